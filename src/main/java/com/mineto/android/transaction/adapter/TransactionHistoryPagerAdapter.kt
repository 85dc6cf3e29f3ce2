/*
 * Supplies the three pages of the transaction-history ViewPager. Positions 0, 1 and 2 each get a
 * new RecentTransactionFragment, and any other position reaches fragment!! as null and throws.
 */
package com.mineto.android.transaction.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.mineto.android.transaction.ui.RecentTransactionFragment

class TransactionHistoryPagerAdapter(private val context: Context, fm: FragmentManager) :
    FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        var fragment: Fragment? = null
        when (position) {
            0 -> {
                fragment = RecentTransactionFragment()
            }
            1 -> {
                fragment = RecentTransactionFragment()
            }
            2 -> {
                fragment = RecentTransactionFragment()
            }
        }

        return fragment!!
    }

    /**
     * Must stay equal to the branches in getItem and to the three tabs that
     * TransactionHistoryFragment customises.
     */
    override fun getCount(): Int {
        return 3
    }
}
