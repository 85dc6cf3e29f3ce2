/*
 * Shows the settings menu: eight tappable rows, each a text label paired with an icon, that open
 * profile, saved cards, addresses, notifications, terms, privacy, FAQ or logout. Every tap first
 * returns all rows to grey text and inactive icons, then highlights the tapped row with the
 * primary colour and its active icon before acting. Most rows navigate through the navigation
 * controller, saved cards uses a manual fragment transaction, and logout asks for confirmation
 * first. The host activity must implement OnFragmentListener, checked in onAttach and used in
 * onViewCreated to set the toolbar title.
 */
package com.mineto.android.menuSettings.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.mineto.android.R
import com.mineto.android.card.ui.BankListingFragment
import com.mineto.android.callback.OnFragmentListener
import com.mineto.android.customViews.CustomFontTextView
import com.mineto.android.databinding.FragmentSettingBinding
import com.mineto.android.onboarding.view.SignInActivity
import com.mineto.android.utils.Pref
import com.mineto.android.utils.Utils

class SettingFragment : Fragment(), View.OnClickListener {

    //region Instances members
    private lateinit var binding: FragmentSettingBinding
    /**
     * Assigned in onAttach, which throws if the host lacks the interface, so it is non-null from
     * attach onward.
     */
    private var listener : OnFragmentListener? = null    //Listener for fragment callbacks
    //endregion

    //region Menu icon members
    var bottomBarIconsArray: Array<Int> = arrayOf(
        R.drawable.edit_profile,
        R.drawable.saved_card,
        R.drawable.saved_address,
        R.drawable.notification, R.drawable.terms, R.drawable.privacy, R.drawable.faq, R.drawable.logout)
    /**
     * Active icons, matched by index to the inactive icons above: 0 profile, 1 card, 2 address, 3
     * notification, 4 terms, 5 privacy, 6 FAQ, 7 logout. onClick and resetMenu index both arrays
     * directly, so both must keep these eight entries in this order.
     */
    var bottomBarOrangeIconsArray: Array<Int> = arrayOf(
        R.drawable.edit_profile_active,
        R.drawable.saved_card_active,
        R.drawable.saved_address_active,
        R.drawable.notification_active, R.drawable.terms_active, R.drawable.privacy_active, R.drawable.faq_active, R.drawable.logout_active)
    //endregion

    //region Fragment Lifecycle methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag onPrepareOptionsMenu below would not be called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //binding for fragment layout variables
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false)
        // All later methods reach views through binding, so it must be set here before
        // onViewCreated or onClick run.
        return binding.root
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // Attaching to a host that does not implement the callbacks fails at once rather than
        // later at the toolbar call.
        if (context is OnFragmentListener) {
            listener = context   //If context implements callbacks we initialize the listener variable
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu?) {
        // Hides the cart action on this screen; a null menu or a menu without that item is left
        // untouched.
        val item: MenuItem? = menu?.findItem(R.id.action_cart)
        item?.isVisible = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onAttach always runs before this, so the listener is set or the fragment never got this
        // far.
        listener!!.setTootlBarTitle(getString(R.string.action_settings))    //Set header title of toolbar
        // All eight rows share this fragment as their handler, and onClick tells them apart by
        // view id.
        binding.tvEditProfile.setOnClickListener(this)
        binding.tvSavedCard.setOnClickListener(this)
        binding.tvSavedAddress.setOnClickListener(this)
        binding.tvNotification.setOnClickListener(this)
        binding.tvTermCondition.setOnClickListener(this)
        binding.tvEditPrivacyPolicy.setOnClickListener(this)
        binding.tvFaq.setOnClickListener(this)
        binding.tvLogout.setOnClickListener(this)

    }
    //endregion

    override fun onClick(v: View?) {
        // Clearing every row first leaves only one highlighted, e.g. tapping FAQ after Terms turns
        // Terms grey again.
        resetMenu()
        // An id outside these eight cases leaves every row reset and does nothing else.
        when(v!!.id){
            R.id.tv_edit_profile -> {
                binding.tvEditProfile.setTextColor(resources.getColor(R.color.colorPrimary))
                binding.imgProfile.setImageResource(bottomBarOrangeIconsArray[0])
                view!!.findNavController().navigate(R.id.editProfile)
            }
            R.id.tv_saved_card ->{
                binding.tvSavedCard.setTextColor(resources.getColor(R.color.colorPrimary))
                binding.imgCard.setImageResource(bottomBarOrangeIconsArray[1])
                // As the primary navigation fragment the saved-card screens take back presses
                // before the navigation host beneath them.
                val savedCards = BankListingFragment()
                // Replaces the activity's frame_layout content directly instead of using the nav
                // graph, and the back-stack entry named after the class lets back return here.
                activity!!.supportFragmentManager.beginTransaction().replace(R.id.frame_layout, savedCards)
                    .setPrimaryNavigationFragment(savedCards)
                    .addToBackStack(BankListingFragment::class.java.name).commit()
            }
            R.id.tv_saved_address -> {
                binding.tvSavedAddress.setTextColor(resources.getColor(R.color.colorPrimary))
                binding.imgSavedAdd.setImageResource(bottomBarOrangeIconsArray[2])
                // The address screen receives the source "settings" and empty strings for data,
                // points and amount, marking that it was opened outside a payment.
                val bundle = Bundle()
                bundle.putString("paymentprocess", "settings")
                bundle.putString("data", "")
                bundle.putString("points", "")
                bundle.putString("amount", "")
                view!!.findNavController().navigate(R.id.action_settingFragment_to_addressFragment,bundle)
            }
            // This row only changes its highlight; it starts no navigation.
            R.id.tv_notification ->{
                binding.tvNotification.setTextColor(resources.getColor(R.color.colorPrimary))
                binding.imgNotifi.setImageResource(bottomBarOrangeIconsArray[3])
            }
            R.id.tv_terms_condtion -> {
                binding.tvTermCondition.setTextColor(resources.getColor(R.color.colorPrimary))
                binding.imgTermsCond.setImageResource(bottomBarOrangeIconsArray[4])
                view!!.findNavController().navigate(R.id.action_settingFragment_to_termsConditionFragment)
            }
            R.id.tv_edit_privacy_policy -> {
                binding.tvEditPrivacyPolicy.setTextColor(resources.getColor(R.color.colorPrimary))
                binding.imgPrivacy.setImageResource(bottomBarOrangeIconsArray[5])
                view!!.findNavController().navigate(R.id.action_settingFragment_to_privacyPolicyFragment)

            }
            R.id.tv_faq -> {
                binding.tvFaq.setTextColor(resources.getColor(R.color.colorPrimary))
                binding.imgFaq.setImageResource(bottomBarOrangeIconsArray[6])
                view!!.findNavController().navigate(R.id.action_settingFragment_to_faqFragment)
            }
            R.id.tv_logout -> {
                binding.tvLogout.setTextColor(resources.getColor(R.color.colorPrimary))
                binding.imgLogout.setImageResource(bottomBarOrangeIconsArray[7])
                // The logout row stays highlighted while the dialog is open and after it is
                // dismissed with No.
                showConfirmationDialog()
            }
        }
    }
    /**
     * Puts each row back to grey text and its inactive icon, using the same index mapping as
     * onClick's highlights.
     */
    fun resetMenu(){
        binding.tvEditProfile.setTextColor(resources.getColor(R.color.colorGrey_light))
        binding.imgProfile.setImageResource(bottomBarIconsArray[0])
        binding.tvSavedCard.setTextColor(resources.getColor(R.color.colorGrey_light))
        binding.imgCard.setImageResource(bottomBarIconsArray[1])
        binding.tvSavedAddress.setTextColor(resources.getColor(R.color.colorGrey_light))
        binding.imgSavedAdd.setImageResource(bottomBarIconsArray[2])
        binding.tvNotification.setTextColor(resources.getColor(R.color.colorGrey_light))
        binding.imgNotifi.setImageResource(bottomBarIconsArray[3])
        binding.tvTermCondition.setTextColor(resources.getColor(R.color.colorGrey_light))
        binding.imgTermsCond.setImageResource(bottomBarIconsArray[4])
        binding.tvEditPrivacyPolicy.setTextColor(resources.getColor(R.color.colorGrey_light))
        binding.imgPrivacy.setImageResource(bottomBarIconsArray[5])
        binding.tvFaq.setTextColor(resources.getColor(R.color.colorGrey_light))
        binding.imgFaq.setImageResource(bottomBarIconsArray[6])
        binding.tvLogout.setTextColor(resources.getColor(R.color.colorGrey_light))
        binding.imgLogout.setImageResource(bottomBarIconsArray[7])


    }

    private fun showConfirmationDialog() {
        // context!! requires the fragment to still be attached when logout is tapped.
        val dailog = Utils.makeDialog(R.layout.dialog_confirmation, context!!)
        val noButton = dailog.findViewById<CustomFontTextView>(R.id.no_button)
        val yesButton = dailog.findViewById<CustomFontTextView>(R.id.yes_button)
        // No only closes the dialog; the session and the screen stay as they are.
        noButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dailog.dismiss()
            }
        })
        yesButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dailog.dismiss()
                // Stored preferences are cleared before sign-in opens, and finishing the host
                // activity keeps back from returning to the signed-in screens.
                Pref.clearPref(context!!)
                val intent = Intent(activity, SignInActivity::class.java)
                startActivity(intent)
                activity!!.finish()

            }
        })

    }


}
