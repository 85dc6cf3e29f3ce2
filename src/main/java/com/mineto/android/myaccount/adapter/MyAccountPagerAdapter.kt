/*
 * Backs a two-page account pager, with the profile on page 0 and the cards on page 1 and matching
 * titles from string resources. The pager asks getItem for a new fragment when a page is needed.
 */
package com.mineto.android.myaccount.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.mineto.android.R
import com.mineto.android.myaccount.ui.MyCardsFragment
import com.mineto.android.myaccount.ui.ProfileFragment

class MyAccountPagerAdapter(private val context: Context, fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        // Any position other than 0 yields MyCardsFragment, which with getCount at 2 means
        // position 1.
        return if (position == 0)
            ProfileFragment()
        else
            MyCardsFragment()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if (position == 0)
            context.getString(R.string.text_profile)
        else
            context.getString(R.string.text_my_cards)
    }
    /**
     * Must stay in step with the two branches in getItem and getPageTitle.
     */
    override fun getCount(): Int {
        return 2
    }
}
