/*
 * Empty class with no fields or methods; only its type is declared.
 */
package com.mineto.android;

public class DataBindingInfo {

}
