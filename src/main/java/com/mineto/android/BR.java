/*
 * Constant ids numbering the data binding variables _all, data and orderData, starting from 0.
 */
package com.mineto.android;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int orderData = 2;
}
