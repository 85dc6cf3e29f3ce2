/*
 * Collects a mobile number, operator, region and amount for a prepaid or postpaid recharge, then
 * starts the payment either in a separate payment activity or by redeeming wallet points. Typing
 * more than nine characters in the number field looks up operator and circle. Typing an amount
 * picks a tiered convenience fee and compares the points it needs with the wallet total loaded
 * when the view is created. The points path is a chain of steps, each started from the previous
 * step's callback or observer: token call, redeem, key fetch, recharge request, saving the order,
 * then the success sheet. The chain reads shared fields (amountToPaid, mobile, opId, type, cFees,
 * redeemPoints, selectedRegion), so onClick must fill them before callCreateTokenTransaction runs.
 */
package com.mineto.android.recharge

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.renderscript.RenderScript
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.mineto.android.R
import com.mineto.android.api.ApiServiceClient
import com.mineto.android.api.StatusCode
import com.mineto.android.application.MyApplication
import com.mineto.android.callback.OnFragmentListener
import com.mineto.android.customViews.CustomFontButton
import com.mineto.android.customViews.CustomFontTextView
import com.mineto.android.databinding.FragmentMobileRechargeBinding
import com.mineto.android.home.model.HomeBannerData
import com.mineto.android.home.ui.HomeActivity
import com.mineto.android.home.ui.adapter.HomeBannerViewPagerAdapter
import com.mineto.android.onboarding.model.response.TokenResponseModel
import com.mineto.android.payment.PaymentRechargeActivity
import com.mineto.android.payment.model.MobileRechargeDetailsModel
import com.mineto.android.payment.model.SaveBody
import com.mineto.android.payment.viewmodel.PaymentViewModel
import com.mineto.android.recharge.adapter.MobileRegionAdapter
import com.mineto.android.recharge.model.ConvenienceFeeModel
import com.mineto.android.recharge.model.MobileOperatorModel
import com.mineto.android.recharge.model.MobileRegionModel
import com.mineto.android.recharge.viewmodel.MobileRechargeModel
import com.mineto.android.shopingCart.model.TransactionCustomerRequest
import com.mineto.android.shopingCart.model.TransactionRedeemDetailRequest
import com.mineto.android.shopingCart.model.TransactionRequest
import com.mineto.android.shopingCart.viewmodel.AddressViewModel
import com.mineto.android.shopingCart.viewmodel.ShopingCartViewModel
import com.mineto.android.utils.BlurTransformation
import com.mineto.android.utils.DateHelper
import com.mineto.android.utils.DialogHelper
import com.mineto.android.utils.Pref
import com.mineto.android.utils.Utils

import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset

import me.nth.autoscrollviewpager.AutoScrollViewPager

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as the click, text and radio listener for its own views and as the region adapter's
 * callback, so one instance of each handler serves several widgets and tells them apart by view id
 * or by focus.
 */
class MobileRechargeFragment : Fragment(), View.OnClickListener,
    TextWatcher,
    RadioGroup.OnCheckedChangeListener, MobileRegionAdapter.regionItemClickListioner {


    /**
     * Assigned in onCreateView. Every handler reads it, so none of them may run before the view
     * exists.
     */
    private lateinit var binding: FragmentMobileRechargeBinding

    /**
     * Set in onAttach. onViewCreated dereferences it with !!, so attaching to a host that is not
     * an OnFragmentListener fails earlier, in onAttach.
     */
    private var listener: OnFragmentListener? = null
    private lateinit var mobileRechargeModel: MobileRechargeModel
    /**
     * Each START branch reads this to decide whether to show the progress bar, and every branch
     * assigns it false. It is never assigned true, so START always makes the bar visible.
     */
    private var showSingleProgress = false
    private lateinit var vp_banner: AutoScrollViewPager
    /**
     * Circle code of the current number, from the lookup or from the region picker. It is reset to
     * "" when the view is created and before each lookup, and it is passed on to the plan screen,
     * the payment activity and the saved order.
     */
    var selectedRegion: String? = ""
    var selectedOperator: String? = ""
    /**
     * Convenience fee as a whole-number string ("10", "20" or "25") chosen by setAmount. It stays
     * null until an amount has been processed, and the proceed and save paths add it with
     * cFees!!.toInt().
     */
    var cFees: String? = null
    private var multData: String = ""
    private var addressDetails: String? = ""
    private var isValidMobile: Boolean? = false
    /**
     * Total wallet points as text. It stays "" until getReedemPoints succeeds, and while it is
     * empty setAmount leaves the points panel untouched.
     */
    private var availablePoints: String = ""
    /**
     * "1" selects the points-redeem path in onClick and "0" the payment activity. The checkbox and
     * setAmount both write it, and setAmount forces "0" whenever the points do not cover the
     * total.
     */
    private var payProcess: String = "0"
    private lateinit var viewModelPayment: PaymentViewModel
    private var type:String?=null
    private var mobile:String?=null
    /**
     * Holds the typed amount. The payment-activity branch overwrites it with amount plus fee. The
     * points branch keeps the bare amount, and the fee is added again wherever the total is
     * needed.
     */
    private var amountToPaid:String?=null
    private var opId:String?=null
    /**
     * Written by placeOrder from the recharge status. saveOrder reads it to decide whether to show
     * the success sheet.
     */
    private var isSuccess:Boolean?=false
    /**
     * Points to redeem as text, computed in onClick. The redeem request and the saved order both
     * use it.
     */
    private var redeemPoints:String?=null
    /**
     * Receives the response from getConvainceFess. The fee actually shown and charged comes from
     * the tiers in setAmount.
     */
    private var convanceFee:ConvenienceFeeModel?=null
    private lateinit var viewModelAddress: AddressViewModel
    /**
     * Kept by setUPDetails so that saveOrder's observer can show the transaction id on the success
     * sheet.
     */
    private var transatoion_Id: String? = null

    /**
     * Gate for the points chain. onClick sets it false before the first request, and only the
     * completion or failure paths named at the proceed branch set it back to true.
     */
    var isClick:Boolean?=true

    /**
     * Maps the upper-cased operator label to a prepaid code, used for plan browsing and prepaid
     * recharge. Labels are upper-cased before lookup, so "Airtel" becomes "AIRTEL" and yields
     * "AT". A label with no key yields null.
     */
    val mapOperator = mapOf("JIO" to "JO","AIRTEL" to "AT",
        "BSNL" to "BS", "IDEA" to "IDX", "VODAFONE" to "VF",
        "DOCOMO" to "TD", "MTNL DELHI" to "MTD","MTNL MUMBAI" to "MTM")


    /**
     * Postpaid codes. It has no MTNL keys, so a postpaid recharge for either MTNL label resolves
     * to null and stops at the "operator not supported" toast.
     */
    val postPaidOperator = mapOf("JIO" to "JPOS","AIRTEL" to "APOS",
        "BSNL" to "BPOS", "IDEA" to "IPOS", "VODAFONE" to "VPOS",
        "DOCOMO" to "DGPOS")

    /**
     * The operator label, region label and region code captured just before navigating to the plan
     * screen. onResume writes them back into the views once and then clears regionvalue.
     */
    var operatervalue:String=""
    var regionvalue:String=""
    var regionId:String=""
    /**
     * Browse-plan is only offered for prepaid. INVISIBLE rather than GONE keeps the layout from
     * shifting when the plan type is switched.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {

            R.id.rb_postpaid -> {
                binding.tvBrowswPlan.visibility = View.INVISIBLE
            }
            R.id.rb_prepaid -> {
                binding.tvBrowswPlan.visibility = View.VISIBLE
            }
        }
    }

    var selectRegionDialog: BottomSheetDialog? = null
    /**
     * Dispatches on the clicked view's id. The !! means a null view throws before any branch runs.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {

            R.id.img_contact -> {
                view.findNavController().navigate(R.id.action_contact_frag)
            }


            // Clearing the text fires onTextChanged. If the field has focus, that marks the number
            // invalid and greys out the operator, region and plan actions.
            R.id.img_cross -> {

                    binding.editMobile.setText("")
                    binding.imgCross.visibility = View.GONE

            }
            // Needs a valid number plus non-empty operator and region labels, otherwise the tap
            // does nothing. The labels and code are saved before navigating so onResume can
            // restore them on return. An operator missing from mapOperator is sent as a null
            // "operater_code".
            R.id.tv_browsw_plan -> {
                if (isValidMobile!!) {
                    if (!(requireView().findViewById<CustomFontTextView>(R.id.tv_operator).text.isNullOrEmpty())) {
                    if (!(requireView().findViewById<CustomFontTextView>(R.id.tv_region).text.isNullOrEmpty())) {

                        operatervalue = requireView().findViewById<CustomFontTextView>(R.id.tv_operator).text.toString()
                        regionvalue = requireView().findViewById<CustomFontTextView>(R.id.tv_region).text.toString()
                        regionId = selectedRegion!!

                        val operaterCode = mapOperator[operatervalue.uppercase()]

                        val bundle = Bundle()
                        bundle.putString("operater_code", operaterCode)
                        bundle.putString("region_Code", selectedRegion)

                        bundle.putString("operator",operatervalue)
                        bundle.putString("region",regionvalue)
                        view.findNavController()
                            .navigate(
                                R.id.action_mobileRechargeFragment_to_browsePlanFragment, bundle
                            )


                    }}
                }
            }
            // Operator and region pickers open only for a valid number. Otherwise the tap is
            // ignored and the grey colour from validMobile is the only cue.
            R.id.tv_change_operator -> {
                if (isValidMobile!!) {
                    mobileOperatorBottom()
                }
            }
            R.id.tv_change_region -> {
                if (isValidMobile!!) {
                    mobileRegionBottom()


                }
        }
            R.id.tv_proceed_Recharge -> {
                 if (isValidMobile!!) {
                     // Both values are read from the views at tap time, not from earlier state, so
                     // whatever the fields show is what gets charged.
                     amountToPaid = requireView().findViewById<CustomFontTextView>(R.id.edit_amnt).text.toString()
                     mobile = requireView().findViewById<AppCompatEditText>(R.id.edit_mobile).text.toString()
                     type=""
                     if (binding.rbPrepaid.isChecked){
                         type="prepaid"
                     }
                     else
                         type="postpaid"

                    // All four inputs must be non-empty. Otherwise only the "field is empty" toast
                    // is shown and no state beyond amountToPaid, mobile and type changes.
                    if (!(amountToPaid.isNullOrEmpty() || mobile.isNullOrEmpty())
                        && !(requireView().findViewById<CustomFontTextView>(R.id.tv_operator).text.isNullOrEmpty())
                        && !(requireView().findViewById<CustomFontTextView>(R.id.tv_region).text.isNullOrEmpty())) {
                                    val operator = requireView().findViewById<CustomFontTextView>(R.id.tv_operator).text.toString()
                                    val region = requireView().findViewById<CustomFontTextView>(R.id.tv_region).text.toString()

                                    // Prepaid and postpaid use separate code tables. A name
                                    // missing from the chosen table, such as an operator with no
                                    // postpaid entry, leaves opId null, and the recharge is not
                                    // started.
                                    if (type == "prepaid")
                                        opId = mapOperator[operator.uppercase()]
                                    else
                                        opId = postPaidOperator[operator.uppercase()]

                                    if (opId == null) {
                                        Toast.makeText(requireContext(),"operator not supported",Toast.LENGTH_LONG).show()
                                    } else if (payProcess == "1") {
                                        // isClick blocks a second redeem chain while one is
                                        // running. placeOrder sets it back to true, as do failures
                                        // of the token call or of the redeem.
                                        if (isClick!!) {
                                            isClick = false
                                            // The fee is added here because amountToPaid still
                                            // holds the bare amount. For example, amount "300"
                                            // with cFees "20" gives 320 rupees and redeemPoints
                                            // "1280".
                                            val amount_to_pay = amountToPaid!!.toInt() + cFees!!.toInt()
                                            // four points are redeemed per rupee
                                            redeemPoints = (amount_to_pay * 4).toString()
                                            if (!redeemPoints.isNullOrEmpty())
                                                callCreateTokenTransaction()
                                        }

                                    } else {
                                        // For example, amount "300" and fee "20" becomes "320",
                                        // sent as "amount" together with the fee on its own as
                                        // "convainceFee".
                                        amountToPaid = (amountToPaid!!.toInt() + cFees!!.toInt()).toString()
                                        val intent = Intent(
                                            requireContext(),
                                            PaymentRechargeActivity::class.java
                                        )
                                        intent.putExtra("amount", amountToPaid)
                                        intent.putExtra("type", type)
                                        intent.putExtra("mobile", mobile)
                                        intent.putExtra("operater_id", opId.toString())
                                        intent.putExtra("convainceFee", cFees.toString())
                                        intent.putExtra("region", selectedRegion)
                                        intent.putExtra("recharge_type", "mobile")
                                        startActivity(intent)

                                    }


                            }


                            else {
                        Toast.makeText(requireContext(),"field is empty",Toast.LENGTH_LONG).show()
                    }


                }
                else {
                    // Shown only when the number is not valid; the error is cleared by validMobile
                    // once the number becomes valid.
                    binding.tvTextInputLayout.isErrorEnabled = true
                    binding.tvTextInputLayout.error = "Enter a Valid Mobile Number"
                }
            }

        }
    }

    /**
     * Requires the host context to implement OnFragmentListener and throws at attach time
     * otherwise, so later !! uses of listener can rely on it.
     */
    override fun onAttach(context: Context?) {
        super.onAttach(context)
        if (context is OnFragmentListener) listener = context
        else
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
    }

    /**
     * Inflates through data binding and obtains the three view models scoped to this fragment, so
     * each lives as long as this fragment instance and survives view recreation.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_mobile_recharge, container, false
        )
        mobileRechargeModel = ViewModelProviders.of(this)[MobileRechargeModel::class.java]
        viewModelPayment= ViewModelProviders.of(this)[PaymentViewModel::class.java]
        viewModelAddress = ViewModelProviders.of(this)[AddressViewModel::class.java]
        return binding.root

    }

    /**
     * Wires every widget to this fragment's shared handlers, then starts the points and fee
     * requests. The amount and number fields share one TextWatcher, which is why onTextChanged
     * distinguishes them by focus.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener!!.setTootlBarTitle(getString(R.string.mobile_recharge))
        vp_banner=view.findViewById(R.id.vp_banner)

        binding.imgContact.setOnClickListener(this)
        binding.tvChangeOperator.setOnClickListener(this)
        binding.editMobile.addTextChangedListener(this)
        binding.editAmnt.addTextChangedListener(this)

        binding.tvChangeRegion.setOnClickListener(this)

        binding.rgChangePlan.setOnCheckedChangeListener(this)
        binding.tvBrowswPlan.setOnClickListener(this)

        binding.imgCross.setOnClickListener(this)
        binding.tvProceedRecharge.setOnClickListener(this)

        // Ticking the box selects the points path directly. setAmount can still switch back to "0"
        // afterwards if the points do not cover the amount plus fee.
        binding.checkForword.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked)
                payProcess="1"
            else
                payProcess="0"

        }


        // Starts with no region so a circle from an earlier view is not reused before a new lookup
        // or pick.
        selectedRegion = ""
        getReedemPoints()

         getConvainceFess()

    }
    /**
     * Makes a blurred snapshot of the recharge layout for the background of the success sheet. The
     * layout is measured with an UNSPECIFIED spec and laid out at the origin, so the bitmap covers
     * its full content size, not just the visible part.
     */
    private fun blurUI() {
        requireView().findViewById<ImageView>(R.id.img_blur1).visibility=View.VISIBLE

        val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val linearRechargeScreen = requireView().findViewById<LinearLayout>(R.id.linear_recharge_screen)
        linearRechargeScreen.measure(measureSpec, measureSpec)
        linearRechargeScreen.layout(
            0,
            0,
            linearRechargeScreen.measuredWidth, linearRechargeScreen.measuredHeight
        )
        val b: Bitmap =
            Bitmap.createBitmap(
                linearRechargeScreen.measuredWidth,
                linearRechargeScreen.measuredHeight,
                Bitmap.Config.ARGB_8888
            )
        val c = Canvas(b)
        // Shifting by the negative scroll offsets makes the drawing start at the content's
        // top-left corner rather than at the current scroll position.
        c.translate(-linearRechargeScreen.scrollX.toFloat(), -linearRechargeScreen.scrollY.toFloat())
        linearRechargeScreen.draw(c)
        // A new RenderScript context is created on each call and handed to BlurTransformation,
        // which blurs the bitmap in place before it is shown.
        val renderScript = RenderScript.create(requireContext())
        BlurTransformation(renderScript).blur(
            b,
            20f,
            50
        )

        requireView().findViewById<ImageView>(R.id.img_blur1).setImageBitmap(b)

    }

    /**
     * Same status handling as getMobileInfo, but it leaves selectedRegion as it is before the
     * request. On SUCCESS the operator and circle are copied into the views by setUpLatestData.
     */
    private fun getRechargeInfo(mobileNumber: String) {
        // Each call registers another observer tied to the fragment's lifecycle. Observers are not
        // removed here, so they stay until the fragment is destroyed.
        mobileRechargeModel.getRechargeInfo(mobileNumber).observe(this, Observer {
            // The safe call means a null emission matches no branch and is ignored.
            when(it?.statusCode){
                StatusCode.SUCCESS->{
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility=View.GONE
                    Utils.hideKeyPad(requireActivity())
                    setUpLatestData(it)
                    showSingleProgress = false

                }
                StatusCode.START -> {
                    if (showSingleProgress) {
                        requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility=View.GONE
                    } else {
                        requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility=View.VISIBLE
                    }
                    Utils.hideKeyPad(requireActivity())
                    showSingleProgress = false
                }
                // BADECCEPTION only hides the progress bar and shows nothing to the user.
                StatusCode.BADECCEPTION -> {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility=View.GONE
                }
                StatusCode.ERROR -> {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility=View.GONE
                    // Only the first detail message of the first error is shown; any other error
                    // shape is only logged.
                    if (!it.errors.isNullOrEmpty() && !it.errors!![0].detailModel.isNullOrEmpty()) {
                        Utils.showShortToast(
                            requireContext(),
                            it.errors!![0].detailModel!![0].message
                        )
                    }
                    else
                        Log.d("SomeException", "throwable")
                    showSingleProgress = false
                }
                // Casts the host to HomeActivity, so this branch throws ClassCastException under
                // any other activity.
                StatusCode.NETWORK_ERROR -> {

                    (requireActivity() as HomeActivity).showResponseStatusDialog(
                        StatusCode.NETWORK_ERROR,
                        ""
                    )
                }
            }
        })
    }

    /**
     * Runs on each number change once the text is longer than nine characters. The region is reset
     * first so a failed lookup does not leave the circle of a previous number selected.
     */
    private fun getMobileInfo(mobileNumber: String) {
        selectedRegion = ""
        mobileRechargeModel.getMobileInfo(mobileNumber).observe(this, Observer {
            when(it?.statusCode){
                StatusCode.SUCCESS->{
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility=View.GONE
                    Utils.hideKeyPad(requireActivity())
                    setUpLatestData(it)
                    showSingleProgress = false

                }
                StatusCode.START -> {
                    if (showSingleProgress) {
                        requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility=View.GONE
                    } else {
                        requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility=View.VISIBLE
                    }
                    Utils.hideKeyPad(requireActivity())
                    showSingleProgress = false
                }
                StatusCode.BADECCEPTION -> {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility=View.GONE
                }
                StatusCode.ERROR -> {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility=View.GONE
                    if (!it.errors.isNullOrEmpty() && !it.errors!![0].detailModel.isNullOrEmpty()) {
                        Utils.showShortToast(
                            requireContext(),
                            it.errors!![0].detailModel!![0].message
                        )
                    }
                    else
                        Log.d("SomeException", "throwable")
                    showSingleProgress = false
                }
                StatusCode.NETWORK_ERROR -> {

                    (requireActivity() as HomeActivity).showResponseStatusDialog(
                        StatusCode.NETWORK_ERROR,
                        ""
                    )
                }
            }
        })
    }

    /**
     * Fetches the fee information once, when the view is created, and keeps the response in
     * convanceFee; errors are read from the singular error list of that model.
     */
    private fun getConvainceFess() {
        mobileRechargeModel.getconvainceFeesInfo("1").observe(this, Observer {
            when (it?.statusCode) {
                StatusCode.SUCCESS -> {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility =
                        View.GONE
                    Utils.hideKeyPad(requireActivity())
                    convanceFee=it
                    showSingleProgress = false

                }
                StatusCode.START -> {
                    if (showSingleProgress) {
                        requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility =
                            View.GONE
                    } else {
                        requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility =
                            View.VISIBLE
                    }
                    Utils.hideKeyPad(requireActivity())
                    showSingleProgress = false
                }
                StatusCode.BADECCEPTION -> {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility =View.GONE
                }
                StatusCode.ERROR -> {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                    if (it.error != null) {
                        // Both this check and the outer condition read it.error.
                        if (it.error!![0].detailModel != null) {
                            Utils.showShortToast(
                                requireContext(),
                                it.error!![0].detailModel!![0].message
                            )
                        } else
                            Log.d("SomeException", "throwable")

                    } else
                        Log.d("SomeException", "throwable")
                    showSingleProgress = false
                }
                StatusCode.NETWORK_ERROR -> {

                 (requireActivity() as HomeActivity).showResponseStatusDialog(
                        StatusCode.NETWORK_ERROR,
                        ""
                    )
                }
            }
        })
    }

    /**
     * Copies the looked-up operator name and circle into both the labels and the state fields. The
     * circle code becomes selectedRegion, which the plan screen and payment steps then use.
     */
    private fun setUpLatestData(it: MobileOperatorModel) {

        binding.tvOperator.text = it.operatorName
        binding.tvRegion.text = it.circleName
        selectedRegion = it.circleCode
        selectedOperator = it.operatorName
        binding.tvChangeRegion.setText(R.string.change_region)
        binding.tvChangeOperator.setText(R.string.change_operator)


    }

    /**
     * Opens the contact sheet fully expanded. The state is set in the show listener, once the
     * dialog's sheet container is in place.
     */
    private fun upiBottomSheet() {

        val bottomSheetView = layoutInflater.inflate(R.layout.contact_bottom_sheet, null)
        val bottomSheetDialog = BottomSheetDialog(requireActivity())
        bottomSheetDialog.setContentView(bottomSheetView)
        bottomSheetDialog.setOnShowListener {
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        bottomSheetDialog.show()
    }


    private fun colorTextBox(tv: TextView) {
        tv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary))
    }

    /**
     * Each option copies its own label text into selectedOperator and tv_operator. That label text
     * is what onClick later upper-cases and looks up, so option labels must match the keys of the
     * two operator maps.
     */
    private fun mobileOperatorBottom() {

        val bottomSheetView = layoutInflater.inflate(R.layout.mobile_operator_bottom, null)
        val mobileOperatorDialog = BottomSheetDialog(bottomSheetView.context)
        mobileOperatorDialog.setContentView(bottomSheetView)

        if (selectedOperator == "") {
            selectedOperator = ""
        }

        bottomSheetView.findViewById<ImageView>(R.id.img_cross).setOnClickListener {
            mobileOperatorDialog.dismiss()
        }
        // Showing before attaching the option listeners is fine, because the listeners are set in
        // the same main-thread pass, before any tap can be handled.
        mobileOperatorDialog.show()
        bottomSheetView.findViewById<CustomFontTextView>(R.id.tv_airtel).setOnClickListener {
            selectedOperator = bottomSheetView.findViewById<CustomFontTextView>(R.id.tv_airtel).text.toString()
            requireView().findViewById<CustomFontTextView>(R.id.tv_operator).text =selectedOperator
            binding.tvChangeOperator.setText(R.string.change_operator)
            mobileOperatorDialog.dismiss()
        }
        bottomSheetView.findViewById<CustomFontTextView>(R.id.tv_bsnl).setOnClickListener {
            selectedOperator = bottomSheetView.findViewById<CustomFontTextView>(R.id.tv_bsnl).text.toString()
            binding.tvChangeOperator.setText(R.string.change_operator)
            requireView().findViewById<CustomFontTextView>(R.id.tv_operator).text = selectedOperator
            mobileOperatorDialog.dismiss()
        }
        bottomSheetView.findViewById<CustomFontTextView>(R.id.tv_idea).setOnClickListener {
            selectedOperator = bottomSheetView.findViewById<CustomFontTextView>(R.id.tv_idea).text.toString()
            requireView().findViewById<CustomFontTextView>(R.id.tv_operator).text = selectedOperator
            mobileOperatorDialog.dismiss()
        }
        bottomSheetView.findViewById<CustomFontTextView>(R.id.tv_vodaphone).setOnClickListener {
            selectedOperator = bottomSheetView.findViewById<CustomFontTextView>(R.id.tv_vodaphone).text.toString()
            requireView().findViewById<CustomFontTextView>(R.id.tv_operator).text = selectedOperator
            binding.tvChangeOperator.setText(R.string.change_operator)
            mobileOperatorDialog.dismiss()
        }

        bottomSheetView.findViewById<CustomFontTextView>(R.id.tv_jio).setOnClickListener {
            selectedOperator = bottomSheetView.findViewById<CustomFontTextView>(R.id.tv_jio).text.toString()
            requireView().findViewById<CustomFontTextView>(R.id.tv_operator).text = selectedOperator
            binding.tvChangeOperator.setText(R.string.change_operator)
            mobileOperatorDialog.dismiss()
        }
        bottomSheetView.findViewById<CustomFontTextView>(R.id.tv_mtnl_delhi).setOnClickListener {
            selectedOperator = bottomSheetView.findViewById<CustomFontTextView>(R.id.tv_mtnl_delhi).text.toString()
            requireView().findViewById<CustomFontTextView>(R.id.tv_operator).text = selectedOperator
            binding.tvChangeOperator.setText(R.string.change_operator)
            mobileOperatorDialog.dismiss()
        }
        bottomSheetView.findViewById<CustomFontTextView>(R.id.tv_mtnl_mumbai).setOnClickListener {
            selectedOperator = bottomSheetView.findViewById<CustomFontTextView>(R.id.tv_mtnl_mumbai).text.toString()
            binding.tvChangeOperator.setText(R.string.change_operator)
            requireView().findViewById<CustomFontTextView>(R.id.tv_operator).text = selectedOperator
            mobileOperatorDialog.dismiss()
        }
        bottomSheetView.findViewById<CustomFontTextView>(R.id.tv_tata).setOnClickListener {
            selectedOperator = bottomSheetView.findViewById<CustomFontTextView>(R.id.tv_tata).text.toString()
            requireView().findViewById<CustomFontTextView>(R.id.tv_operator).text = selectedOperator
            binding.tvChangeOperator.setText(R.string.change_operator)
            mobileOperatorDialog.dismiss()
        }

    }

    /**
     * Builds a fresh region list from region.json on each open and marks the current
     * selectedRegion. The pick returns through regionItemSelect, which dismisses
     * selectRegionDialog, so the field is assigned before the dialog is shown.
     */
    @SuppressLint("WrongConstant")
    private fun mobileRegionBottom() {

        val region_bottom = layoutInflater.inflate(R.layout.bottom_region_layout, null)
        selectRegionDialog = BottomSheetDialog(region_bottom.context)
        selectRegionDialog!!.setContentView(region_bottom)
        val datajson = loadJSONFromAsset()

        val regionModel = Gson().fromJson(datajson, MobileRegionModel::class.java)

        region_bottom.findViewById<RecyclerView>(R.id.rv_region_list).layoutManager =
            LinearLayoutManager(region_bottom.context, LinearLayoutManager.VERTICAL, false)
        if (!regionModel.region.isNullOrEmpty()) {
            // The adapter takes a non-null selection, so a null region from an earlier pick is
            // turned into "" here.
            if (selectedRegion == null) {
                selectedRegion = ""
            }
            region_bottom.findViewById<RecyclerView>(R.id.rv_region_list).adapter =
                MobileRegionAdapter(
                    requireActivity(),
                    this,
                    regionModel.region!!,
                    selectedRegion!!
                )
        }
        region_bottom.findViewById<ImageView>(R.id.img_cross).setOnClickListener {
            selectRegionDialog!!.dismiss()
        }

        selectRegionDialog!!.setOnDismissListener { }

        selectRegionDialog!!.show()
    }

    /**
     * Reads the whole region.json asset into a buffer sized by available() with a single read,
     * then decodes it as UTF-8. On an IOException it returns the text "null", which Gson reads as
     * a JSON null.
     */
    fun loadJSONFromAsset(): String {
        try {
            val inputStream: InputStream = requireActivity().assets.open("region.json")
            val size: Int = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            return String(buffer, Charset.forName("UTF-8"))

        } catch (ex: IOException) {
            ex.printStackTrace()
            return "null"
        }

    }

    /**
     * Required by TextWatcher; nothing happens before the change.
     */
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    /**
     * Serves both the number and amount fields and picks the field by focus. A field changed by
     * code while unfocused is ignored, which is why onResume requests focus before setting text.
     */
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        if (binding.editMobile.hasFocus()) {
            if (p0.toString().isNotEmpty()) {
                binding.imgCross.visibility=View.VISIBLE
            } else
                binding.imgCross.visibility=View.GONE


            // Only the length is checked: ten or more characters count as a valid number and
            // trigger a lookup, and each further keystroke triggers another. Nine or fewer mark
            // the number invalid without a request.
            if (p0.toString().length > 9) {
                isValidMobile = true
                validMobile()
                getMobileInfo(p0.toString())
            }
            else
            {
                isValidMobile = false
                validMobile()

            }
        }
        else if(binding.editAmnt.hasFocus()){

            setAmount()
        }


    }

    /**
     * Fee tiers: up to 250 gives "10", above 250 up to 500 gives "20", above 500 gives "25". The
     * final "0" branch is reached only when every comparison fails, as for NaN. Required points
     * are four per rupee of amount plus fee.
     */
    fun setAmount() {
        // Refreshes the action colours so they match isValidMobile after an amount change.
        validMobile()
        if (!binding.editAmnt.text.isNullOrEmpty()){

            val amount = binding.editAmnt.text.toString()
            if (amount.toDouble() <=250)
                cFees="10"
            else if (amount.toDouble() > 250 && amount.toDouble() <= 500)
                cFees="20"
            else if (amount.toDouble()>500)
                cFees="25"
            else
                cFees="0"

            binding.tvConvainceFess.text=getString(R.string.rupay)+cFees+"* Convenience Fee"
            // For example, amount "300" with fee "20" needs 4 × 320 = 1280 points. With 1500
            // available the points panel is shown; with 1000 it is hidden and payProcess becomes
            // "0".
            val pointsRequiredd = 4 * (amount.toDouble() + cFees!!.toDouble())

            if (availablePoints !="")
            {
                if (pointsRequiredd <= availablePoints.toDouble()){

                    // An unticked box leaves payProcess as the checkbox listener last set it, so
                    // enough points alone do not switch to the redeem path.
                    if (binding.checkForword.isChecked)
                        payProcess="1"
                    binding.relBottom2.visibility=View.VISIBLE
                }
                else
                {
                    payProcess="0"
                    binding.relBottom2.visibility=View.GONE
                }
            }


        }
        else{
            payProcess="0"
            binding.relBottom2.visibility=View.GONE

        }

    }

    /**
     * Required by TextWatcher; all handling happens in onTextChanged.
     */
    override fun afterTextChanged(p0: Editable?) {

    }

    /**
     * Callback from MobileRegionAdapter. The name goes to the label and the code becomes
     * selectedRegion, which may be null because the parameter is nullable.
     */
    override fun regionItemSelect(code: String?, regionName: String?) {
        requireView().findViewById<CustomFontTextView>(R.id.tv_region).text = regionName
        selectedRegion = code
        binding.tvChangeRegion.setText(R.string.change_region)

        selectRegionDialog!!.dismiss()

    }

    /**
     * Shows the given number as a long toast.
     */
    fun setNumber(phone: String) {
        Toast.makeText(requireActivity(), phone, Toast.LENGTH_LONG).show();
    }
    /**
     * Applies a number or amount handed over in dataRecharge only once, clearing each after use.
     * It then syncs the clear button, recomputes the fee and points panel, and restores the
     * plan-screen snapshot.
     */
    override fun onResume() {
        super.onResume()
validMobile()
        if (dataRecharge.mobile!=null && dataRecharge.mobile!=""){
            // Focus is requested before setText so that onTextChanged treats the text as number
            // input, runs the length check and starts the lookup.
            binding.editMobile.requestFocus()
            binding.editMobile.setText(dataRecharge.mobile)
            binding.imgCross.visibility=View.VISIBLE
            dataRecharge.mobile = ""

        }
        if (dataRecharge.amount!=null && dataRecharge.amount!=""){
            binding.imgCross.visibility=View.GONE

            // The amount field takes focus before its text is set, so onTextChanged routes the
            // change to setAmount. setAmount is also called directly afterwards.
            binding.editAmnt.requestFocus()
            binding.editAmnt.setText(dataRecharge.amount)
            setAmount()

            dataRecharge.amount=""

        }

        // The clear button follows the number field, whatever path filled it.
        val mobile = binding.editMobile.text.toString()
        if (mobile.isEmpty()){
            requireView().findViewById<ImageView>(R.id.img_cross).visibility=View.GONE
        }
        else{
            requireView().findViewById<ImageView>(R.id.img_cross).visibility=View.VISIBLE
        }
        val amount = binding.editAmnt.text.toString()
        // Recomputes the fee and points panel for an amount already in the field, since the
        // available points may have loaded while the fragment was away.
        if (amount.isNotEmpty()){
            setAmount()
        }
        // Restores the region and operator captured before navigating to the plan screen, once.
        // If no plan was browsed, these are empty and the views are left as they are.
        if (regionvalue != "") {
            selectedRegion=regionId
            binding.tvRegion.text=regionvalue
            binding.tvOperator.text=operatervalue
            regionvalue = ""
        }
    }

    /**
     * Clears the handoff values so that a later resume does not apply them again.
     */
    override fun onPause() {
        super.onPause()
        dataRecharge.mobile = ""
        dataRecharge.amount = ""

    }
     /**
      * Only changes colours and clears the input error. Whether the actions respond is decided
      * separately by the isValidMobile checks in onClick.
      */
     fun validMobile() {
        if (isValidMobile!!) {
            binding.tvChangeOperator.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorOrangeDark))
            binding.tvChangeRegion.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorOrangeDark))
            binding.tvBrowswPlan.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorOrangeDark))
            binding.tvTextInputLayout.isErrorEnabled=false

        } else {
            binding.tvChangeOperator.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorFontLighter))
            binding.tvChangeRegion.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorFontLighter))
            binding.tvBrowswPlan.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorFontLighter))

        }

    }
    /**
     * Loads the wallet, sums own and participant points, stores the total under "user_points" and
     * in availablePoints. For example, 800 own points plus participants with 300 and 200 gives
     * "1300". The bottom area is made visible only on success.
     */
    private fun getReedemPoints() {
        val shopingCartViewModel = ViewModelProviders.of(this)[ShopingCartViewModel::class.java]
        shopingCartViewModel.getReedemPoints("").observe(this, Observer { it ->
            when (it?.statusCode) {
                StatusCode.SUCCESS -> {
                    binding.bottomSort.visibility= View.VISIBLE

                    requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility=View.GONE
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility=View.GONE
                    Utils.hideKeyPad(requireActivity())
                    if (it.data!!.wallet != null) {
                        // own wallet points plus all participant wallet points
                        var points = it.data!!.wallet!!.point!!
                        if (it.data!!.participantWallet != null) {
                            for (parentPointInfo in it.data!!.participantWallet!!) {
                                points = points + parentPointInfo.point!!
                            }
                        }
                        Pref.setString(
                            requireContext(),
                            "user_points",
                            points.toString()
                        )
                        availablePoints = points.toString()
                    }
                    showSingleProgress = false
                }

                StatusCode.START -> {
                    if (showSingleProgress) {
                        requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility=View.GONE
                    } else {
                        requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility=View.VISIBLE
                    }
                    Utils.hideKeyPad(requireActivity())
                    showSingleProgress = false
                }
                StatusCode.ERROR -> {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility=View.GONE

                    if (!it.errors.isNullOrEmpty() && !it.errors!![0].detailModel.isNullOrEmpty()) {
                        Utils.showShortToast(
                            requireContext(),
                            it.errors!![0].detailModel!![0].message
                        )
                    }
                    else {
                        // The generic dialog is skipped while another one is already showing.
                        // A null DialogHelper.dialog counts as not showing.
                        if (DialogHelper.dialog?.isShowing != true) {
                            (requireActivity() as HomeActivity).showResponseStatusDialog(
                                StatusCode.ERROR,
                                getString(R.string.text_something_went_wrong)
                            )
                        }
                        Log.d("SomeException", "throwable")

                    }

                    showSingleProgress = false
                }
                StatusCode.NETWORK_ERROR -> {
                    (requireActivity() as HomeActivity).showResponseStatusDialog(
                        StatusCode.NETWORK_ERROR,
                        ""
                    )
                }


            }


        })
    }

    /**
     * First network step after the token. Old observers on transactionData are removed, then the
     * redeem result is observed. On success the returned currentTransactionId goes to getKey;
     * failures reset isClick, and BADECCEPTION is reported as insufficient balance.
     */
    private fun redeemPoints(transactionRequest: TransactionRequest){
        viewModelAddress.transactionData.removeObservers(this)

        viewModelAddress.redeemPoints(
            transactionRequest,
            view?.context
        ).observe(this, Observer {
            when(it?.statusCode){
                StatusCode.SUCCESS->{
                    Utils.hideKeyPad(requireActivity())
                    showSingleProgress = false
                    getKey(it!!.data!!.currentTransactionId!!)

                }
                StatusCode.START -> {
                    if (showSingleProgress) {
                        requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility=View.GONE
                    } else {
                        requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility=View.VISIBLE
                    }
                    Utils.hideKeyPad(requireActivity())

                    showSingleProgress = false
                }
                StatusCode.BADECCEPTION -> {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility=View.GONE
                    showSingleProgress = false
                    Utils.showShortToast(requireContext(),
                        "insufficient Balance")
                    isClick = true
                }

                StatusCode.ERROR -> {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility=View.GONE

                    if (!it.errors.isNullOrEmpty() && !it.errors!![0].detailModel.isNullOrEmpty()) {
                        Utils.showShortToast(
                            requireContext(),
                            it.errors!![0].detailModel!![0].message
                        )
                    }
                    else {
                        if (DialogHelper.dialog?.isShowing != true) {
                            (requireActivity() as HomeActivity).showResponseStatusDialog(
                                StatusCode.ERROR,
                                getString(R.string.text_something_went_wrong)
                            )
                        }
                        Log.d("SomeException", "throwable")

                    }
                    showSingleProgress = false
                    isClick = true
                }

                StatusCode.NETWORK_ERROR -> {
                    isClick = true
                    (requireActivity() as HomeActivity).showResponseStatusDialog(
                        StatusCode.NETWORK_ERROR,
                        ""
                    )
                }

            }
            // Clears the stored result once handled. An observer of transactionData that receives
            // the null matches no branch, and an observer added later is not handed this result
            // again.
            if (viewModelAddress.transactionData.value != null) {
                viewModelAddress.transactionData.value = null
            }
        })
    }

    /**
     * Third step. It fetches a key and, only when the response reports success, passes it with the
     * redeem transaction id to placeOrder. Old observers on getapiKey are removed first and the
     * value is cleared after handling, as in redeemPoints.
     */
    private fun getKey(transactionId:String) {
        viewModelPayment.getapiKey.removeObservers(this)
        viewModelPayment.getKey().observe(this, Observer {
            when(it?.statusCode){
                StatusCode.SUCCESS->{
                    Utils.hideKeyPad(requireActivity())
                    if (it.success!!){
                        placeOrder(transactionId,it.key!!)
                    }

                }
                StatusCode.START -> {
                      Utils.hideKeyPad(requireActivity())
                }
                StatusCode.BADECCEPTION -> {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility=View.GONE
                }

                StatusCode.ERROR -> {

                    if (!it!!.errors.isNullOrEmpty() && !it.errors!![0].detailModel.isNullOrEmpty()) {
                        Utils.showShortToast(
                            requireActivity(),
                            it.errors!![0].detailModel!![0].message
                        )
                    }
                    else {
                        if (DialogHelper.dialog?.isShowing != true) {
                            showResponseStatusDialog(
                                StatusCode.ERROR,
                                getString(R.string.text_something_went_wrong)
                            )
                        }
                        Log.d("SomeException", "throwable")

                    }

                }
                StatusCode.NETWORK_ERROR -> {
                    showResponseStatusDialog(StatusCode.NETWORK_ERROR, "")
                }
            }
            if (viewModelPayment.getapiKey.value != null) {
                viewModelPayment.getapiKey.value = null
            }
        })

    }

    /**
     * Sends the recharge with the bare typed amount, the number, operator code, plan type, stored
     * user name (default "guest") and key. isClick is released at the start, so a new tap is
     * accepted from here on.
     */
    private fun placeOrder(transactionId: String,securitKey:String){
        isClick = true
        viewModelPayment.mobileRechargeData.removeObservers(this)
        val name = Pref.getString(requireContext(), "user_name", "guest")
        viewModelPayment.getMobileRecargeInfo(amountToPaid!!,mobile!!,opId!!,type!!,name!!,securitKey).observe(this, Observer {
            when(it?.statusCode){
                StatusCode.SUCCESS->{
                    Utils.hideKeyPad(requireActivity())
                    // Status is compared case-insensitively. Only "FAILED" counts as failure, and
                    // any other status, including one that is unknown, is treated as success. Both
                    // outcomes are saved through setUPDetails.
                    when(it.status!!.uppercase()){
                        "FAILED"->{
                            isSuccess = false
                            setUPDetails(it, transactionId)
                            showResponseStatusDialog(
                                StatusCode.ERROR,
                                getString(R.string.text_something_went_wrong)
                            )

                        }else-> {
                        isSuccess = true
                        setUPDetails(it, transactionId)
                    }
                    }

                }
                // A new attempt starts as unsuccessful, so a stale true from an earlier recharge
                // cannot reach saveOrder.
                StatusCode.START -> {
                    isSuccess = false
                    Utils.hideKeyPad(requireActivity())

                }
                StatusCode.BADECCEPTION -> {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility=View.GONE
                }

                // The order is saved even when the request errors, with isSuccess false so no
                // success sheet follows; the response's error text is shown first, then any detail
                // message or the generic dialog.
                StatusCode.ERROR -> {
                    isSuccess = false
                    setUPDetails(it!!, transactionId)
                    Utils.showShortToast(requireActivity(),it.error!!)
                    if (!it.errors.isNullOrEmpty() && !it.errors!![0].detailModel.isNullOrEmpty()) {

                            Utils.showShortToast(
                                requireActivity(),
                                it.errors!![0].detailModel!![0].message
                            )
                    }
                    else {
                        if (DialogHelper.dialog?.isShowing != true) {
                            showResponseStatusDialog(
                                StatusCode.ERROR,
                                getString(R.string.text_something_went_wrong)
                            )
                        }
                        Log.d("SomeException", "throwable")

                    }

                }
                StatusCode.NETWORK_ERROR -> {
                    showResponseStatusDialog(StatusCode.NETWORK_ERROR, "")
                }
            }
            // Clears the recharge result once handled, so an observer added later to
            // mobileRechargeData does not receive it again.
            if (viewModelPayment.mobileRechargeData.value != null) {
                viewModelPayment.mobileRechargeData.value = null
            }

        })
    }
    /**
     * Builds the record of the attempt and passes it to saveOrder. type maps to "1" for prepaid,
     * "2" for postpaid and "0" otherwise, and the stored customerCode is passed in the otp
     * position. All shared fields must still hold the values from this recharge.
     */
    private fun setUPDetails(
        data:MobileRechargeDetailsModel,
        transactionId: String
    ) {
        transatoion_Id = transactionId
        val conv_fee = cFees
        val txntype = if(type!!.uppercase()=="PREPAID") "1"
        else if(type!!.uppercase()=="POSTPAID") "2"
        else "0"
        val otp = Pref.getString(requireActivity(), "customerCode", "")
        val requestBody = SaveBody(
            amountToPaid,
            data.status,
            redeemPoints,
            "",
            otp,
            transactionId,
            opId,
            "6825bcf4-45bf-4b69-be65-312528959c03",
            "1",
            "mobile",
            data,
            selectedRegion,
            conv_fee,
            mobile,
            txntype,
            "",
            "amount"
        )
        saveOrder(requestBody)
    }

    /**
     * Last step. On success the sheet appears only if the recharge itself succeeded, showing
     * amount plus fee, for example "300" + "20" = "320", with the saved transaction id.
     */
    private fun saveOrder(body: SaveBody) {
        viewModelPayment.saveMobilePayment.removeObservers(this)
        viewModelPayment.saveMobilePaymentDetails(body).observe(this, Observer {
            when(it?.statusCode){
                StatusCode.SUCCESS->{
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                    Utils.hideKeyPad(requireActivity())
                    if (isSuccess!!) {
                        val amount=amountToPaid!!.toInt() +cFees!!.toInt()
                        sucessFullRechargeBottomSheet(amount.toString(),transatoion_Id!!)
                    }


                }
                StatusCode.START -> {
                    if (showSingleProgress) {
                        requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                    } else {
                        requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
                    }
                    Utils.hideKeyPad(requireActivity())

                }
                StatusCode.BADECCEPTION -> {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility=View.GONE
                }

                StatusCode.ERROR -> {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility=View.GONE
                    if (!it.errors.isNullOrEmpty() && !it.errors!![0].detailModel.isNullOrEmpty()) {
                        Utils.showShortToast(
                            requireActivity(),
                            it.errors!![0].detailModel!![0].message
                        )
                    }
                    else {
                        if (DialogHelper.dialog?.isShowing != true) {
                            showResponseStatusDialog(
                                StatusCode.ERROR,
                                getString(R.string.text_something_went_wrong)
                            )
                        }
                        Log.d("SomeException", "throwable")

                    }

                }
                StatusCode.NETWORK_ERROR -> {
                    showResponseStatusDialog(StatusCode.NETWORK_ERROR, "")
                }
            }
            if (viewModelPayment.saveMobilePayment.value != null) {
                viewModelPayment.saveMobilePayment.value
            }
        })

    }
    /**
     * The screen is blurred first so the snapshot sits behind the sheet. The sheet cannot be
     * cancelled by back or an outside tap; it closes only through its back-home or close buttons,
     * and any dismiss restores the layout and hides the blur image.
     */
    @SuppressLint("WrongConstant")
    private fun sucessFullRechargeBottomSheet(amount:String,transactionId:String){
        blurUI()

        val bottomSheetView = layoutInflater.inflate(R.layout.bottom_sucess_recharge, null)
        val sucessFullTransaction = BottomSheetDialog(requireContext())
        sucessFullTransaction.setCancelable(false)
        sucessFullTransaction.setContentView(bottomSheetView)
        bottomSheetView.findViewById<CustomFontTextView>(R.id.tv_transation_id).text= "$transactionId"
        bottomSheetView.findViewById<CustomFontTextView>(R.id.tv_amount).text= "$amount"


        bottomSheetView.findViewById<CustomFontTextView>(R.id.tv_back_home).setOnClickListener {
            sucessFullTransaction.dismiss()
        }

        // The dialog places its content inside design_bottom_sheet during setContentView, so the
        // container can be looked up before show.
        val bottomSheet: View = sucessFullTransaction.findViewById<View>(R.id.design_bottom_sheet)!!
        val behaviours = BottomSheetBehavior.from(bottomSheet)
        // keep the sheet expanded instead of letting it be dragged away
        behaviours!!.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(sheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behaviours.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun onSlide(sheet: View, slideOffset: Float) {
            }
        })
        // Close restores the screen directly, and the dismiss listener does the same, so
        // dismissing by either button ends in the same state.
        bottomSheetView.findViewById<ImageView>(R.id.img_close).setOnClickListener {
            sucessFullTransaction.dismiss()
            requireView().findViewById<LinearLayout>(R.id.linear_recharge_screen).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.img_blur1).visibility = View.GONE

        }
        sucessFullTransaction.setOnDismissListener {
            requireView().findViewById<LinearLayout>(R.id.linear_recharge_screen).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.img_blur1).visibility = View.GONE
        }
        sucessFullTransaction.show()

    }
    /**
     * First step of the points chain. It fetches a transaction token asynchronously, stores it
     * with its expiry, then builds and sends the redeem request. Retrofit delivers the callbacks
     * on the main thread, where they touch the views.
     */
    fun callCreateTokenTransaction() {

        requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
        // With no network this logs, hides the progress bar and lets the user try again.
        if (!Utils.isNetworkAvailable(MyApplication.mInstance)) {
            Log.d("DEBUG", "MyApplication No Internet Connection")
            requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
            isClick = true
        } else {
            val koinCustomerTokenCall = ApiServiceClient.createToken().getTokenForTansaction()

            koinCustomerTokenCall!!.enqueue(object : Callback<TokenResponseModel?> {
                override fun onFailure(call: Call<TokenResponseModel?>, t: Throwable) {
                    // If the fragment's view is gone by the time the callback runs, the callback
                    // returns without touching views or isClick.
                    if (view == null) return
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                    Utils.showShortToast(MyApplication.mInstance, t.message.toString())
                    isClick = true
                }

                override fun onResponse(
                    call: Call<TokenResponseModel?>,
                    response: Response<TokenResponseModel?>
                ) {
                    if (view == null) return
                    // A failed or empty token response logs here, hides the progress bar and lets
                    // the user try again; no redeem is attempted.
                    if (!response.isSuccessful || response.body() == null) {
                        Log.d("DEBUG", "MyApplication response.unSuccessful")
                        requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                        isClick = true
                    } else {

                        // The stored token is the token type and the token joined by a single
                        // space.
                        Pref.setString(
                            MyApplication.mInstance,
                            "transaction_token",
                            response.body()?.tokenType + " " + response.body()?.token
                        )
                        Pref.setString(
                            MyApplication.mInstance,
                            "transaction_token_expires_in",
                            response.body()?.tokenExpirationTime.toString()
                        )

                        Utils.addTokenTransactionExpirationTimeToCurrentTime(
                            MyApplication.mInstance,
                            response.body()!!.tokenExpirationTime.toInt()
                        )

                        // The redeem request is built only when a customerCode is stored, and that
                        // code is also used as the authentication key of the request.
                        val customerCode = Pref.getString(requireView().context, "customerCode", "")
                        if (!customerCode.isNullOrEmpty()) {
                            val authentication_key =
                                Pref.getString(requireView().context, "customerCode", "")
                            val transactionCustomerRequest =
                                TransactionCustomerRequest(authentication_key)

                            // Asks to redeem redeemPoints as "point" with today's date; the result
                            // flows on through redeemPoints, getKey and placeOrder.
                            val transactionRequest = TransactionRedeemDetailRequest(
                                "point",
                                redeemPoints,
                                DateHelper.getCurrentDate(),
                                "redeem"
                            )
                            val transaction_request =
                                TransactionRequest(transactionCustomerRequest, transactionRequest)
                            redeemPoints(transaction_request)
                        }
                        Log.d(
                            "DEBUG",
                            "Token Expiry Time " + Pref.getString(
                                MyApplication.mInstance,
                                "transaction_token_expires_in",
                                ""
                            )!!
                        )
                    }
                }
            })
        }
    }

    /**
     * Replaces the shared DialogHelper.dialog with a new full-screen dialog for the given status,
     * titled "Payment Status", with msg as text and an OK button that dismisses it. It is shown
     * only if it is not already showing.
     */
    fun showResponseStatusDialog(statusCode: StatusCode, msg: String) {
        DialogHelper.dialog = DialogHelper.makeFullScreenDialog(
            R.layout.dialog_response_success,
            requireContext(),
            statusCode
        )

        DialogHelper.dialog?.findViewById<CustomFontTextView>(R.id.title_text_view)?.text =
            "Payment Status"
        DialogHelper.dialog?.findViewById<CustomFontTextView>(R.id.tv_description)?.text = msg
        DialogHelper.dialog?.findViewById<CustomFontButton>(R.id.button)?.text = "OK"
        DialogHelper.dialog?.findViewById<CustomFontButton>(R.id.button)
            ?.setOnClickListener { DialogHelper.dialog?.dismiss() }
        if (DialogHelper.dialog != null && !DialogHelper.dialog?.isShowing!!) {
            DialogHelper.dialog?.show()
        }

    }
    /**
     * Gives the banner pager an adapter over an empty list. vp_banner must already be assigned,
     * which onViewCreated does.
     */
    private fun setupTopBanners() {
        val adapter = HomeBannerViewPagerAdapter(listOf<HomeBannerData>(), "recharge")
        vp_banner.adapter = adapter

    }



}
