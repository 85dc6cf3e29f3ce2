/*
 * Declares a class with no constructor parameters, supertype or members.
 */
package com.mineto.android.home.adapter

class BannerPagerAdapter
