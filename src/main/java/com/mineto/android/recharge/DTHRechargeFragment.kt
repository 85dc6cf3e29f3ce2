/*
 * Drives a DTH recharge screen where the user types a customer ID and an amount. An ID longer than
 * nine characters triggers a lookup that fills the operator and region labels, and each amount
 * change recomputes the convenience fee text and whether the user's reward points can cover the
 * recharge. Proceed takes one of two routes. Without points it hands amount, fee and operator code
 * to PaymentRechargeActivity. With points it chains callCreateTokenTransaction, redeemPoints,
 * placeOrder, setUPDetails and saveOrder, each step started from the previous step's success. The
 * chain shares amountToPaid, cFees, opId, mobile, redeemPoints, isSuccess and transatoion_Id
 * through fields, so they must be set before callCreateTokenTransaction runs.
 */
package com.mineto.android.recharge

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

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
import com.mineto.android.customViews.CustomFontTextView
import com.mineto.android.databinding.FragmentDthRechargeBinding
import com.mineto.android.home.model.HomeBannerData
import com.mineto.android.home.ui.HomeActivity
import com.mineto.android.home.ui.adapter.HomeBannerViewPagerAdapter
import com.mineto.android.myaccount.model.ParticipantWallet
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

import kotlinx.android.synthetic.main.fragment_dth_recharge.*

import me.nth.autoscrollviewpager.AutoScrollViewPager

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fragment that is its own click listener for the link texts and the proceed button, the single
 * TextWatcher for both the ID and amount fields, and the receiver of region picks from
 * MobileRegionAdapter.
 */
class DTHRechargeFragment : Fragment(), View.OnClickListener, TextWatcher,
        MobileRegionAdapter.regionItemClickListioner {

    /**
     * Amount text read on proceed. On the card route it is replaced by amount plus fee before
     * launching payment. On the points route it stays the raw amount, and placeOrder, setUPDetails
     * and saveOrder read it with !!.
     */
    private var amountToPaid: String? = null
    /**
     * Set in onAttach; onViewCreated dereferences it with !! to set the toolbar title.
     */
    private var listener: OnFragmentListener? = null
    private lateinit var binding: FragmentDthRechargeBinding
    private lateinit var mobileRechargeModel: MobileRechargeModel
    private lateinit var viewModelPayment: PaymentViewModel
    private lateinit var viewModelAddress: AddressViewModel
    /**
     * Every START branch hides the progress bar instead of showing it while this is true, and
     * every handler resets it to false afterwards.
     */
    private var showSingleProgress: Boolean = false
    private lateinit var vp_banner: AutoScrollViewPager
    /**
     * Starts as "AL", but onViewCreated and getDTHInfo clear it; a lookup sets it to the circle
     * code. It is passed with !! to the region adapter, so it must be non-null when the region
     * sheet opens.
     */
    var selectedRegion: String? = "AL"
    /**
     * Operator name as displayed, taken from the lookup result or from a tap in the operator
     * sheet.
     */
    var selectedOperator: String? = ""
    /**
     * Kept as a field so regionItemSelect, called back from the adapter, can dismiss the sheet
     * that dthRegionBottom created.
     */
    var selectRegionDialog: BottomSheetDialog? = null
    /**
     * True only after the ID field holds more than nine characters. It gates the change-region,
     * change-operator, browse-plan and proceed actions, and it is compared with == true because it
     * is nullable.
     */
    var  isValidMobile :Boolean? = false
    /**
     * Convenience fee as text. Proceed and saveOrder parse it with toInt after !!, so it must hold
     * an integer string by then; setAmount is what assigns it.
     */
    var cFees :String?= null
    /**
     * Points to spend on the points route, computed on proceed as (amount + fee) * 4. It goes into
     * both the redeem request and the saved order.
     */
    private var redeemPoints: String? = null
    /**
     * Fee model from getConvainceFess; setAmount reads the convienenceFee of entries 0, 1 and 2,
     * each guarded by getOrNull.
     */
    private var convanceFee : ConvenienceFeeModel ? = null
    /**
     * Total of wallet and participant wallet points as text. It stays empty until getReedemPoints
     * succeeds, and setAmount skips the points check while it is empty.
     */
    private var availablePoints :String= ""
    /**
     * "1" selects the points route on proceed and "0" selects the card route. The checkbox toggles
     * it, and setAmount forces "0" whenever the points are not enough.
     */
    private var payProcess :String ="0"
    /**
     * Transaction id from the redeem step. setUPDetails stores it so saveOrder's success branch
     * can show it in the success sheet.
     */
    private var transatoion_Id :String?  = null
    /**
     * Outcome of the recharge call. START and failures set it to false, and saveOrder shows the
     * success sheet only when it is true.
     */
    private var isSuccess :Boolean? = false
    private var  mobile :String? =null
    private var type :String? = null
    /**
     * Short operator code looked up in mapOperator. It is null when the displayed operator text
     * has no key there, and that blocks both proceed routes.
     */
    private var opId :String? = null
    /**
     * Keys are upper-case display names and callers upper-case the label text before the lookup,
     * so "Tata Sky" becomes "TATA SKY", which maps to "TS".
     */
    val mapOperator = mapOf<String, String>("VIDEOCON D2H" to "VT", "SUN DIRECT" to "SD",
            "BIG TV" to "BT", "TATA SKY" to "TS","DISH TV" to "DT", "AIRTEL DTH" to "AD",
           "MTNL DELHI" to "MTD", "MTNL MUMBAI" to "MTM")
    /**
     * Operator text last used for browse plan. onResume writes it back into tvOperator after
     * returning from the plan screen.
     */
    var operatervalue :String=""


    /**
     * The host activity must implement OnFragmentListener; any other host makes attach throw, so
     * listener is non-null for the fragment's whole life.
     */
    override fun onAttach(context: Context?) {
        super.onAttach(context)
        listener = if (context is OnFragmentListener) {
            context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    /**
     * Inflates through data binding and fetches three ViewModels scoped to this fragment; the
     * lateinit fields are usable only after this runs.
     */
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dth_recharge, container, false)
        mobileRechargeModel = ViewModelProviders.of(this).get(MobileRechargeModel::class.java)
        viewModelPayment = ViewModelProviders.of(this).get(PaymentViewModel::class.java)
        viewModelAddress = ViewModelProviders.of(this).get(AddressViewModel::class.java)
        return binding.root
    }

    /**
     * Wires clicks and text watching, then starts the points and fee loads. Both edit fields share
     * this fragment as their watcher, and onTextChanged tells them apart by focus.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener!!.setTootlBarTitle(getString(R.string.recharge_your_dth))
        vp_banner = view.findViewById(R.id.vp_banner)

        binding.tvChangeOperator.setOnClickListener(this)
        binding.editDthId.addTextChangedListener(this)
        binding.editAmnt.addTextChangedListener(this)
        binding.tvChangeRegion.setOnClickListener(this)
        binding.tvBrowswPlan.setOnClickListener(this)
        binding.tvProceedRecharge.setOnClickListener(this)
        // Checking the pay-with-points box selects the points route; unchecking it goes back to
        // the card route.
        binding.checkForword.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
            payProcess = "1"
        }
        else{
            payProcess = "0"

            }
        }
        // Cleared before any lookup, so the region sheet gets an empty code until getDTHInfo fills
        // one in.
        selectedRegion=""
        // Both requests start together and finish in any order; setAmount does its points
        // comparison only after availablePoints is filled and reads fees from convanceFee.
        getReedemPoints()
        getConvainceFess()



    }

    private fun getRechargeInfo(mobileNumber: String) {
        mobileRechargeModel.getRechargeInfo(mobileNumber)
                .observe(this, Observer { response ->
                    response?.run {
                        when (statusCode) {

                            StatusCode.NETWORK_ERROR -> {
                                (requireActivity() as HomeActivity).showResponseStatusDialog(StatusCode.NETWORK_ERROR, "")
                            }

                            StatusCode.START -> {
                                if (showSingleProgress) {
                                    progress_bar.visibility = View.GONE
                                } else {
                                    progress_bar.visibility = View.VISIBLE
                                }
                                Utils.hideKeyPad(requireActivity())
                                showSingleProgress = false
                            }
                            StatusCode.SUCCESS -> {
                                progress_bar.visibility = View.GONE
                                Utils.hideKeyPad(requireActivity())
                                setUpLatestData((response))
                                showSingleProgress = false
                            }
                            StatusCode.BADECCEPTION -> {
                                progress_bar.visibility = View.GONE
                            }
                            StatusCode.ERROR -> {
                                progress_bar.visibility = View.GONE
                                if (!response.errors.isNullOrEmpty() && !response.errors!![0].detailModel.isNullOrEmpty()) {
                                    Utils.showShortToast(requireContext(), (response.errors!![0].detailModel?.get(0))?.message)
                                } else {
                                    Log.d("SomeException", "throwable")
                                }
                                showSingleProgress = false
                            }
                        }
                    }
                })

    }
    /**
     * Looks up operator and circle for the typed ID. onTextChanged calls it on every change once
     * the ID is long enough, and each call observes the LiveData returned for that request.
     */
    private fun getDTHInfo(mobileNumber: String) {
        // Cleared first so a circle code from an earlier ID is not kept if this lookup fails.
        selectedRegion = ""
        mobileRechargeModel.getDTHInfo(mobileNumber)
                .observe(this, Observer { response ->
                    response?.run {
                        when (statusCode) {

                            StatusCode.NETWORK_ERROR -> {
                                (requireActivity() as HomeActivity).showResponseStatusDialog(StatusCode.NETWORK_ERROR, "")
                            }

                            // START shows the progress bar unless showSingleProgress asks to hide
                            // it, and hides the keyboard.
                            StatusCode.START -> {
                                if (showSingleProgress) {
                                    progress_bar.visibility = View.GONE
                                } else {
                                    progress_bar.visibility = View.VISIBLE
                                }
                                Utils.hideKeyPad(requireActivity())
                                showSingleProgress = false
                            }
                            // On success the operator and region labels and the selection fields
                            // are filled from the response.
                            StatusCode.SUCCESS -> {
                                progress_bar.visibility = View.GONE
                                Utils.hideKeyPad(requireActivity())
                                setUpLatestData((response))
                                showSingleProgress = false
                            }
                            StatusCode.BADECCEPTION -> {
                                progress_bar.visibility = View.GONE
                            }
                            // A toast is shown only when both the errors list and its first
                            // detailModel list are non-empty; otherwise the failure is only
                            // logged.
                            StatusCode.ERROR -> {
                                progress_bar.visibility = View.GONE
                                if (!response.errors.isNullOrEmpty() && !response.errors!![0].detailModel.isNullOrEmpty()) {
                                    Utils.showShortToast(requireContext(), (response.errors!![0].detailModel?.get(0))?.message)
                                } else {
                                    Log.d("SomeException", "throwable")
                                }
                                showSingleProgress = false
                            }
                        }
                    }
                })

    }
    /**
     * Requests the fee table with the argument "0" and keeps the whole response in convanceFee for
     * setAmount. Its error branch reads the error list, not errors.
     */
    private fun getConvainceFess() {
        mobileRechargeModel.getconvainceFeesInfo("0")
                .observe(this, Observer { response ->
                    response?.run {
                        when (statusCode) {

                            StatusCode.NETWORK_ERROR -> {
                                (requireActivity() as HomeActivity).showResponseStatusDialog(StatusCode.NETWORK_ERROR, "")
                            }

                            StatusCode.START -> {
                                if (showSingleProgress) {
                                    progress_bar.visibility = View.GONE
                                } else {
                                    progress_bar.visibility = View.VISIBLE
                                }
                                Utils.hideKeyPad(requireActivity())
                                showSingleProgress = false
                            }
                            StatusCode.SUCCESS -> {
                                progress_bar.visibility = View.GONE
                                Utils.hideKeyPad(requireActivity())
                                // Later amount changes pick their fee from this stored model.
                                convanceFee = response
                                showSingleProgress = false
                            }
                            StatusCode.BADECCEPTION -> {
                                progress_bar.visibility = View.GONE
                            }
                            StatusCode.ERROR -> {
                                progress_bar.visibility = View.GONE
                                if (!response.error.isNullOrEmpty() && !response.error!![0].detailModel.isNullOrEmpty()) {
                                    Utils.showShortToast(requireContext(), (response.error!![0].detailModel?.get(0))?.message)
                                } else {
                                    Log.d("SomeException", "throwable")
                                }
                                showSingleProgress = false
                            }
                        }
                    }
                })

    }


    /**
     * Copies the lookup result into the labels and selection fields. The link texts then switch to
     * the "change" wording, since a value is now present.
     */
    private fun setUpLatestData(response: MobileOperatorModel) {

        binding.tvOperator.setText(response.operatorName)
        binding.tvRegion.setText(response.circleName)
       selectedRegion = response.circleCode
        selectedOperator = response.operatorName
        binding.tvChangeRegion.setText(R.string.change_region)
        binding.tvChangeOperator.setText(R.string.change_operator)
    }


    private fun upiBottomSheet() {
        val view = layoutInflater.inflate(R.layout.contact_bottom_sheet, null)
        val dialog = BottomSheetDialog(requireActivity())
        dialog.setContentView(view)
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
        dialog.show()
    }

    private fun colorTextBox(tv: TextView) {
        tv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary))

    }


    /**
     * Dispatches every click registered in onViewCreated by view id; the view is assumed non-null.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {


            // The region and operator sheets open only for a valid ID; otherwise the tap does
            // nothing, and validMobile has already greyed the link.
            R.id.tv_change_region -> {
                if (isValidMobile==true) {
                    dthRegionBottom()
                }
            }
            R.id.tv_change_operator -> {
                if (isValidMobile==true) {
                    dthOperatorBottom()
                }
            }

            // Browse plan needs a valid ID and a non-empty operator label. It sends the mapped
            // operator code, which is null when the label is not a map key, together with a fixed
            // "AL"/"All India" region.
            R.id.tv_browsw_plan -> {
if (isValidMobile == true) {

    if (!tv_operator.text.isNullOrEmpty()) {
        // Saved so onResume can put the same operator text back after the plan screen returns.
        operatervalue = tv_operator.text.toString()
        var stateCode = tv_region.text.toString()

        // For example "Dish TV" is upper-cased to "DISH TV" and maps to "DT".
        var operter = mapOperator[operatervalue.toUpperCase()]
        val bundle = Bundle()
        bundle.putString("operater_code", operter)
        bundle.putString("region_Code", "AL")
        bundle.putString("operator", operatervalue)
        bundle.putString("region", "All India")
     view.findNavController().navigate(R.id.action_DTHRechargeFragment2_to_dthBrowsePlaneFragment, bundle)

    }

}

            }

            // Clearing the ID triggers onTextChanged, which marks the ID invalid only if the ID
            // field has focus at that moment.
            R.id.img_cross -> {
                binding.editDthId.setText("")
                binding.imgCross.visibility =View.GONE
            }
            // Proceed reads amount, ID and operator into the fields that the two payment routes
            // share.
            R.id.tv_proceed_Recharge -> {
                if (isValidMobile==true) {

                    amountToPaid = binding.editAmnt.text.toString()
                    // Appending "" yields a non-null String, so the empty check below is what
                    // rejects a blank ID.
                    mobile = binding.editDthId.text.toString() + ""
                    type ="dth"
                    if (!amountToPaid.isNullOrEmpty() && !mobile.isNullOrEmpty() && !tv_operator.text.isNullOrEmpty()) {
                        // A null result here means the operator label text is not a key in
                        // mapOperator.
                        opId = mapOperator[tv_operator.text.toString().toUpperCase()]
                        if (payProcess == "1") {
                            // Points cost four per rupee of amount plus fee; amount 199 with fee
                            // 10 gives (199 + 10) * 4 = 836.
                            redeemPoints = (((amountToPaid!!.toInt() + cFees!!.toInt())) * 4).toString()
                            if (!redeemPoints.isNullOrEmpty()) {
                                if (opId != null) {
                                    // Starts the async points chain; the remaining steps run from
                                    // network callbacks and observers.
                                    callCreateTokenTransaction()
                                } else {
                                    Toast.makeText(context, "User Id is not available", Toast.LENGTH_LONG).show()
                                }
                            }


                        }
                        else{

                        // The card route folds the fee into the amount, so 300 with fee 10 sends
                        // "310", and passes the fee again as its own extra.
                        amountToPaid = (amountToPaid!!.toInt() + cFees!!.toInt()).toString()
                            val intent = Intent(context, PaymentRechargeActivity::class.java)
                            if (opId != null) {
                                intent.putExtra("amount", amountToPaid)
                                intent.putExtra("type", type)
                                intent.putExtra("mobile", mobile)
                                intent.putExtra("convainceFee", cFees + "")
                                intent.putExtra("operater_id", opId + "")
                                intent.putExtra("region", "AL")
                                intent.putExtra("recharge_type", "dth")
                                startActivity(intent)
                            } else {
                                Toast.makeText(context, "User Id is not available", Toast.LENGTH_LONG).show()
                            }}
                    } else {
                        Toast.makeText(context, "field is empty", Toast.LENGTH_LONG).show()
                    }
                }
                else{


                    // An invalid ID shows an error on the input layout; validMobile clears it once
                    // the ID becomes valid.
                    binding.tvTextInputLayout.isErrorEnabled =true
                    binding.tvTextInputLayout.error = "Enter a valid customer ID "

                }
            }
        }
    }


    /**
     * Builds the operator sheet. Each option copies its own label text into selectedOperator and
     * tv_operator, and that text is later upper-cased and looked up in mapOperator, so option
     * labels must match the map keys apart from case.
     */
    private fun dthOperatorBottom() {
        val dialogView = layoutInflater.inflate(R.layout.dth_operator_bottom, null)
        val mobileOperatorDialog = BottomSheetDialog(dialogView.context)
        mobileOperatorDialog.setContentView(dialogView)
       var selectedOe =  if (selectedOperator==""){



        }
        else{}
        // The cross only closes the sheet and leaves the current operator unchanged.
        dialogView.findViewById<ImageView>(R.id.img_cross).setOnClickListener { mobileOperatorDialog.dismiss() }
        (mobileOperatorDialog).show()

        // The sheet is already showing when these listeners are attached; they take effect on the
        // next tap.
        dialogView.findViewById<CustomFontTextView>(R.id.tv_videocon).setOnClickListener(object : View.OnClickListener {

            override fun onClick(p0: View?) {
                selectedOperator = dialogView.findViewById<CustomFontTextView>(R.id.tv_videocon).text.toString()
                requireView().findViewById<CustomFontTextView>(R.id.tv_operator).setText(selectedOperator)
                binding.tvChangeOperator.setText(R.string.change_operator)
                mobileOperatorDialog.dismiss()
            }
        })
        dialogView.findViewById<CustomFontTextView>(R.id.tv_sun_direct).setOnClickListener(object : View.OnClickListener {

            override fun onClick(p0: View?) {
                selectedOperator = dialogView.findViewById<CustomFontTextView>(R.id.tv_sun_direct).text.toString()
                binding.tvChangeOperator.setText(R.string.change_operator)
                requireView().findViewById<CustomFontTextView>(R.id.tv_operator).setText(selectedOperator)
                mobileOperatorDialog.dismiss()
            }
        })
        dialogView.findViewById<CustomFontTextView>(R.id.tv_big_tv).setOnClickListener(object : View.OnClickListener {

            override fun onClick(p0: View?) {
                selectedOperator = dialogView.findViewById<CustomFontTextView>(R.id.tv_big_tv).text.toString()
                requireView().findViewById<CustomFontTextView>(R.id.tv_operator).setText(selectedOperator)
                mobileOperatorDialog.dismiss()
            }
        })
        dialogView.findViewById<CustomFontTextView>(R.id.tv_tata_sky).setOnClickListener(object : View.OnClickListener {

            override fun onClick(p0: View?) {
                selectedOperator = dialogView.findViewById<CustomFontTextView>(R.id.tv_tata_sky).text.toString()
                requireView().findViewById<CustomFontTextView>(R.id.tv_operator).setText(selectedOperator)
                binding.tvChangeOperator.setText(R.string.change_operator)
                mobileOperatorDialog.dismiss()
            }
        })
        dialogView.findViewById<CustomFontTextView>(R.id.tv_dish_tv).setOnClickListener(object : View.OnClickListener {

            override fun onClick(p0: View?) {
                selectedOperator = dialogView.findViewById<CustomFontTextView>(R.id.tv_dish_tv).text.toString()
                binding.tvChangeOperator.setText(R.string.change_operator)
                requireView().findViewById<CustomFontTextView>(R.id.tv_operator).setText(selectedOperator)
                mobileOperatorDialog.dismiss()
            }
        })
        dialogView.findViewById<CustomFontTextView>(R.id.tv_airtel_dth).setOnClickListener(object : View.OnClickListener {

            override fun onClick(p0: View?) {
                selectedOperator = dialogView.findViewById<CustomFontTextView>(R.id.tv_airtel_dth).text.toString()
                requireView().findViewById<CustomFontTextView>(R.id.tv_operator).setText(selectedOperator)
                binding.tvChangeOperator.setText(R.string.change_operator)
                mobileOperatorDialog.dismiss()
            }
        })

    }




    /**
     * Builds the region sheet from the bundled region.json, parsed with Gson into
     * MobileRegionModel. The list gets an adapter only when the region list is non-null and
     * non-empty; otherwise it stays empty.
     */
    @SuppressLint("WrongConstant")
    private fun dthRegionBottom() {
        val view = layoutInflater.inflate(R.layout.bottom_region_layout, null)
        selectRegionDialog = BottomSheetDialog(view.context)
        selectRegionDialog!!.setContentView(view)
        val json: String? = loadJSONFromAsset()
        val mobileRegionModel = Gson().fromJson(json, MobileRegionModel::class.java)
        view.findViewById<RecyclerView>(R.id.rv_region_list).layoutManager =
                LinearLayoutManager(view.context, LinearLayout.VERTICAL, false)
        if (mobileRegionModel.region != null && mobileRegionModel.region!!.isNotEmpty()) {
            // The adapter gets this fragment as its click callback and the current code as the
            // preselected one.
            view.findViewById<RecyclerView>(R.id.rv_region_list).adapter =
                    MobileRegionAdapter(requireActivity(), this, mobileRegionModel.region!!, selectedRegion!!)
        }

        // The cross only closes the sheet; selection changes happen solely through
        // regionItemSelect.
        view.findViewById<ImageView>(R.id.img_cross).setOnClickListener(object : View.OnClickListener {

            override fun onClick(p0: View?) {
                selectRegionDialog!!.dismiss()

            }
        })
        selectRegionDialog!!.setOnDismissListener { }
        selectRegionDialog!!.show()


    }
    /**
     * Reads the whole asset into a buffer sized by available() with one read call, then decodes it
     * as UTF-8. On IOException it returns the literal text "null" instead of throwing.
     */
    fun loadJSONFromAsset(): String {
        var json: String
        try {
            val inputStream = requireActivity().assets.open(
                    "region.json")
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, charset("UTF-8"))
        } catch (ex: IOException) {
            ex.printStackTrace()
            return "null"
        }
        return json
    }
    /**
     * Shared by both fields, and focus decides which one changed. A 10-character ID such as
     * "1234567890" passes the length test and starts a lookup, while 9 characters marks it
     * invalid. Amount edits recompute the fee and points.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Text set programmatically on an unfocused field falls through both branches, which is
        // why onResume requests focus before setting the amount.
        if (binding.editDthId.hasFocus()){
            binding.imgCross.visibility =View.GONE

            if (s.toString().length > 9) {
                getDTHInfo(s.toString())
                isValidMobile = true
                validMobile()

            } else {
                isValidMobile = false
                validMobile()
            }
        }else if (binding.editAmnt.hasFocus()){
            setAmount()
        }
    }
    override fun afterTextChanged(p0: Editable?) {

    }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    fun setAmount(){

        if (!binding.editAmnt.text.isNullOrEmpty() ){
            var amnt: String = binding.editAmnt.text.toString()
            var item1 = convanceFee?.data?.getOrNull(0)?.convienenceFee
            var item2 = convanceFee?.data?.getOrNull(1)?.convienenceFee
            var item3 = convanceFee?.data?.getOrNull(2)?.convienenceFee

            if (amnt.toDouble()<=250){
                cFees = item1
            }
            else if (amnt.toDouble()> 250 && amnt.toDouble() <=500 ){
                cFees = item2
            }
            else if (amnt.toDouble()>500){
                cFees = item3
            }
            cFees = "0"
            // The label is the rupee string, then the fee, then "* Convenience Fee".
            binding.tvConvainceFess.setText(getString(R.string.rupay)+cFees+"* Convenience " + "Fee")
            // Points needed to pay amount plus fee with points
            var Points = ((amnt.toDouble()+cFees!!.toDouble())*4)
            // This outer if has no braces and the if/else below is its whole body, so while points
            // are not loaded neither branch runs and the visibility is left as it was.
            if (availablePoints!="")
            // Amount 300 needs at least (300 + 0) * 4 = 1200 points, so with 1000 available the
            // else branch hides the option and forces the card route.
            if (Points<=availablePoints.toDouble()){
                // Enough points only shows the option; the points route is selected only if the
                // box is already checked.
                if (binding.checkForword.isChecked){
                    payProcess = "1"
                }

                binding.relBottom2.visibility =View.VISIBLE
            }
            else{
                payProcess="0"
                binding.relBottom2.visibility =View.GONE
            }

        }
        else{
            // An empty amount also hides the points option and falls back to the card route.
            payProcess ="0"
            binding.relBottom2.visibility =View.GONE
            }

    }


    /**
     * Only an item named "All India" updates the label and the code; any other pick just closes
     * the sheet, which matches the fixed "AL" that browse and proceed send.
     */
    override fun regionItemSelect(code: String?, regionName: String?) {

        if (regionName=="All India") {
            requireView().findViewById<CustomFontTextView>(R.id.tv_region).setText(regionName)
            selectedRegion = code
        }
        binding.tvChangeRegion.setText(R.string.change_region)
        selectRegionDialog!!.dismiss()
    }

    fun setNumber (phone: String) {
        Toast.makeText(activity, phone, Toast.LENGTH_LONG).show()
    }
    /**
     * Recolors the links for the current ID state, consumes dataRecharge.amount once, recomputes
     * the fee and points for any amount present, and restores the operator text saved by browse
     * plan.
     */
    override fun onResume() {
        super.onResume()
        validMobile()
        if (dataRecharge.amount!=null && dataRecharge.amount!= ""){
            binding.imgCross.visibility =View.GONE


            // Focus comes before setText so onTextChanged routes the change to setAmount rather
            // than to the ID branch.
            binding.editAmnt.requestFocus()
            binding.editAmnt.setText(dataRecharge.amount)
            // Cleared after use so the same amount is not applied again on the next resume.
            dataRecharge.amount=""
        }
        if (binding.editAmnt.text.toString().isNotEmpty()){
            setAmount()
        }
        if (operatervalue.isNotEmpty()) {
            binding.tvOperator.setText(operatervalue)
        }

    }
    /**
     * Also cleared on pause, so only a value set while the fragment was away is applied on resume.
     */
    override fun onPause() {
        super.onPause()
        dataRecharge.amount=""
    }
    /**
     * Valid IDs color the three links orange and clear the input error; invalid ones grey the
     * links but leave any error shown.
     */
    fun validMobile(){
        if (isValidMobile == true){
            binding.tvChangeOperator.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorOrangeDark))
            binding.tvChangeRegion.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorOrangeDark))
            binding.tvBrowswPlan.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorOrangeDark))
            binding.tvTextInputLayout.isErrorEnabled = false
        }
        else{
            binding.tvChangeOperator.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorFontLighter))
            binding.tvChangeRegion.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorFontLighter))
            binding.tvBrowswPlan.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorFontLighter))
        }
    }
    /**
     * Loads the reward wallets through a fragment-scoped ShopingCartViewModel. On success it shows
     * the bottom section and stores the point total both in Pref under "user_points" and in
     * availablePoints.
     */
    private fun getReedemPoints() {
        val  shoppingViewModel = ViewModelProviders.of(this).get(ShopingCartViewModel::class.java)

        shoppingViewModel?.getReedemPoints("")
                ?.observe(this, Observer { response ->
                    response?.run {
                        when (statusCode) {

                            StatusCode.NETWORK_ERROR -> {
                                (requireActivity() as HomeActivity).showResponseStatusDialog(StatusCode.NETWORK_ERROR, "")
                            }

                            StatusCode.START -> {
                                if (showSingleProgress) {
                                    progress_bar.visibility = View.GONE
                                } else {
                                    progress_bar.visibility = View.VISIBLE
                                }
                                Utils.hideKeyPad(requireActivity())
                                showSingleProgress = false
                            }
                            StatusCode.SUCCESS -> {
                                binding.bottomSort.visibility = View.VISIBLE
                                progress_bar.visibility = View.GONE
                                Utils.hideKeyPad(requireActivity())
                                // The total is the main wallet's points plus every participant
                                // wallet's points, so 500 plus wallets of 200 and 100 gives 800.
                                // Without a main wallet availablePoints stays empty.
                                if (response.data!!.wallet!=null){

                                    var totalPoint =  response.data!!.wallet!!.point!!
                                    if (response.data!!.participantWallet!=null){
                                        val list: List<ParticipantWallet> = response.data!!.participantWallet!!

                                        for (items in list) {
                                            totalPoint = totalPoint +items.point!!
                                        }

                                    }
                                    Pref.setString(requireContext(), "user_points", totalPoint.toString())
                                           availablePoints = totalPoint.toString()
                                }
                                showSingleProgress = false
                            }
                            StatusCode.ERROR -> {
                                progress_bar.visibility = View.GONE
                                if (!response.errors.isNullOrEmpty() && !response.errors!![0].detailModel.isNullOrEmpty()) {
                                    Utils.showShortToast(requireContext(), (response.errors!![0].detailModel?.get(0))?.message)
                                } else {
                                    // The generic error dialog is skipped when a DialogHelper
                                    // dialog is already showing, so repeated failures do not stack
                                    // dialogs.
                                    if (DialogHelper.dialog?.isShowing != true) {
                                        (requireActivity() as HomeActivity).showResponseStatusDialog(StatusCode.ERROR, getString(R.string.text_something_went_wrong))
                                    }
                                    Log.d("SomeException", "throwable")
                                }
                                showSingleProgress = false
                            }
                        }
                    }
                })


    }


    /**
     * Second step of the points route: sends the redeem request and, on success, hands the new
     * transaction id to placeOrder. This fragment's earlier observers on transactionData are
     * removed first.
     */
    private fun redeemPoints(transactionRequest: TransactionRequest) {
        viewModelAddress.transactionData.removeObservers(this)

        viewModelAddress.redeemPoints(transactionRequest, view?.context)
                ?.observe(this, Observer { response ->
                    response?.run {
                        when (statusCode) {

                            StatusCode.NETWORK_ERROR -> {
                                (requireActivity() as HomeActivity).showResponseStatusDialog(StatusCode.NETWORK_ERROR, "")
                            }

                            StatusCode.START -> {
                                if (showSingleProgress) {
                                    progress_bar.visibility = View.GONE
                                } else {
                                    progress_bar.visibility = View.VISIBLE
                                }
                                Utils.hideKeyPad(requireActivity())
                                showSingleProgress = false
                            }
                            StatusCode.SUCCESS -> {
                                Utils.hideKeyPad(requireActivity())
                                showSingleProgress = false
                                // Success moves straight on to the recharge call with the id
                                // issued by the redeem step.
                                placeOrder(response.data!!.currentTransactionId!!)
                            }
                            StatusCode.BADECCEPTION -> {
                                progress_bar.visibility = View.GONE

                                showSingleProgress = false
                                // BADECCEPTION is reported to the user as insufficient balance,
                                // and the chain stops here.
                                Utils.showShortToast(requireContext(), "insufficient Balance")
                            }
                            StatusCode.ERROR -> {
                                progress_bar.visibility = View.GONE
                                if (!response.errors.isNullOrEmpty() && !response.errors!![0].detailModel.isNullOrEmpty()) {
                                    Utils.showShortToast(requireContext(), (response.errors!![0].detailModel?.get(0))?.message)
                                } else {
                                    if (DialogHelper.dialog?.isShowing != true) {
                                        (requireActivity() as HomeActivity).showResponseStatusDialog(StatusCode.ERROR, getString(R.string.text_something_went_wrong))
                                    }
                                    Log.d("SomeException", "throwable")
                                }
                                showSingleProgress = false
                            }
                        }
                    }
                    // Resetting the stored value after handling keeps a later observer from
                    // receiving this result again, since LiveData replays its last value to new
                    // observers.
                    if(viewModelAddress.transactionData.value != null){
                        viewModelAddress.transactionData.value = null
                    }
                })
    }
    /**
     * Third step: requests the recharge with the raw amount, operator code and ID, all read with
     * !!. Success, reported failure and error all go on to setUPDetails, so an order is saved
     * whichever way the recharge ends.
     */
    private fun placeOrder( transatoionId :String) {
        viewModelPayment.mobileRechargeData.removeObservers(this)
        Pref.getString(requireContext(), "user_name", "guest")

        viewModelPayment.getDTHeRecargeInfo(amountToPaid!!,opId!!,mobile!!)
                ?.observe(this, Observer { response ->
                    response?.run {

                        when (statusCode) {

                            StatusCode.NETWORK_ERROR -> {
                                (requireActivity() as HomeActivity).showResponseStatusDialog(StatusCode.NETWORK_ERROR, "")
                            }

                            // START clears isSuccess so a previous run's true cannot leak into
                            // this one.
                            StatusCode.START -> {
                                isSuccess = false
                                Utils.hideKeyPad(requireActivity())
                            }
                            StatusCode.SUCCESS -> {
                                Utils.hideKeyPad(requireActivity())
                                // A SUCCESS response can still carry status "FAILED" in any letter
                                // case; it is saved as a failure and the generic error dialog is
                                // shown.
                                if (response.status!!.toUpperCase() == "FAILED"){

                                    isSuccess = false
                                    setUPDetails(response,transatoionId)
                                    (requireActivity() as HomeActivity).showResponseStatusDialog(StatusCode.ERROR, getString(R.string.text_something_went_wrong))
                                }
                                else{
                                    isSuccess =true
                                    setUPDetails(response,transatoionId)

                                }

                            }
                            StatusCode.ERROR -> {

                                isSuccess = false
                                setUPDetails(response,transatoionId)
                                if (!response.errors.isNullOrEmpty() && !response.errors!![0].detailModel.isNullOrEmpty()) {
                                    Utils.showShortToast(requireActivity(), (response.errors!![0].detailModel?.get(0))?.message)
                                } else {
                                    if (DialogHelper.dialog?.isShowing != true) {
                                        (requireActivity() as HomeActivity).showResponseStatusDialog(StatusCode.ERROR, getString(R.string.text_something_went_wrong))
                                    }
                                    Log.d("SomeException", "throwable")
                                }
                            }
                            else -> {}
                        }
                    }
                    // Same replay guard as in redeemPoints, applied to mobileRechargeData.
                    if(viewModelPayment.mobileRechargeData.value != null){
                        viewModelPayment.mobileRechargeData.value = null
                    }
                })
    }
    /**
     * Fourth step: keeps the transaction id for the success sheet and builds the SaveBody that
     * saveOrder posts. The arguments are positional, so their order must match the SaveBody
     * constructor. A null status is saved as "FAILED", and the route is recorded as "point".
     */
    private fun setUPDetails(data :MobileRechargeDetailsModel,transatoionId: String) {
        transatoion_Id = transatoionId
        val SaveBody =
                SaveBody(amountToPaid,// payment
                        data.status ?: "FAILED",
                        redeemPoints, // rewaedpoint
                        "",
                        Pref.getString(requireActivity(), "customerCode", ""),
                        transatoionId,
            opId, //brand code
            "6825bcf4-45bf-4b69-be65-312528959c03",  // sku code
                        "1",
                        "dth",
                        data,
                        "AL",
                        cFees, // conviance
                        mobile, // mobile no or dth no
                        "2",
                        "",
                        "point"
                )
        saveOrder(SaveBody)
    }



    /**
     * Last step: posts the order record. On success the sheet is shown only when the recharge
     * itself succeeded, and it displays amount plus fee, so 300 with fee 10 shows "310".
     */
    private fun saveOrder(payment: SaveBody) {
        viewModelPayment.saveMobilePayment.removeObservers(this)

        viewModelPayment.saveMobilePaymentDetails(payment)
                ?.observe(this, Observer { response ->
                    response?.run {
                        when (statusCode) {

                            StatusCode.NETWORK_ERROR -> {
                                (requireActivity() as HomeActivity).showResponseStatusDialog(StatusCode.NETWORK_ERROR, "")
                            }

                            StatusCode.START -> {
                                if (showSingleProgress) {
                                    progress_bar.visibility = View.GONE
                                } else {
                                    progress_bar.visibility = View.VISIBLE
                                }
                                Utils.hideKeyPad(requireActivity())
                                showSingleProgress = false
                            }
                            StatusCode.SUCCESS -> {
                                progress_bar.visibility = View.GONE
                                Utils.hideKeyPad(requireActivity())
                                if (isSuccess!!)
                                sucessFullRechargeBottomSheet(
                                        (amountToPaid!!.toInt() +cFees!!.toInt() ).toString(),
                                        transatoion_Id!!
                                )
                                showSingleProgress = false
                            }
                            StatusCode.BADECCEPTION -> {
                                progress_bar.visibility = View.GONE
                            }
                            StatusCode.ERROR -> {
                                progress_bar.visibility = View.GONE
                                if (!response.errors.isNullOrEmpty() && !response.errors!![0].detailModel.isNullOrEmpty()) {
                                    Utils.showShortToast(requireActivity(), (response.errors!![0].detailModel?.get(0))?.message)
                                } else {
                                    if (DialogHelper.dialog?.isShowing != true) {
                                        (requireActivity() as HomeActivity).showResponseStatusDialog(StatusCode.ERROR, getString(R.string.text_something_went_wrong))
                                    }
                                    Log.d("SomeException", "throwable")
                                }
                            }
                        }
                    }
                    // Same replay guard, applied to saveMobilePayment.
                    if (viewModelPayment.saveMobilePayment.value != null) {
                        viewModelPayment.saveMobilePayment.value = null
                    }
                })
    }
    /**
     * Renders the recharge screen container into a bitmap, blurs it with BlurTransformation and
     * shows it in img_blur1 behind the success sheet.
     */
    private fun blurUI(){
        requireView().findViewById<ImageView>(R.id.img_blur1).visibility = View.VISIBLE
        // Unspecified specs measure the container at its full natural size, not the visible size,
        // and the layout call applies that size before drawing.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

        val container=requireView().findViewById<LinearLayout>(R.id.linear_recharge_screen)

        container.measure(widthSpec, heightSpec)

        container.layout(0, 0, container.measuredWidth, container.measuredHeight)

        val bitmap = Bitmap.createBitmap(
                container.measuredWidth, //Width
                container.measuredHeight, //Height
                Bitmap.Config.ARGB_8888  //Config
        )

        val canvas = Canvas(bitmap)
        // Shifting by the scroll offsets draws the content from its scrolled position into the
        // bitmap.
        canvas.translate(-container.scrollX.toFloat(), -container.scrollY.toFloat())
        container.draw(canvas)

        val rs: android.renderscript.RenderScript = android.renderscript.RenderScript.create(context)

        val blurTransformation = BlurTransformation(rs)
        blurTransformation.blur(bitmap, 20f, 50)

        requireView().findViewById<ImageView>(R.id.img_blur1).setImageBitmap(bitmap)
    }
    /**
     * Shows the non-cancelable success sheet over the blurred screen, with transaction id and
     * amount. Close, back-home and any dismissal all lead to the dismiss listener, which restores
     * the screen and hides the blur image.
     */
    @SuppressLint("WrongConstant")
    private fun sucessFullRechargeBottomSheet(amnt:String,txId : String) {
        blurUI()
        val view = layoutInflater.inflate(R.layout.bottom_sucess_recharge, null)
        val selectSuccessRechargeDialog = BottomSheetDialog(requireContext())
        selectSuccessRechargeDialog.setCancelable(false)
        selectSuccessRechargeDialog.setContentView(view)

        // Prefixing "" turns the values into text for setText.
        view.findViewById<CustomFontTextView>(R.id.tv_transation_id).setText(""+txId)
        view.findViewById<CustomFontTextView>(R.id.tv_amount).setText(""+amnt)
        view.findViewById<CustomFontTextView>(R.id.tv_back_home).setOnClickListener { selectSuccessRechargeDialog.dismiss() }

        val bottomSheet =
                selectSuccessRechargeDialog.findViewById<View>(R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Keep the sheet from being dragged down
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        // Close repeats the restore steps itself, and the dismiss listener then runs them again.
        view.findViewById<ImageView>(R.id.img_close).setOnClickListener(object : View.OnClickListener {

            override fun onClick(p0: View?) {
                selectSuccessRechargeDialog.dismiss()
                requireView().findViewById<LinearLayout>(R.id.linear_recharge_screen).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.img_blur1).visibility = View.GONE
            }
        })

        selectSuccessRechargeDialog.setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(p0: DialogInterface?) {
                requireView().findViewById<LinearLayout>(R.id.linear_recharge_screen).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.img_blur1).visibility = View.GONE
            }
        })
        selectSuccessRechargeDialog.show()

    }
    /**
     * First step of the points route. It shows progress, checks connectivity, then fetches a
     * transaction token asynchronously. The token is stored as "tokenType token" in Pref with its
     * expiry, and when a customerCode is stored the redeem request is built from redeemPoints and
     * the current date.
     */
    fun callCreateTokenTransaction() {

        progress_bar.visibility = View.VISIBLE
        if (!Utils.isNetworkAvailable(MyApplication.mInstance)) {
            Log.d("DEBUG", "MyApplication No Internet Connection")
            progress_bar.visibility = View.GONE
            (requireActivity() as HomeActivity).showResponseStatusDialog(StatusCode.NETWORK_ERROR, "")
        } else {
            val call = ApiServiceClient.createToken()
                    .getTokenForTansaction()
            call.enqueue(object : Callback<TokenResponseModel> {
                override fun onResponse(
                        call: Call<TokenResponseModel>, response: Response<TokenResponseModel>) {
                    // The callback can arrive after the fragment's view is destroyed, and
                    // returning early keeps it from touching views that no longer exist.
                    if (view == null) return

                    if (response.isSuccessful && response.body() != null) {


                        Pref.setString(MyApplication.mInstance, "transaction_token", response.body()?.tokenType + " " + response.body()?.token)
                        Pref.setString(MyApplication.mInstance, "transaction_token_expires_in", response.body()?.tokenExpirationTime.toString())
                        // The expiry must be present and numeric here, because it is forced
                        // non-null and converted with toInt.
                        Utils.addTokenTransactionExpirationTimeToCurrentTime(MyApplication.mInstance, response.body()?.tokenExpirationTime!!.toInt())
                        if (!Pref.getString(view?.context!!,"customerCode","").isNullOrEmpty()){
                            var  customerId = Pref.getString(view?.context!!,"customerCode","")
                            val transactionCustomerRequest = TransactionCustomerRequest(customerId)
                            // The redeem request spends redeemPoints of type "point" dated today,
                            // so proceed must have computed redeemPoints before this runs.
                            val transactionRedeemDetailRequest = TransactionRedeemDetailRequest("point",redeemPoints, DateHelper.getCurrentDate(),"redeem")
                            val transactionRequest = TransactionRequest(transactionCustomerRequest,transactionRedeemDetailRequest)
                            redeemPoints(transactionRequest)
                        }




                        Log.d("DEBUG", "Token Expiry Time " + Pref.getString(MyApplication.mInstance, "transaction_token_expires_in", "")!!)
                    } else {
                        Log.d("DEBUG", "MyApplication response.unSuccessful")
                        progress_bar.visibility = View.GONE
                        context?.let { Utils.showShortToast(it, it.getString(R.string.text_something_went_wrong)) }

                    }
                }

                // A transport failure hides progress and shows the throwable's message through the
                // application context.
                override fun onFailure(call: Call<TokenResponseModel>, t: Throwable) {
                    if (view == null) return
                    progress_bar.visibility = View.GONE

                    Utils.showShortToast(MyApplication.mInstance, t.message.toString())
                }
            })
        }


    }


    private fun setupTopBanners() {
        var listBanner: List<HomeBannerData> = emptyList()
        val adapter = HomeBannerViewPagerAdapter(listBanner,"recharge")
        vp_banner.adapter = adapter

    }




}
