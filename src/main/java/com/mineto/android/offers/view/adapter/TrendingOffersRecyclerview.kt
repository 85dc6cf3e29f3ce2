/*
 * Backs a list of offer rows: each row binds its offer model, loads banner and logo images with
 * Glide, and renders the offer description as HTML. Tapping a row disables it, then after 100 ms
 * re-enables it and navigates to the offer detail destination with the offer code and a background
 * drawable chosen from the row's position. The adapter holds the caller's list by reference, so
 * counts and taps read the list as it is when they run.
 */
package com.mineto.android.offers.view.adapter

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mineto.android.R
import com.mineto.android.databinding.ItemLayoutTrendingOffersBinding
import com.mineto.android.offers.model.response.OfferActivationModel
import com.mineto.android.offers.model.response.OfferListRegisteredUserModel

class TrendingOffersRecyclerview(

    val listener: OfferListInterfaceListener,
    val data: ArrayList<OfferListRegisteredUserModel>) :
    RecyclerView.Adapter<TrendingOffersRecyclerview.TrendingOffersViewHolder>(){

    /**
     * The click handler picks one of these by position modulo the array size (position 5 gives 5 %
     * 4 = 1, the blue gradient) and passes the drawable resource id under the "color" key.
     */
    val itemBgColorArray = arrayOf(R.drawable.pink_light_gradient,R.drawable.blue_light_gradient
                                ,R.drawable.orange_light_gradient,R.drawable.voilet_light_gradient
                                )
    private val FADE_DURATION = 1000 //FADE_DURATION in milliseconds
    private var lastPosition = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrendingOffersViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The layout must be a data-binding layout generating ItemLayoutTrendingOffersBinding, or
        // the cast in the return throws; attachToRoot is false because RecyclerView adds the row
        // itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater, R.layout.item_layout_trending_offers,
            parent, false
        )
        return TrendingOffersViewHolder(binding as ItemLayoutTrendingOffersBinding)    }


    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: TrendingOffersViewHolder, position: Int) {

        // The holder is reused across positions, so all row content is set again on every bind.
        holder.bindData(data[position])
    }

    private fun setScaleAnimation(view: View) {
        val anim = ScaleAnimation(
            0.0f, 1.0f, 0.0f, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        anim.duration = FADE_DURATION.toLong()
        view.startAnimation(anim)
    }

    inner class TrendingOffersViewHolder(val binding: ItemLayoutTrendingOffersBinding):
        RecyclerView.ViewHolder(binding.root){

    init {

            // The listener is set once per holder, not per bind, so it reads the holder's current
            // position at tap time rather than the one it was first bound to.
            itemView.setOnClickListener(object : View.OnClickListener{

                override fun onClick(v: View?) {
                    // Block repeated taps until the delayed navigation runs
                    itemView.isEnabled=false
                    Handler().postDelayed({
                        itemView.isEnabled = true
                        val bundle = Bundle()
                        // adapterPosition is read when the delayed task runs; a row no longer in
                        // the list by then ignores the tap.
                        bundle.putString("code", (data.getOrNull(adapterPosition) ?: return@postDelayed).offerDetailResponse.code)
                        // This runs only after getOrNull found a row, so adapterPosition is a
                        // valid index here; a NO_POSITION of -1 would already have returned above.
                        bundle.putInt("color",itemBgColorArray[adapterPosition%itemBgColorArray.size])
                        // The navigation controller is looked up from the tapped view, so that
                        // view must still sit inside a navigation host.
                        v?.let {
                            it.findNavController().navigate(R.id.action_offer_detail, bundle)
                        }
                    }, 100)
                }

            })


    }

        @SuppressLint("SetTextI18n")
        fun bindData(data:OfferListRegisteredUserModel){
            // Setting the binding variable lets the layout's own expressions show the model's
            // fields.
            binding.data = data
            // With no link, Glide is not called and the image view is left as it is.
            if(!data.offerDetailResponse.imageLink.isNullOrEmpty()){
                Glide.with(binding.itemImgView)
                    .load(data.offerDetailResponse.imageLink.toString())
                    .placeholder(R.drawable.default1)
                    .error(R.drawable.default1)
                    .into(binding.itemImgView)
            }

            if(!data.offerDetailResponse.logoImageLink.isNullOrEmpty()){
                Glide.with(binding.childImageView)
                    .load(data.offerDetailResponse.logoImageLink.toString())
                    .placeholder(R.drawable.default1)
                    .error(R.drawable.default1)
                    .into(binding.childImageView)
            }
            // The two-argument Html.fromHtml with flags exists only from API 24; older devices use
            // the single-argument form, and a null or empty description shows "N/A" on both paths.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if(!data.offerDetailResponse.description.isNullOrEmpty()){
                    binding.itemDescriptionTextView.text=Html.fromHtml(data.offerDetailResponse.description,
                        Html.FROM_HTML_MODE_COMPACT)
                }
                else{
                    binding.itemDescriptionTextView.text="N/A"
                }
            } else {
                if(!data.offerDetailResponse.description.isNullOrEmpty()){
                    binding.itemDescriptionTextView.text=Html.fromHtml(data.offerDetailResponse.description)
                }
                else{
                    binding.itemDescriptionTextView.text="N/A"
                }
            }
        }

        private fun isOfferActivated(offerActivationModel: OfferActivationModel?): Boolean {
            return offerActivationModel!=null
        }


    }

    /**
     * The adapter's owner supplies this callback, which takes an offer code.
     */
    interface OfferListInterfaceListener {
        fun activateOffer(code:String)
    }
}
