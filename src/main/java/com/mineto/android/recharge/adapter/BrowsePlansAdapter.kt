/*
 * Shows a RecyclerView list of plans, each with its description, validity and amount, and passes
 * the chosen amount to the host through amountClickListioner when the row's tvSelect view is
 * tapped. onCreateViewHolder inflates each row with data binding, and onBindViewHolder fills the
 * text and attaches every click handler. Each row's description can switch between one line and
 * full length through two icons, imgExpands and imgMinimise, whose visibility is swapped so that
 * only one shows at a time.
 */
package com.mineto.android.recharge.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mineto.android.R
import com.mineto.android.databinding.ItemBrowsBinding
import com.mineto.android.recharge.model.BrowsPlanDetailsModel

/**
 * data is read by index in onBindViewHolder and getItemCount, so assigning a new list only shows
 * up once the RecyclerView is told to rebind.
 */
class BrowsePlansAdapter(
    var listioner: amountClickListioner,
    var data: List<BrowsPlanDetailsModel>,
    val context: Context
) :
    RecyclerView.Adapter<BrowsePlansAdapter.browsViewHolder>() {

    interface amountClickListioner {
        /**
         * Receives the selected plan's amount as text, produced by calling toString() on the
         * model's amount.
         */
        fun amountItemSelect(amount: String?)
    }



    inner class browsViewHolder(val binding: ItemBrowsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                // Tapping the row itself does nothing; selection goes through tvSelect
            }

        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): browsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView adds the row view to itself.
        val binding = DataBindingUtil.inflate<ItemBrowsBinding>(
            inflater,
            R.layout.item_brows,
            parent,
            false
        )
        return browsViewHolder(binding)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: browsViewHolder, position: Int) {
        holder.binding.tvDataInfo.text = data[position].description
        // Prefixes the raw validity value, so a validity of "28 days" shows as "Validity 28 days".
        holder.binding.validity.text = "Validity ${data[position].validity}"
        // The R.string.rupay resource is joined straight onto the amount with no separator.
        holder.binding.tvAmount.text = context.resources.getString(R.string.rupay) + data[position].amount
        // Set again on each bind, replacing the handler left on a recycled row, and it uses the
        // position captured at bind time.
        holder.binding.tvSelect.setOnClickListener {
            listioner.amountItemSelect(data[position].amount.toString())
        }

        // length() counts characters, not lines, so a 41-character description expands while a
        // 40-character one leaves the icons as they are.
        holder.binding.imgExpands.setOnClickListener {
            // Only descriptions longer than 40 characters can be expanded
            if (holder.binding.tvDataInfo.length() > 40) {
                holder.binding.tvDataInfo.maxLines = Integer.MAX_VALUE
                holder.binding.imgExpands.visibility = View.INVISIBLE
                holder.binding.imgMinimise.visibility = View.VISIBLE
            }
        }
        // Returns the row to its collapsed state by limiting the text to one line and showing the
        // expand icon again.
        holder.binding.imgMinimise.setOnClickListener {
            holder.binding.imgExpands.visibility = View.VISIBLE
            holder.binding.imgMinimise.visibility = View.INVISIBLE
            holder.binding.tvDataInfo.maxLines = 1
        }

    }
}
