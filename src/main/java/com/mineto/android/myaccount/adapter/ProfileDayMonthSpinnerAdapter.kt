/*
 * Supplies day or month options to a Spinner from the constructor's list rather than from
 * ArrayAdapter's own storage. getCount and getItem read that list, and both the closed view and
 * each drop-down row inflate the same layout, show the item's label and apply the stored gravity.
 */
package com.mineto.android.myaccount.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.mineto.android.R
import com.mineto.android.myaccount.model.DayMonthDataModel

class ProfileDayMonthSpinnerAdapter(context: Context, resource: Int,
                                    textId: Int, private val data: List<DayMonthDataModel>
                                    , private val gravity: Int) : ArrayAdapter<DayMonthDataModel>(context, resource, textId) {

    fun getGravity(): Int {
        return gravity
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A new row is inflated on every call and convertView is ignored, so no view is reused
        // between positions.
        val parentView = LayoutInflater.from(context).inflate(R.layout.item_layout_profile_spinner, null)
        val port = parentView.findViewById<TextView>(R.id.profile_spinner_text_view)
        port.text = getItem(position)?.label
        port.gravity = gravity
        return parentView
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val parentView = LayoutInflater.from(context).inflate(R.layout.item_layout_profile_spinner, null)
        val port = parentView.findViewById<TextView>(R.id.profile_spinner_text_view)
        port.text = getItem(position)?.label
        port.gravity = gravity
        return parentView
    }

    /**
     * The count comes only from data, so items added through ArrayAdapter's add methods are not
     * shown.
     */
    override fun getCount(): Int {
        return data.size
    }

    override fun getItem(position: Int): DayMonthDataModel {
        return data[position]
    }
}
