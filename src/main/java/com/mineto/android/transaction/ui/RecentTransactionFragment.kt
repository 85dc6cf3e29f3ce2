/*
 * Builds thirty sample products with random dates and shows them grouped by date. Once the view
 * exists, setUpRecyclerView groups getProductList's output into a TreeMap keyed by date through
 * the private toMap extension. It then flattens each entry into finalList as one ListHeaderModel
 * followed by that date's ListProductModel rows, and RecentTransactionAdapter displays finalList
 * by reference.
 */
package com.mineto.android.transaction.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mineto.android.R
import com.mineto.android.transaction.adapter.RecentTransactionAdapter
import com.mineto.android.transaction.model.ListHeaderModel
import com.mineto.android.transaction.model.ListMakeModel
import com.mineto.android.transaction.model.ListProductModel
import com.mineto.android.transaction.model.ProductsModel
import com.mineto.android.utils.DateHelper

import java.util.Date
import java.util.Random
import java.util.TreeMap

class RecentTransactionFragment : Fragment() {

    private var finalList = ArrayList<ListMakeModel>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_recent_transaction, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        setUpRecyclerView()
    }

    private fun setUpRecyclerView() {
        finalList.clear()
        // TreeMap keys iterate in ascending Date order, so headers come out oldest first. For
        // example, products dated D2, D1, D2 give header D1 and its product, then header D2 and
        // both D2 products in input order.
        val map = getProductList().toMap()
        map.keys.forEach {
            val listHeaderModel = ListHeaderModel().apply {
                date = it
            }
            finalList.add(listHeaderModel)
            map[it]!!.forEach { model ->
                val listProductModel = ListProductModel().apply {
                    productsModel = model
                }
                finalList.add(listProductModel)
            }
        }

        // finalList is cleared before it is filled, so if this runs again for a kept fragment
        // instance, each row appears only once.
        requireView().findViewById<RecyclerView>(R.id.recent_transaction_recyclerview).layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        requireView().findViewById<RecyclerView>(R.id.recent_transaction_recyclerview).adapter = RecentTransactionAdapter(finalList)

    }

    private fun getProductList(): ArrayList<ProductsModel> {
        val list = arrayListOf<ProductsModel>()
        (1..30).forEach {
            val productsModel = ProductsModel().apply {
                title = "Hawkins Futura Hard $it"
                date = buildRandomDateInCurrentMonth()
            }
            list.add(productsModel)
        }

        return list
    }

    private fun buildRandomDateInCurrentMonth(): Date {
        val random = Random()
        // nextInt(31) yields 0 to 30, so the value passed to DateHelper.buildDate ranges from 1 to
        // 31.
        val randomNumber = random.nextInt(31) + 1
        return DateHelper.buildDate(randomNumber)
    }

    private fun ArrayList<ProductsModel>.toMap() : TreeMap<Date, ArrayList<ProductsModel>> {
        val map = TreeMap<Date, ArrayList<ProductsModel>>()
        this.forEach {
            // TreeMap.get throws on a null key under natural ordering, so every product needs a
            // non-null date. Products share a bucket only when their Dates are equal to the
            // millisecond.
            var list = map[it.date]
            if (list == null || list.isEmpty()){
                list = arrayListOf()
                map[it.date!!] = list
            }
            list.add(it)
        }
        return map
    }
}
