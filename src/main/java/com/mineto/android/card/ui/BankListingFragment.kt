/*
 * Shows a fixed list of banks and a next button. Tapping a row makes the adapter call onItemClick,
 * which records the position. Pressing next then opens SelectAccountFragment if a row was tapped,
 * or AddNewCardFragment if none was. The chosen fragment replaces the activity's frame_layout
 * content and is added to the back stack.
 */
package com.mineto.android.card.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mineto.android.R
import com.mineto.android.card.adapter.BankRecyclerViewAdapter
import com.mineto.android.card.model.BankNameIconDataModel
import com.mineto.android.customViews.CustomFontTextView

class BankListingFragment : Fragment(), View.OnClickListener, BankRecyclerViewAdapter.OnInteractionListener {
    /**
     * A value of -1 means no row has been tapped yet; any value of 0 or more counts as a
     * selection.
     */
    var currentAdapterPosition: Int = -1
    override fun onItemClick(position: Int) {
        currentAdapterPosition = position
    }

    override fun onClick(v: View?) {
        // The !! makes a null view throw instead of being ignored.
        if (v!!.id == R.id.next_button) {
            // Any tapped row counts as a selection; with none, AddNewCardFragment opens.
            if (currentAdapterPosition >= 0) {
                navigateToNextScreen(SelectAccountFragment())
            } else {
                navigateToNextScreen(AddNewCardFragment())
            }
        }

    }

    /**
     * Parallel to bankNameArray by index. getList walks this array's indices and reads names at
     * the same index, so bankNameArray must be at least as long.
     */
    val bankIconsArray = arrayOf(R.drawable.axis, R.drawable.icici, R.drawable.img_sbi,
            R.drawable.axis, R.drawable.icici)

    val bankNameArray = arrayOf("Axis Bank Ltd", "ICICI Bank", "Sate Bank Of India",
            "Axis Bank Ltd", "ICICI Bank")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_bank_listing, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
    }

    override fun onPrepareOptionsMenu(menu: Menu?) {

        menu?.setGroupVisible(R.id.delete_menu_group, false)
        super.onPrepareOptionsMenu(menu)
    }

    private fun setUpView() {
        requireView().findViewById<CustomFontTextView>(R.id.next_button).setOnClickListener(this)

        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = BankRecyclerViewAdapter(this, getList())
    }

    private fun navigateToNextScreen(fragment: Fragment) {
        // If the fragment has no activity, the safe calls make the whole transaction a no-op.
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        // The class name is used both as the fragment tag and as the back stack entry name.
        transaction?.replace(R.id.frame_layout, fragment, fragment.javaClass.name)
        // Adding to the back stack lets Back return to this list.
        transaction?.addToBackStack(fragment.javaClass.name)
        transaction?.commit()
    }

    /**
     * Zips the two arrays into rows, for example index 1 becomes the icici icon with "ICICI Bank".
     */
    private fun getList(): ArrayList<BankNameIconDataModel> {
        var list: ArrayList<BankNameIconDataModel> = ArrayList()
        for (i in bankIconsArray.indices) {
            var data: BankNameIconDataModel = BankNameIconDataModel(bankIconsArray[i], bankNameArray[i])
            list.add(data)
        }
        return list
    }
}
