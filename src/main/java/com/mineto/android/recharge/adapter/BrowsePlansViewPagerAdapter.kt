/*
 * Supplies a pager with fragments and their tab titles, which it keeps by index in two parallel
 * lists. Each page has to be added through addFragment before the pager reads the count.
 */
package com.mineto.android.recharge.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class BrowsePlansViewPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm) {

    private val mFragmentList = ArrayList<Fragment>()
    private val mFragmentTitleList = ArrayList<String>()

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    /**
     * Both lists grow together, so the title at index n belongs to the fragment at index n.
     */
    fun addFragment(fragment: Fragment, title: String) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
    }



    override fun getPageTitle(position: Int): CharSequence? {
        return mFragmentTitleList[position]
    }
}
