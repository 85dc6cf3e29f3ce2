/*
 * Shows a profile screen with month and day spinners and a collapsible new-and-confirm-password
 * panel that the change-password button opens and closes. onViewCreated runs init, which fills
 * both spinners, registers this fragment as click and month-selection listener and forces the
 * panel shut. Each click flips isNewAndConfirmPasswrdVisible and redraws the panel and the
 * button's arrow from it.
 */
package com.mineto.android.myaccount.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ScrollView
import android.widget.Spinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.mineto.android.R
import com.mineto.android.customViews.CustomFontTextView
import com.mineto.android.myaccount.adapter.ProfileDayMonthSpinnerAdapter
import com.mineto.android.myaccount.model.DayMonthDataModel

class ProfileFragment : Fragment(), View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * When true the password panel is hidden with a down arrow, and when false it is shown with an
     * up arrow, so starting true keeps it collapsed.
     */
    private var isNewAndConfirmPasswrdVisible: Boolean = true
    private lateinit var profileDayMonthSpinnerAdapter: ProfileDayMonthSpinnerAdapter
    private var array: Array<String>? = null

    /**
     * Registered only on the month spinner in init, so day-spinner selections never reach it.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        Log.d("DEBUG","")
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        Log.d("DEBUG","")
    }

    override fun onClick(view: View?) {
        when(view?.id){
            R.id.change_passwrd_btn ->{
                // Flipping before the branch means the first click after init (flag true) sets it
                // false and opens the panel.
                isNewAndConfirmPasswrdVisible = !isNewAndConfirmPasswrdVisible
                if(isNewAndConfirmPasswrdVisible){
                    requireView().findViewById<ConstraintLayout>(R.id.new_n_confirm_passwrd).visibility = View.GONE
                    requireView().findViewById<CustomFontTextView>(R.id.change_passwrd_btn).setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.img_gray_down_arrow,0)
                }else{
                    requireView().findViewById<ConstraintLayout>(R.id.new_n_confirm_passwrd).visibility = View.VISIBLE
                    requireView().findViewById<CustomFontTextView>(R.id.change_passwrd_btn).setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.img_gray_up_arrow,0)
                    val scrollView = requireView().findViewById<ScrollView>(R.id.scrollbar_profile)
                    // The view scrolls only when the panel opens, bringing the newly visible
                    // fields into view.
                    scrollToBottom(scrollView)
                }
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Must run after onCreateView, since every step looks views up through requireView.
     */
    private fun init(){
        setSpinnerData()

        requireView().findViewById<Spinner>(R.id.month_spinner).onItemSelectedListener = this

        // With the flag still true this hides the panel and shows the down arrow, the state
        // onClick expects before its first toggle.
        toggleArrowOfChangePasswrd()
        requireView().findViewById<CustomFontTextView>(R.id.change_passwrd_btn).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.new_n_confirm_passwrd).visibility = View.GONE

    }

    private fun toggleArrowOfChangePasswrd(){
        if(isNewAndConfirmPasswrdVisible){
            requireView().findViewById<ConstraintLayout>(R.id.new_n_confirm_passwrd).visibility = View.GONE
            requireView().findViewById<CustomFontTextView>(R.id.change_passwrd_btn).setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.img_gray_down_arrow,0)
        }else{
            requireView().findViewById<ConstraintLayout>(R.id.new_n_confirm_passwrd).visibility = View.VISIBLE
            requireView().findViewById<CustomFontTextView>(R.id.change_passwrd_btn).setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.img_gray_up_arrow,0)
        }
    }

    /**
     * Posting defers fullScroll to a later turn of the message queue, after the visibility change
     * has had a chance to lay out, so the scroll can reach the panel's new bottom.
     */
    private fun scrollToBottom(scroll: ScrollView){
        scroll.post { scroll.fullScroll(View.FOCUS_DOWN) }
    }

    private fun setSpinnerData() {
        //monthSpinner
        val monthModelArray = resources.getStringArray(R.array.card_expiration_month)
        val monthModelList = getSpinnerData(monthModelArray,"monthSpinner")
        profileDayMonthSpinnerAdapter = ProfileDayMonthSpinnerAdapter(
            context!!,
            R.layout.item_layout_profile_spinner,
            R.id.profile_spinner_text_view,
            monthModelList,
            3
        )
        requireView().findViewById<Spinner>(R.id.month_spinner).adapter = profileDayMonthSpinnerAdapter

        // day spinner
        val dayModelList = getSpinnerData(getDayList(),"daySpinner")
        // Reassigning the shared field leaves it pointing at the day adapter, while the month
        // spinner keeps the adapter set just above.
        profileDayMonthSpinnerAdapter = ProfileDayMonthSpinnerAdapter(
            context!!,
            R.layout.item_layout_profile_spinner,
            R.id.profile_spinner_text_view,
            dayModelList,
            3
        )
        requireView().findViewById<Spinner>(R.id.day_spinner).adapter = profileDayMonthSpinnerAdapter

    }


    /**
     * Returns array.size + 1 models because the loop runs 0..array.size inclusive. Pass 0 adds a
     * placeholder with id -1, labelled text_month for type "monthSpinner" and text_day for any
     * other type. Each later pass increments id and copies array[id], so ["a","b"] yields ids -1,
     * 0, 1, and an empty array yields only the placeholder.
     */
    @SuppressLint("ResourceType")
    private fun getSpinnerData(array: Array<String>, type: String): java.util.ArrayList<DayMonthDataModel> {
        var id = -1

        val dataModelList = ArrayList<DayMonthDataModel>()
        //add initial placeholder model, then one model per entry
        for (month in 0..array.size) {
            if(month==0) {
                val temp = DayMonthDataModel()
                temp.id = id
                if(type.equals("monthSpinner")) {
                    temp.label = getString(R.string.text_month)
                }else{
                    temp.label = getString(R.string.text_day)
                }
                temp.isActive = "no"
                dataModelList?.add(temp)
            }else {
                id++
                val temp1 = DayMonthDataModel()
                temp1.id = id
                temp1.label = array[id]
                temp1.isActive = "no"
                dataModelList?.add(temp1)
            }
        }
        return dataModelList
    }

    /**
     * Builds "0" to "31", then drops index 0, leaving the 31 strings "1" to "31", also kept in the
     * field array, so each day later gets id day minus 1.
     */
    private fun getDayList() : Array<String>{
        val days = Array(32) { "" }
        for (i in days.indices) {
            days[i] = i.toString()
        }
        array = days
        array = array!!.copyOfRange(1,array!!.size)
        return array!!
    }

}
