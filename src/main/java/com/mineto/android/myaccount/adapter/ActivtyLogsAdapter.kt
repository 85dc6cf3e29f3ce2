/*
 * Shows paged activity log entries with one extra footer row after them, which holds a progress
 * bar while loading and a tappable error text that calls retry. The paging library supplies the
 * entries and diffs them with activtyLogsDiffCallback, while state, changed through setState,
 * decides whether the footer exists and which view it shows. getItemCount adds the footer to the
 * paged count, getItemViewType sends every position below that count to data and the one after it
 * to the footer, and onCreateViewHolder and onBindViewHolder branch on that type.
 */
package com.mineto.android.myaccount.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.mineto.android.R
import com.mineto.android.customViews.CustomFontTextView
import com.mineto.android.myaccount.model.AvtivityLogData
import com.mineto.android.utils.State
import com.mineto.android.utils.Utils

class ActivtyLogsAdapter(private val retry: () -> Unit) : PagedListAdapter<AvtivityLogData, RecyclerView.ViewHolder>(
    activtyLogsDiffCallback
) {
    /**
     * These two view types are only compared with each other: DATA marks log entries, and FOOTER
     * marks the trailing status row.
     */
    private val DATA_VIEW_TYPE: Int = 1
    private val FOOTER_VIEW_TYPE: Int = 2
    /**
     * Starts as LOADING, so a first non-empty page already gets a footer; change it only through
     * setState so the footer notifications stay in step.
     */
    private var state = State.LOADING

    companion object {
        val activtyLogsDiffCallback = object : DiffUtil.ItemCallback<AvtivityLogData>() {
            override fun areItemsTheSame(
                oldItem: AvtivityLogData,
                newItem: AvtivityLogData
            ): Boolean {
                // Entries count as the same item when their timestamps match, so two entries with
                // equal activityDateTime share one identity in the diff.
                return oldItem.activityDateTime == newItem.activityDateTime
            }

            override fun areContentsTheSame(
                oldItem: AvtivityLogData,
                newItem: AvtivityLogData
            ): Boolean {
                // Uses AvtivityLogData equality, so a changed description or module triggers a
                // rebind of that row.
                return oldItem == newItem
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == DATA_VIEW_TYPE) ActivtyLogsViewHolder.create(parent)
        else ActivtyFooterViewHolder.create(retry, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is worked out again from the position, so each cast matches the holder that
        // onCreateViewHolder built for that same type.
        if (getItemViewType(position) == DATA_VIEW_TYPE)
            (holder as ActivtyLogsViewHolder).bind(getItem(position))
        else
            (holder as ActivtyFooterViewHolder).bind(state)
    }

    override fun getItemViewType(position: Int): Int {
        // super.getItemCount() is the paged count without the footer: with 20 entries, positions 0
        // to 19 are data and 20 is the footer.
        return if (position < super.getItemCount())
            DATA_VIEW_TYPE
        else
            FOOTER_VIEW_TYPE
    }

    override fun getItemCount(): Int {
        // With 20 entries, this gives 21 while LOADING or ERROR and 20 in any other state.
        return super.getItemCount() + if (hasFooter()) 1 else 0
    }

    private fun hasFooter(): Boolean {
        // An empty list never gets a footer, even while loading or after an error.
        return super.getItemCount() != 0 && (state == State.LOADING || state == State.ERROR)
    }

    //View Holder
    class ActivtyLogsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(activtyLogs: AvtivityLogData?) {
            if (activtyLogs != null) {
                // Entries whose module is "Customer" keep their position but collapse to GONE, and
                // null placeholder items leave the row as it was last bound.
                if (!activtyLogs.module.equals("Customer")) {
                    itemView.findViewById<CardView>(R.id.top_layout).visibility = View.VISIBLE
                    itemView.findViewById<CustomFontTextView>(R.id.tv_description).text = activtyLogs.description
                    // Utils turns the raw activityDateTime into the displayed text.
                    val time = Utils.getActivtyLogsTime(activtyLogs.activityDateTime)
                    itemView.findViewById<CustomFontTextView>(R.id.tv_date_time).text = time
                } else {
                    itemView.findViewById<CardView>(R.id.top_layout).visibility = View.GONE
                }
            }

        }

        companion object {
            fun create(parent: ViewGroup): ActivtyLogsViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_layout_activty_logs, parent, false)
                return ActivtyLogsViewHolder(
                    view
                )
            }
        }
    }

    class ActivtyFooterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(status: State?) {
            // INVISIBLE keeps the footer's height, and in a state that is neither LOADING nor
            // ERROR both views are hidden.
            itemView.findViewById<ProgressBar>(R.id.progress_bar).visibility =
                if (status == State.LOADING) View.VISIBLE else View.INVISIBLE
            itemView.findViewById<TextView>(R.id.txt_error).visibility = if (status == State.ERROR) View.VISIBLE else View.INVISIBLE
        }

        companion object {
            fun create(retry: () -> Unit, parent: ViewGroup): ActivtyFooterViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.activity_log_list_footer, parent, false)
                // The click listener is attached once when the view is inflated, so every later
                // bind reuses the same retry callback.
                view.findViewById<TextView>(R.id.txt_error).setOnClickListener { retry() }
                return ActivtyFooterViewHolder(
                    view
                )
            }

        }
    }

    //Set State
    fun setState(state: State) {
        // hasFooter is read before and after the state changes, and the pair decides between
        // change, removal and insertion.
        val hadFooter = hasFooter()
        this.state = state
        // The footer sits at the data count, e.g. position 20 after 20 entries; it is inserted or
        // removed there when it comes or goes.
        when {
            hadFooter == hasFooter() -> notifyItemChanged(super.getItemCount())
            hadFooter -> notifyItemRemoved(super.getItemCount())
            else -> notifyItemInserted(super.getItemCount())
        }
    }

}
