/*
 * Supplies rows for a drop-down list of banks, pairing each name in listBankName with the logo
 * resource at the same index in listBankLogo. Each row is inflated once, and an ItemRowHolder
 * saved in the view's tag lets reused rows skip the view lookups. The count follows listBankName,
 * so listBankLogo must be at least as long.
 */
package com.mineto.android.myaccount.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.mineto.android.R

class CustomDropDownAdapter(
    val context: Context,
    var listBankName: Array<String>,
    var listBankLogo: Array<Int>
) : BaseAdapter() {

    /**
     * Created once in init from context and reused for every row.
     */
    val mInflater: LayoutInflater

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val holder: ItemRowHolder
        var convertView = convertView
        if (convertView == null) {
            convertView = mInflater.inflate(
                R.layout.view_drop_down_menu,
                parent, false
            )
            holder = ItemRowHolder(convertView)
            convertView.tag = holder
        } else {
            // A reused view always carries the holder that was stored in its tag when it was
            // inflated.
            holder = convertView.tag as ItemRowHolder
        }

        holder.bankName.setText(listBankName[position])
        // The same position indexes both arrays, so a shorter logo array throws for the last
        // names.
        holder.imgBank.setImageResource(listBankLogo[position])
        return convertView!!
    }


    override fun getItem(p0: Int): Any? {
        return null
    }

    override fun getItemId(p0: Int): Long {
        return 0
    }

    override fun getCount(): Int {
        return listBankName.size
    }

    init {
        mInflater = LayoutInflater.from(context)
    }

    private class ItemRowHolder(row: View?) {
        val bankName: TextView
        val imgBank: ImageView

        init {
            // Casting a missing row or view to TextView or ImageView throws at holder creation.
            bankName = row?.findViewById(R.id.txtDropDownLabel) as TextView
            imgBank = row?.findViewById(R.id.imgDropDownMenuIcon) as ImageView
        }


    }
}
