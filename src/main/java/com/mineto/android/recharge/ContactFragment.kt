/*
 * Shows the device's phone contacts in a searchable list and hands the chosen number back to the
 * previous screen. onViewCreated wires up the search field and buttons. It then calls
 * checkSmsPermissions, which either loads contacts at once or requests READ_CONTACTS, and
 * onRequestPermissionsResult loads them once the permission is granted. loadContact reads phone
 * rows from the contacts provider, keeps a de-duplicated copy and binds it to the adapter. Typing
 * in the search box filters that copy. Opening search shows the in-layout search bar and hides the
 * action bar, and going back or picking a contact reverses both.
 */
package com.mineto.android.recharge

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mineto.android.R
import com.mineto.android.callback.OnFragmentListener
import com.mineto.android.databinding.ContactListFragBinding
import com.mineto.android.recharge.adapter.ContactListAdapter
import com.mineto.android.recharge.model.ContactModel

/**
 * Acts as its own text watcher, click handler and adapter item-click callback, so all search and
 * selection events come back to this class.
 */
class ContactFragment : Fragment(), TextWatcher, View.OnClickListener,
    ContactListAdapter.contactItemClickListioner {
    private var listener: OnFragmentListener? = null
    /**
     * contactList collects every row read from the provider, while finalContactList is the
     * de-duplicated copy that filter always starts from, so each search runs over the full list
     * rather than the previous result.
     */
    private var contactList: ArrayList<ContactModel> = ArrayList<ContactModel>()
    private var finalContactList: ArrayList<ContactModel> = ArrayList<ContactModel>()
    private lateinit var binding: ContactListFragBinding
    private var adapter: ContactListAdapter? = null
    var rvContact: RecyclerView? = null
    var relTop: RelativeLayout? = null
    /**
     * Request code that onRequestPermissionsResult matches; results carrying any other code are
     * ignored.
     */
    var PermissionsRequestCode = 12

    /**
     * Throws when the host does not implement OnFragmentListener, so the later listener!! call in
     * onViewCreated depends on this check having passed.
     */
    override fun onAttach(context: Context?) {
        super.onAttach(context)
        if (context is OnFragmentListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.search_bar, menu)
        val item: MenuItem = menu.findItem(R.id.search)
        // Tapping the search icon shows the search bar and hides the action bar; imgBack or
        // selecting a contact undoes both.
        item.setOnMenuItemClickListener {
            relTop!!.visibility = View.VISIBLE
            (activity as AppCompatActivity).supportActionBar!!.hide()
            true
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {

            R.id.search -> {
                Toast.makeText(context, "hello", Toast.LENGTH_LONG).show()
                relTop!!.visibility = View.VISIBLE
                (activity as AppCompatActivity).supportActionBar!!.hide()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.contact_list_frag, container, false)

        // Without this call onCreateOptionsMenu is not invoked, so the search icon would not
        // appear.
        setHasOptionsMenu(true);



        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listener!!.setTootlBarTitle(getString(R.string.all_contact));
        binding.editSerch.addTextChangedListener(this);
        binding.imgClear.setOnClickListener(this)

        rvContact = view.findViewById<View>(R.id.rv_contact_list) as RecyclerView
        relTop = view.findViewById<View>(R.id.rel_top_layout) as RelativeLayout
        (view.findViewById<View>(R.id.imgBack) as ImageView).setOnClickListener(this)
        // The search bar starts hidden until the search menu item is tapped.
        relTop!!.visibility = View.GONE;

        // Runs after rvContact is assigned, because loadContact sets its layout manager and
        // adapter.
        checkSmsPermissions()

    }

    private fun loadContact() {

        val contentResolver = context!!.contentResolver
        // Queries phone rows, so a contact with two numbers yields two rows; rows are sorted by
        // display name, ascending.
        val cursorWithContacts: Cursor? = contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            null,
            null,
            null,
            ContactsContract.Contacts.DISPLAY_NAME + " ASC"
        )

        while (cursorWithContacts!!.moveToNext()) {


            val name: String? =
                cursorWithContacts.getString(cursorWithContacts.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
            val phoneNo: String? =
                cursorWithContacts.getString(cursorWithContacts.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
            val image: String? =
                cursorWithContacts.getString(cursorWithContacts.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI))

            val contactDetails = ContactModel()
            contactDetails.name = name
            contactDetails.phone = phoneNo
            contactDetails.image = image

            contactList.add(contactDetails)


            Log.d("name>>", "$name  $phoneNo")


        }
        cursorWithContacts.close() //close the cursor

        rvContact!!.layoutManager =
            LinearLayoutManager(
                activity,
                LinearLayoutManager.VERTICAL,
                false
            )

        // If no rows were read, no adapter is set and adapter stays null, so filter's safe call
        // then does nothing.
        if (contactList.isNotEmpty()) {
            // distinct keeps the first of each group of equal elements, as defined by
            // ContactModel's equality, and keeps the name order.
            finalContactList = ArrayList(contactList.distinct())
            adapter = ContactListAdapter(this, activity!!, finalContactList)
            rvContact!!.adapter = adapter
        }
    }

    private fun checkSmsPermissions() {
        // Below API 23 permissions are granted at install time, so contacts load directly.
        if (Build.VERSION.SDK_INT >= 23) {
            val ContactPermissionAccess =
                ContextCompat.checkSelfPermission(
                    activity!!,
                    Manifest.permission.READ_CONTACTS
                ) != PackageManager.PERMISSION_GRANTED
            if (ContactPermissionAccess) requestPermissions(
                arrayOf(Manifest.permission.READ_CONTACTS),
                PermissionsRequestCode
            ) else
            {
                loadContact()
            }
        } else {
            loadContact()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == PermissionsRequestCode) {
            // An empty grantResults counts as a denial and shows the toast.
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) // Permission Granted
                loadContact()
            else Toast.makeText(activity, "Please provide required permission.", Toast.LENGTH_SHORT)
                .show()
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.imgBack -> {
                // Clearing the text triggers afterTextChanged with an empty string, which matches
                // every name and restores the full list.
                binding.editSerch.setText("")
                relTop!!.visibility = View.GONE;
                (activity as AppCompatActivity).supportActionBar!!.show()
            }
            R.id.img_clear -> {
                binding.editSerch.setText("")
            }
        }
    }

    override fun contactItemSelect(phone: String?) {
        // Removes whitespace and dashes, then a leading +91, then a single leading 0: "+91
        // 12345-67890" becomes "1234567890", and "012345 67890" also becomes "1234567890".
        var mobileNumber =  phone!!.replace("\\s".toRegex(), "").replace("-","")
        mobileNumber = mobileNumber.removePrefix("+91")
        mobileNumber = mobileNumber.removePrefix("0")
        // The cleaned number is stored on dataRecharge before the search bar closes and this
        // screen is popped off the back stack.
        dataRecharge.mobile = mobileNumber
        binding.editSerch.setText("")
        relTop!!.visibility = View.GONE;
        (activity as AppCompatActivity).supportActionBar!!.show()
        findNavController().popBackStack()
    }

    override fun afterTextChanged(s: Editable?) {

        filter(s.toString())
    }
    /**
     * Matches names by case-insensitive substring, so "an" keeps both "Anita" and "Susan". Each
     * call builds a fresh list from finalContactList and passes it to the adapter.
     */
    fun filter(text: String) {
        val filterdNames: ArrayList<ContactModel> = ArrayList<ContactModel>()
        for ( contactList in finalContactList) {
            if (contactList.name!!.toLowerCase().contains(text.toLowerCase())) {
                filterdNames.add(contactList)
            }
        }
        adapter?.filterList(filterdNames)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
