/*
 * Shows the add-card form. Tapping any of its four fields opens a picker dialog. onClick loads the
 * matching string array resource and passes it with a type code to openBankSelectionDialog. That
 * method builds a fresh dialog, stores the array and fills the dialog's list with getList's rows
 * through SelectBankAdapter. When a row is picked, the adapter calls onItemClick with the same
 * type code, which closes the dialog and writes the chosen title into the field that code selects.
 * Both the array and the dialog fields are overwritten on each open, so a pick always acts on the
 * latest picker.
 */
package com.mineto.android.card.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mineto.android.R
import com.mineto.android.card.adapter.SelectBankAdapter
import com.mineto.android.card.model.BankDataModel
import com.mineto.android.customViews.CustomFontEditText
import com.mineto.android.utils.Utils

class AddNewCardFragment : Fragment(), View.OnClickListener, SelectBankAdapter.OnInteractionListener {

    /**
     * Holds the icons for the bank picker, looked up by row index. getList reads one entry for
     * each bank name, so the bank_name_selection array must have at most five entries or the
     * lookup goes out of bounds.
     */
    val bankIconsArray = arrayOf(R.drawable.img_sbi, R.drawable.img_sbi, R.drawable.img_sbi,
            R.drawable.img_sbi, R.drawable.img_sbi)

    /**
     * Holds the entries of the picker that is currently open. getList reads this field, not a
     * parameter, and unwraps it with !!, so openBankSelectionDialog must assign it before calling
     * getList.
     */
    private var array: Array<String>? = null
    /**
     * The lateinit dialog is assigned only in openBankSelectionDialog. Calling onItemClick before
     * any picker has opened would therefore throw.
     */
    private lateinit var dailog: Dialog

    // type: 1 = bank, 2 = card type, 3 = expiration month, 4 = expiration year
    override fun onItemClick(position: Int, data: BankDataModel, type: Int) {
        // Closes the picker first so every branch below runs with the dialog gone.
        dailog.dismiss()
        when (type) {
            1 -> {
                requireView().findViewById<CustomFontEditText>(R.id.select_bank_edit_text).setText(data.title)

                // Puts the chosen bank's icon at the start and keeps the gray arrow at the end; 0
                // leaves top and bottom empty.
                requireView().findViewById<CustomFontEditText>(R.id.select_bank_edit_text)
                        .setCompoundDrawablesWithIntrinsicBounds(data.icon, 0,
                                R.drawable.img_gray_down_arrow, 0)

                // Compound drawable padding is in pixels, so 40 is not scaled for screen density.
                requireView().findViewById<CustomFontEditText>(R.id.select_bank_edit_text)
                        .setCompoundDrawablePadding(40)
            }
            2 -> {
                requireView().findViewById<CustomFontEditText>(R.id.select_card_type_edit_text).setText(data.title)
            }
            3 -> {
                requireView().findViewById<CustomFontEditText>(R.id.expiration_month_edit_text).setText(data.title)
                // The month and year fields switch to the light font color only after a value has
                // been chosen.
                requireView().findViewById<CustomFontEditText>(R.id.expiration_month_edit_text).setTextColor(ContextCompat.getColor(requireContext(), R.color.colorFontLight))

            }
            4 -> {
                requireView().findViewById<CustomFontEditText>(R.id.expiration_year_edit_text).setText(data.title)
                requireView().findViewById<CustomFontEditText>(R.id.expiration_year_edit_text).setTextColor(ContextCompat.getColor(requireContext(), R.color.colorFontLight))

            }
        }
    }


    override fun onClick(v: View?) {

        // A null view gives a null id, which matches no branch, so nothing happens.
        when (v?.id) {
            R.id.select_card_type_edit_text -> {
                var array = resources.getStringArray(R.array.card_type_selection)
                openBankSelectionDialog(array, false, 2)

            }
            R.id.select_bank_edit_text -> {
                var array = resources.getStringArray(R.array.bank_name_selection)
                // Only the bank picker passes true, so only its rows carry real drawable icons.
                openBankSelectionDialog(array, true, 1)
            }
            R.id.expiration_month_edit_text -> {
                var array = resources.getStringArray(R.array.card_expiration_month)
                openBankSelectionDialog(array, false, 3)

            }
            R.id.expiration_year_edit_text -> {
                var array = resources.getStringArray(R.array.card_expiration_year)
                openBankSelectionDialog(array, false, 4)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_add_new_card, container, false)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onPrepareOptionsMenu would not run for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onPrepareOptionsMenu(menu: Menu?) {

        // Hides the delete actions while the add-card form is showing.
        menu?.setGroupVisible(R.id.delete_menu_group, false)
        super.onPrepareOptionsMenu(menu)
    }

    private fun init() {

        // requireView is valid here because init runs from onViewCreated.
        requireView().findViewById<CustomFontEditText>(R.id.select_bank_edit_text).setOnClickListener(this)
        requireView().findViewById<CustomFontEditText>(R.id.select_card_type_edit_text).setOnClickListener(this)
        requireView().findViewById<CustomFontEditText>(R.id.expiration_month_edit_text).setOnClickListener(this)
        requireView().findViewById<CustomFontEditText>(R.id.expiration_year_edit_text).setOnClickListener(this)

    }

    private fun openBankSelectionDialog(array: Array<String>, showIcon: Boolean, type: Int) {
        // Builds a new dialog on every tap and replaces the previous reference.
        dailog = makeDialog(R.layout.dialog_spinner_options, requireContext())
        this.array = null
        this.array = array
        dailog.findViewById<RecyclerView>(R.id.option_recyclerview).layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // The type code is handed to the adapter so the pick is routed back to the right field in
        // onItemClick.
        dailog.findViewById<RecyclerView>(R.id.option_recyclerview).adapter = SelectBankAdapter(this, getList(showIcon), type)
    }

    fun makeDialog(@LayoutRes res: Int, mContext: Context): Dialog {
        return Utils.makeDialog(res, mContext)
    }

    /**
     * Builds one row for each entry, using the entry's index as its id. For a 12-entry month
     * array, the rows get ids 0 to 11 and titles from the array.
     */
    private fun getList(showIcon: Boolean): ArrayList<BankDataModel> {
        var list: ArrayList<BankDataModel> = ArrayList()
        for (i in array!!.indices) {
            var data: BankDataModel
            if (showIcon) {
                data = BankDataModel(i, bankIconsArray[i], array!![i], showIcon)
            } else {
                // With icons off, the icon field carries the index rather than a drawable id. For
                // example, the third month row gets icon 2.
                data = BankDataModel(i, i, array!![i], showIcon)
            }
            list.add(data)
        }
        return list
    }


}
