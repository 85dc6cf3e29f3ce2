/*
 * Shows a paged list of offers in a RecyclerView and adds one footer row after them that reflects
 * the current load state. PagedListAdapter supplies the data rows and diffs incoming pages with
 * the companion callback. getItemCount adds one extra slot when hasFooter is true, and
 * getItemViewType sends any position past the paged items to the footer holder. The state field is
 * read by hasFooter and by the footer binding, and setState updates it and notifies the change.
 * Tapping a data row opens the offer detail screen with that item in a bundle, and tapping the
 * footer's error text calls the retry lambda.
 */
package com.mineto.android.offers.view.adapter

import android.os.Build
import android.os.Handler
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.mineto.android.R
import com.mineto.android.databinding.ItemLayoutTrendingOffersBinding
import com.mineto.android.offers.model.response.OfferListRegisteredUserModel
import com.mineto.android.utils.State

/**
 * retry is handed to each footer holder when it is created and is invoked when that footer's error
 * text is tapped.
 */
class OfferAdapter(
    private  val retry: () -> Unit
) : PagedListAdapter<OfferListRegisteredUserModel, RecyclerView.ViewHolder>(ActivtyLogsDiffCallback) {

    /**
     * View type codes returned by getItemViewType and matched again in onCreateViewHolder and
     * onBindViewHolder.
     */
    private  val DATA_VIEW_TYPE: Int = 1
    private  val FOOTER_VIEW_TYPE : Int= 2

    /**
     * Starts as LOADING, so once the first non-empty page arrives the footer shows its progress
     * bar until setState reports another state.
     */
    private var state: State =
        State.LOADING


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than DATA_VIEW_TYPE builds a footer holder.
        return if (viewType == DATA_VIEW_TYPE)
            OfferViewHolder.create(
              parent
            )
        else
            OfferFooterViewHolder.create(
                retry,
                parent
            )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Data rows bind the paged item at the same index, and the footer needs only the current
        // state.
        if (getItemViewType(position) == DATA_VIEW_TYPE) (holder as OfferViewHolder).bindData(
            getItem(position)
        )
        else (holder as OfferFooterViewHolder).bind(
            state
        )
    }

    override fun getItemViewType(position: Int): Int {
        // With n paged items, positions 0 to n-1 are data rows and position n is the footer. For
        // example, with 20 items and a LOADING state the count is 21 and position 20 is the
        // footer.
        return if (position < super.getItemCount()) DATA_VIEW_TYPE
        else FOOTER_VIEW_TYPE
    }

    override fun getItemCount(): Int = super.getItemCount() + if (hasFooter()) 1 else 0

    /**
     * There is no footer while the list is empty, so the first load shows no footer row. Any state
     * other than LOADING or ERROR also hides it.
     */
    private fun hasFooter(): Boolean {
        return super.getItemCount() != 0 && (state ==
                State.LOADING || state == State.ERROR)
    }

    companion object {
        /**
         * Items count as the same offer when their start time matches. Content changes are then
         * judged by equals.
         */
        val ActivtyLogsDiffCallback = object : DiffUtil.ItemCallback<OfferListRegisteredUserModel>() {
            override fun areItemsTheSame(
                oldItem: OfferListRegisteredUserModel,
                newItem: OfferListRegisteredUserModel
            ): Boolean {
                return oldItem.offerDetailResponse.startDataTime == newItem.offerDetailResponse.startDataTime
            }

            /**
             * Note that in kotlin, == checking on data classes compares all contents, but in Java,
             * typically you'll implement Object#equals, and use it to compare object contents.
             */
            override fun areContentsTheSame(
                oldItem: OfferListRegisteredUserModel,
                newItem: OfferListRegisteredUserModel
            ): Boolean {
                return oldItem.equals(newItem)
            }
        }
    }

    fun setState(state: State) {
        // This must be read before state is assigned, because hasFooter depends on state.
        val hadFooter = hasFooter()
        this.state = state
        // Refreshes the footer slot at index super.getItemCount(), or inserts or removes the footer
        // row there when hasFooter() changes.
        when {
            // For example, with 20 items going from LOADING to ERROR the footer stays, so position
            // 20 is rebound. Going from LOADING to a state that hides the footer removes position
            // 20 instead.
            hadFooter == hasFooter() -> notifyItemChanged(super.getItemCount())
            hadFooter -> notifyItemRemoved(super.getItemCount())
            else -> notifyItemInserted(super.getItemCount())
        }
    }



    class OfferViewHolder(var binding : ItemLayoutTrendingOffersBinding): RecyclerView.ViewHolder(binding.root){
        val itemBgColorArray = arrayOf(R.drawable.pink_light_gradient,R.drawable.blue_light_gradient,R.drawable.orange_light_gradient,R.drawable.voilet_light_gradient)

        companion object {
            fun create(parent: ViewGroup): OfferViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_layout_trending_offers,parent,false)
                val inflater = LayoutInflater.from(parent.context)
                // The binding is inflated with attachToParent false, because RecyclerView attaches
                // the row itself.
                val binding: ItemLayoutTrendingOffersBinding = DataBindingUtil.inflate(inflater,
                    R.layout.item_layout_trending_offers, parent, false)
                return OfferViewHolder(binding)
            }
        }

        fun bindData(data: OfferListRegisteredUserModel?){
            binding.data = data
            // Throws if data is null. The image is loaded only when a link is present; otherwise
            // it is cleared so a recycled view does not keep its previous image.
            if(!data!!.offerDetailResponse.imageLink.isNullOrEmpty()){
                Glide.with(binding.itemImgView)
                    .load(data.offerDetailResponse.imageLink.toString())
                    .placeholder(R.drawable.default1)
                    .error(R.drawable.default1)
                    .apply(RequestOptions().override(600,itemView.context.resources.getDimension(R.dimen._120sdp).toInt()))
                    .into(binding.itemImgView)
            } else {
                Glide.with(binding.itemImgView).clear(binding.itemImgView)
            }
            if(!data.offerDetailResponse.logoImageLink.isNullOrEmpty()){
                Glide.with(binding.childImageView)
                    .load(data.offerDetailResponse.logoImageLink.toString())
                    .placeholder(R.drawable.default1)
                    .error(R.drawable.default1)
                    .into(binding.childImageView)

            } else {
                Glide.with(binding.childImageView).clear(binding.childImageView)
            }
            // The two-argument fromHtml with a mode flag exists only from API 24 (N), so older
            // devices use the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if(!data.offerDetailResponse.description.isNullOrEmpty()){
                    binding.itemDescriptionTextView.text = Html.fromHtml(
                        data.offerDetailResponse.description,
                        Html.FROM_HTML_MODE_COMPACT
                    )
                }else{
                    binding.itemDescriptionTextView.text = "N/A"
                }
            } else {
                if(!data.offerDetailResponse.description.isNullOrEmpty()){
                    binding.itemDescriptionTextView.text =
                        Html.fromHtml(data.offerDetailResponse.description)
                }else{
                    binding.itemDescriptionTextView.text = "N/A"
                }
            }

            // The listener is set again on every bind, so it captures the data of the item bound
            // most recently.
            itemView.setOnClickListener { view->
                itemView.isEnabled = false
                // Short delay guards against double taps before navigating
                Handler().postDelayed(Runnable {
                    itemView.isEnabled = true
                    // bundleOf accepts only types a Bundle can hold, so the model must be
                    // Parcelable or Serializable or this call throws.
                    var bundle  = bundleOf("offerlist" to data)
                    // Navigation runs only while the offers list is the current destination, so a
                    // delayed tap after leaving it does nothing. The !! throws if the controller
                    // has no current destination.
                    if(view.findNavController().currentDestination!!.id == R.id.offersFragment){
                        view.findNavController()
                            .navigate(R.id.action_offer_detail,bundle)
                    }
                },100)


            }
        }


    }
    class OfferFooterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(status: State?) {
            // INVISIBLE rather than GONE keeps the footer at its full height whichever view is
            // showing.
            itemView.findViewById<ProgressBar>(R.id.progress_bar).visibility = if (status == State.LOADING) View.VISIBLE else View.INVISIBLE
            itemView.findViewById<TextView>(R.id.txt_error).visibility = if (status == State.ERROR) View.VISIBLE else View.INVISIBLE
        }

        companion object {
            fun create(retry: () -> Unit, parent: ViewGroup): OfferFooterViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.activity_log_list_footer, parent, false)
                Log.i("FooterView", "Visible")
                // The retry handler is attached once, when the holder is created, and is not
                // changed on bind.
                view.findViewById<TextView>(R.id.txt_error).setOnClickListener { retry() }
                return OfferFooterViewHolder(view)
            }
        }
    }
}
