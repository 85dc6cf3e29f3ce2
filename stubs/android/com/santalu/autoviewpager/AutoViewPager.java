/*
 * Stand-in for com.santalu.autoviewpager.AutoViewPager (library "autoviewpager" by santalu), which
 * no registry reachable here serves. A plain androidx ViewPager: the app only declares it in a
 * layout (FragmentEarnedPointsBinding.vpHomeBanner) and never starts its scrolling.
 */
package com.santalu.autoviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class AutoViewPager extends ViewPager {

    public AutoViewPager(Context context) {
        super(context);
    }

    public AutoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
