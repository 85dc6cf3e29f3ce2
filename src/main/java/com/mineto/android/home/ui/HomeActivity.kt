/*
 * Hosts the signed-in home screen: a drawer, a toolbar and a bottom bar, all bound to one
 * NavController found at home_navigation_host, plus a toolbar area for the cart badge, points and
 * notification icon that changes with the current destination. onCreate first requests a
 * transaction token, the cart contents and the redeemable points, then wires up navigation.
 * Results from the ShopingCartViewModel observers are written to Pref keys such as
 * "notification_count" and "user_points". onHideCart and setUpHeaderView then read those keys back
 * to redraw the badge and the drawer header, so a Pref write followed by one of those calls is the
 * shared update path. Fragments call back through OnFragmentListener, and the network receiver is
 * created in onCreate, registered in onStart and unregistered in onStop.
 */
package com.mineto.android.home.ui

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController

import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.mineto.android.R
import com.mineto.android.api.ApiServiceClient
import com.mineto.android.api.StatusCode
import com.mineto.android.api.StatusCode.BADECCEPTION
import com.mineto.android.api.StatusCode.ERROR
import com.mineto.android.api.StatusCode.NETWORK_ERROR
import com.mineto.android.api.StatusCode.START
import com.mineto.android.api.StatusCode.SUCCESS
import com.mineto.android.application.MyApplication
import com.mineto.android.callback.OnFragmentListener
import com.mineto.android.customViews.CustomFontTextView
import com.mineto.android.onboarding.model.response.TokenResponseModel
import com.mineto.android.onboarding.view.SignInActivity
import com.mineto.android.sharedviewModel.ProfileShareViewModel
import com.mineto.android.shopingCart.viewmodel.ShopingCartViewModel
import com.mineto.android.utils.CustumProgressBar
import com.mineto.android.utils.DialogHelper
import com.mineto.android.utils.NetworkChangeReceiver
import com.mineto.android.utils.Pref
import com.mineto.android.utils.Utils

import de.hdodenhof.circleimageview.CircleImageView

import kotlinx.android.synthetic.main.activity_home.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener, BottomNavigationView.OnNavigationItemSelectedListener, OnFragmentListener, View.OnClickListener {

    /**
     * Created by detectNetworkChanges during onCreate, registered in onStart and unregistered in
     * onStop, so it is non-null whenever those two run.
     */
    var broadcastReceiver : BroadcastReceiver?=null
    var toOrderHistory:Boolean=false

    /**
     * When true, the next START state leaves the progress bar hidden; every START, SUCCESS and
     * ERROR branch resets it to false, so it suppresses at most one spinner.
     */
    private var showSingleProgress = false
    /**
     * Default bottom bar icons indexed by bar position 0 to 4; the orange array must keep the same
     * order so one index names the same tab in both.
     */
    var bottomBarIconsArray = arrayOf(
         R.drawable.ic_nav_home
        ,R.drawable.ic_nav_offers
        ,R.drawable.ic_nav_redeem
        ,R.drawable.ic_nav_earned_points
        ,R.drawable.ic_nav_more)
    /**
     * Selected-state icons; setBottomIconNTitleOrange looks up the same index it uses in
     * bottomBarIconsArray.
     */
    var bottomBarOrangeIconsArray = arrayOf(
        R.drawable.ic_nav_home_orange
        ,R.drawable.ic_nav_offers_orange
        ,R.drawable.ic_nav_redeem_orange
        ,R.drawable.ic_nav_earned_points_orange
        ,R.drawable.ic_nav_more_orange)
    /**
     * Only its index range 0..4 is read, as the list of tabs to reset to black.
     */
    var bottomNumbersArray = arrayOf(0,1,2,3,4)

    /**
     * Scratch references that the bottom bar helpers overwrite on each call; they hold no state
     * between calls.
     */
    private lateinit var bottomNavigationItemView:BottomNavigationItemView
    private lateinit var bottomNavigationMenuView:View
    /**
     * Assigned only in inflateCustomItemOnBottomNavigation, so the colour helpers throw
     * UninitializedPropertyAccessException if they run before it.
     */
    private lateinit var mbottomNavigationMenuView:BottomNavigationMenuView

    /**
     * Sum of the main wallet and every participant wallet from the last successful points fetch;
     * the toolbar shows it truncated to an integer.
     */
    private var availablePoints=0.0

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        // LiveData observers added while the activity is only CREATED receive values once it
        // reaches STARTED, so these results land after initialSetUp has assigned headerViewLayout
        // and the other lateinit fields.
        callCreateToken()
        getShopingDetails()
        initialSetUp()
        getReedemPoints()
        }

    /**
     * Serves both the drawer and the bottom bar, because initialSetUp sets this activity as the
     * listener for each; it navigates to the destination whose id matches the item, and returning
     * true marks the item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        item.onNavDestinationSelected(findNavController(R.id.home_navigation_host))
        drawer_layout.closeDrawer(GravityCompat.START)
        menuItemSecected(item)
        return true
    }
    override fun onBackPressed() {
        // Refreshes the cart badge from Pref and triggers another points fetch before the back
        // navigation happens.
        onHideCart()
        headerViewLayout.findViewById<CustomFontTextView>(R.id.nav_username_text_view).text =
            Pref.getString(this, "user_name", "User")!!.capitalize()+" "+Pref.getString(this, "last_name","")
        headerViewLayout.findViewById<CustomFontTextView>(R.id.nav_user_phone_num_text_view).text =
            Pref.getString(this, "user_mobile_num", "")
        // The points label is replaced only when a non-empty value is stored, so otherwise the
        // previous text stays.
        if (Pref.getString(this,"user_points","")!=null&& !Pref.getString(this,"user_points","").equals(""))
        {
            headerViewLayout.findViewById<CustomFontTextView>(R.id.total_earned_points_text_view).text=Pref.getString(this,"user_points","")+" Pts"
        }
        // This check reads the destination before the back stack is popped; the second check
        // further down sees the screen shown after the pop.
        when(findNavController(R.id.home_navigation_host).currentDestination?.id)
        {
            R.id.homeFragment,R.id.giftDetailFrag,R.id.catalogueDetailFragment ->
                frame_add_cart.visibility=View.VISIBLE
            else->
                frame_add_cart.visibility=View.GONE
        }

        // An open drawer takes the back press, and the destination stays the same; otherwise super
        // pops the back stack or finishes the activity.
        if (drawer_layout.isDrawerOpen(GravityCompat.START))
        {
            drawer_layout.closeDrawer(GravityCompat.START)
        } else{

            super.onBackPressed()
        }

        val navController = NavHostFragment.findNavController(supportFragmentManager.findFragmentById(R.id.home_navigation_host)!!)
        // Example: pressing back on shopingCartFrag lands on homeFragment, so the homeFragment
        // branch shows the cart, hides the notification icon, points and welcome text, and
        // rewrites the header name and phone.
        val currentFragment=navController.currentDestination!!

        when(currentFragment.id)
        {
            R.id.myAccountDashboardFragment->
            {
                frame_add_cart.visibility=View.GONE
                img_notification.visibility=View.VISIBLE
                linear_points.visibility=View.VISIBLE
                toolbar_header_wel.visibility=View.VISIBLE

            }
            R.id.homeFragment!! ->{
                img_notification.visibility=View.GONE
                frame_add_cart.visibility=View.VISIBLE
                linear_points.visibility=View.GONE
                toolbar_header_wel.visibility=View.GONE
                headerViewLayout.findViewById<CustomFontTextView>(R.id.nav_username_text_view).text =
                    Pref.getString(this, "user_name", "User")!!.capitalize()+" "+Pref.getString(this, "last_name","")
                headerViewLayout.findViewById<CustomFontTextView>(R.id.nav_user_phone_num_text_view).text =
                    Pref.getString(this, "user_mobile_num", "")
            }

            R.id.giftDetailFrag!!, R.id.catalogueDetailFragment ->{
                frame_add_cart.visibility=View.VISIBLE
            }

            else->{
                frame_add_cart.visibility=View.GONE
                img_notification.visibility=View.GONE
                linear_points.visibility=View.GONE
                toolbar_header_wel.visibility=View.GONE
            }
        }

    }

    /**
     * After inflating the home menu, setUpMenuItemsAtOffers hides the search, notification, cart
     * and settings items, so the toolbar shows none of them.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
       // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.home, menu)
        setUpMenuItemsAtOffers()
        getReedemPoints()
        return true
    }

    /**
     * Navigates to the destination that matches the item's id and reports the event as handled
     * whether or not a destination matched.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        val navController = findNavController(R.id.home_navigation_host)
        item?.onNavDestinationSelected(navController)
        getReedemPoints()
        return true
    }

    /**
     * On the cart screen an up press is reported as handled but does nothing; elsewhere navigateUp
     * returns false when there is nothing to go up to.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.home_navigation_host)
        getReedemPoints()
        when(navController.currentDestination?.id)
        {
            R.id.shopingCartFrag ->
            {
                return true
            }
            else ->
            {
                return navController.navigateUp()
            }
        }
    }

    /**
     * The cart frame opens shopingCartFrag; the header profile image only restyles the toolbar,
     * closes the drawer and hides menu items, without navigating. Setting elevation needs API 21,
     * which is why the annotation is present.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onClick(view: View?) {
         when (view?.id){
            R.id.frame_add_cart -> {
                val navController = findNavController(R.id.home_navigation_host)
                navController.navigate(R.id.shopingCartFrag)
            }
            R.id.profile_image_view -> {
                app_bar_layout.elevation=16f
                toolbar.setBackgroundColor(Color.WHITE)
                drawer_layout.closeDrawer(GravityCompat.START)
                setUpMenuItemsAtOffers()
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun initialSetUp()
    {
        // The progress singleton is stored here because the observers and the token callback call
        // hideProgress on it later.
        CustumProgressBar.customProgress=CustumProgressBar.getInstance()
        // ViewModelProviders.of(this) scopes ProfileShareViewModel to this activity, so fragments
        // that ask for it through their activity get the same instance.
        val sharedViewModel = ViewModelProviders.of(this).get(ProfileShareViewModel::class.java)
        frame_add_cart.setOnClickListener(this)
        // AppBarConfiguration.Builder(graph) treats the graph's start destination as top level,
        // and the drawer layout lets the navigation icon open the drawer there.
        val navController = findNavController(R.id.home_navigation_host)

        // Add the support for NavigationView
        appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setDrawerLayout(drawer_layout)
            .setFallbackOnNavigateUpListener {
                // Returning false means an up press with nowhere to go is reported as unhandled.
                false
            }
            .build()

        setSupportActionBar(findViewById(R.id.toolbar))
        setupActionBarWithNavController(navController, appBarConfiguration)
        toolbar.setupWithNavController(navController, appBarConfiguration)
        // setupWithNavController replaces the navigation icon on destination changes, so the
        // custom drawer icon set here is set again in the homeFragment listener branch.
        toolbar.setNavigationIcon(R.drawable.img_drawer)
        navigation_view.setupWithNavController(navController)
        bottom_navigation.setupWithNavController(navController)
        // This replaces the listener that setupWithNavController installed just above, so bottom
        // bar taps go through onNavigationItemSelected, which still navigates by item id.
        bottom_navigation.setOnNavigationItemSelectedListener(this)
        navigation_view.setNavigationItemSelectedListener(this)
        // Marks drawer item 0 as checked before any navigation happens.
        navigation_view.menu.getItem(0).isChecked=true //set's Home Selected Initially
        onDestinationChanged(navController)
        setUpMenuItemsAtOffers()
        setUpHeaderView()
        // Must run before onStart, because registerReceiver there uses the receiver this creates.
        detectNetworkChanges()
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.title=""
        // Calling onHideCart here fills the badge from the stored count before any fetch result
        // arrives.
        onHideCart()
    }


    /**
     * Child 0 of the BottomNavigationView is its menu view, and each of its first five item views
     * gets a custom icon-and-title layout. The colour helpers read that layout back as child index
     * 2, so each item view must already hold two children. The loop is fixed at 5, so the menu,
     * the title array and both icon arrays need at least five entries, or getChildAt returns null
     * and the cast fails.
     */
    private fun inflateCustomItemOnBottomNavigation()
    {
        val bottomBarTittles = resources.getStringArray(R.array.bottom_bar_tittle_array)
        mbottomNavigationMenuView = findViewById<BottomNavigationView>(R.id.bottom_navigation).getChildAt(0) as BottomNavigationMenuView

        for (i in 0 until 5)
        {
            bottomNavigationMenuView = mbottomNavigationMenuView.getChildAt(i)
            bottomNavigationItemView = bottomNavigationMenuView as BottomNavigationItemView
            val inflaterCustom = LayoutInflater.from(this)
            // attachToRoot is false so that the layout can be added to the item view rather than
            // to the menu view passed as parent.
            val customViewBottom:View = inflaterCustom.inflate(R.layout.item_layout_bottom_nav,mbottomNavigationMenuView,false)
            customViewBottom.findViewById<ImageView>(R.id.bottom_item_img_view).setBackgroundResource(bottomBarIconsArray[i])
            customViewBottom.findViewById<CustomFontTextView>(R.id.bottom_item_text_view).text = bottomBarTittles[i]
            bottomNavigationItemView.addView(customViewBottom)
        }
    }

    private fun menuItemSecected(item:MenuItem){
        val itemId = item.itemId
        when(itemId){

        }
    }


    /**
     * Registers a listener that runs on every destination change. Most top-level screens get a
     * white toolbar with elevation 16 and hidden menu items. offerDetailFragment only flattens the
     * bar to elevation 0, and transHistoryFragment only hides menu items. Any destination not
     * listed keeps whatever styling the previous one left, so returning from offerDetailFragment
     * to offersFragment restores elevation 16.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun onDestinationChanged(navController: NavController)
    {
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when(destination.id){
                R.id.homeFragment -> {
                    app_bar_layout.elevation=16f
                    toolbar.setBackgroundColor(Color.WHITE)
                    // Sets the drawer icon again, because the nav UI's toolbar setup replaces it
                    // when the destination changes.
                    toolbar.setNavigationIcon(R.drawable.img_drawer)
                    setUpMenuItemsAtOffers()
                }
                R.id.offersFragment->
                {
                    app_bar_layout.elevation=16f
                    toolbar.setBackgroundColor(Color.WHITE)
                    setUpMenuItemsAtOffers()
                }
                R.id.catalogueFragment->
                {
                    app_bar_layout.elevation=16f
                    toolbar.setBackgroundColor(Color.WHITE)
                    setUpMenuItemsAtOffers()
                }
                R.id.giftcardsFragment->
                {
                    app_bar_layout.elevation=16f
                    toolbar.setBackgroundColor(Color.WHITE)
                    setUpMenuItemsAtOffers()
                }
                R.id.donateFragment ->
                {
                    app_bar_layout.elevation=16f
                    toolbar.setBackgroundColor(Color.WHITE)
                    setUpMenuItemsAtOffers()
                }
                R.id.myParticipateFragment ->
                {
                    app_bar_layout.elevation=16f
                    toolbar.setBackgroundColor(Color.WHITE)
                    setUpMenuItemsAtOffers()
                }

                R.id.overview, R.id.redeemPointsFragment ->
                {
                    app_bar_layout.elevation=16f
                    toolbar.setBackgroundColor(Color.WHITE)
                    setUpMenuItemsAtOffers()
                }
                R.id.earnedPointsFragment ->
                {
                    app_bar_layout.elevation=16f
                    toolbar.setBackgroundColor(Color.WHITE)
                    setUpMenuItemsAtOffers()
                }
                R.id.moreFragment ->
                {
                    app_bar_layout.elevation=16f
                    toolbar.setBackgroundColor(Color.WHITE)
                    setUpMenuItemsAtOffers()
                }

                R.id.myProfileFragment ->
                {
                    app_bar_layout.elevation=16f
                    toolbar.setBackgroundColor(Color.WHITE)
                    setUpMenuItemsAtOffers()
                }
                R.id.offerDetailFragment ->
                {
                    // Leaves the toolbar colour and menu items as they were and removes only the
                    // shadow.
                    app_bar_layout.elevation=0f
                }
                R.id.transHistoryFragment ->
                {
                    setUpMenuItemsAtOffers()
                }
            }
        }
    }

    /**
     * Highlights one tab with its orange icon and dark orange text, then resets every other index
     * to black, so exactly one tab stays highlighted. Example: changeToSelected = 2 makes tab 2
     * orange and resets tabs 0, 1, 3 and 4.
     */
    private fun setBottomIconNTitleOrange(changeToSelected:Int){
        bottomNavigationMenuView = mbottomNavigationMenuView.getChildAt(changeToSelected)
        bottomNavigationItemView = bottomNavigationMenuView as BottomNavigationItemView
        val i1 = bottomNavigationItemView.getChildAt(2).findViewById<android.widget.ImageView>(
            R.id.bottom_item_img_view
        )
        val t1 = bottomNavigationItemView.getChildAt(2).findViewById<CustomFontTextView>(
            R.id.bottom_item_text_view
        )
        i1.setBackgroundResource(bottomBarOrangeIconsArray[changeToSelected])
        t1.setTextColor(ContextCompat.getColor(this, R.color.colorOrangeDark))
        for (i in bottomNumbersArray.indices) {
            if (i != changeToSelected) {
                setBottomIconNTitleBlack(i)
            }
        }
    }

    /**
     * Restores the default icon and light text colour for one tab, reading its custom layout at
     * child index 2.
     */
    private fun setBottomIconNTitleBlack(whichItem: Int) {
        bottomNavigationMenuView = mbottomNavigationMenuView.getChildAt(whichItem)
        bottomNavigationItemView = bottomNavigationMenuView as BottomNavigationItemView
        val i1 = bottomNavigationItemView.getChildAt(2).findViewById<android.widget.ImageView>(
            R.id.bottom_item_img_view
        )
        val t1 = bottomNavigationItemView.getChildAt(2).findViewById<CustomFontTextView>(
            R.id.bottom_item_text_view
        )
        i1.setBackgroundResource(bottomBarIconsArray[whichItem])
        t1.setTextColor(ContextCompat.getColor(this, R.color.colorTextLight))
    }
    /**
     * toolbar.menu has no items until the home menu is inflated, so this does nothing on earlier
     * calls. When search is present, the other three items are looked up without a null check, so
     * the home menu must contain all four.
     */
    private fun setUpMenuItemsAtOffers()
    {
        // Hide the toolbar menu items once the menu has been inflated
        if(toolbar.menu.findItem(R.id.action_search )!= null)
        {
            toolbar.menu.findItem(R.id.action_search).isVisible = false
            toolbar.menu.findItem(R.id.action_notification).isVisible = false
            toolbar.menu.findItem(R.id.action_cart).isVisible = false
            toolbar.menu.findItem(R.id.action_settings).isVisible = false
        }
    }

    /**
     * Binds header view 0 of the drawer and sets its click listener again on each call. The name
     * is the capitalized first name, defaulting to "User", followed by a space and the last name,
     * so a first name "sam" with no last name shows "Sam ".
     */
    private fun setUpHeaderView()
    {
        headerViewLayout = navigation_view.getHeaderView(0)
        headerViewLayout.findViewById<CircleImageView>(R.id.profile_image_view).setOnClickListener(this)
        headerViewLayout.findViewById<CustomFontTextView>(R.id.nav_username_text_view).text =
            Pref.getString(this, "user_name", "User")!!.capitalize()+" "+Pref.getString(this, "last_name","")
        headerViewLayout.findViewById<CustomFontTextView>(R.id.nav_user_phone_num_text_view).text =
            Pref.getString(this, "user_mobile_num", "")
        if (Pref.getString(this,"user_points","")!=null&& !Pref.getString(this,"user_points","").equals(""))
        {
            // The stored value comes from Double.toString in getReedemPoints, so a total of 150.5
            // shows as "150.5 Pts".
            headerViewLayout.findViewById<CustomFontTextView>(R.id.total_earned_points_text_view).text=Pref.getString(this,"user_points","")+" Pts"
        }
    }
    /**
     * Assigned in setUpHeaderView; onBackPressed, setTootlBarTitle and setEarnedPoints read it and
     * throw if they run before initialSetUp.
     */
    private lateinit var headerViewLayout: View


    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * The no button only dismisses the dialog. The yes button clears all preferences, starts
     * SignInActivity and finishes this activity, so back does not return here.
     */
    private fun showConfirmationDialog()
    {
        val dialog = Utils.makeDialog(R.layout.dialog_confirmation, this)
        var noBtn = dialog.findViewById<CustomFontTextView>(R.id.no_button)
        var yesBtn = dialog.findViewById<CustomFontTextView>(R.id.yes_button)
        noBtn.setOnClickListener {
            dialog.dismiss()
        }
        yesBtn.setOnClickListener {
            dialog.dismiss()
            Pref.clearPref(this)
            var intent = Intent(this, SignInActivity::class.java)
            startActivity(intent)
            finish()
        }
    }


    /**
     * Wraps DialogHelper so that the observers can show a status dialog with this activity as the
     * context.
     */
    fun showResponseStatusDialog(statusCode: StatusCode, msg: String) {
        DialogHelper.showResponseStatusDialog(this, statusCode, msg)
    }

    private fun detectNetworkChanges()
    {
        // The receiver reports through a listener passed to the static bindListener rather than
        // through this instance.
        broadcastReceiver = NetworkChangeReceiver()
        NetworkChangeReceiver.bindListener(object : NetworkChangeReceiver.NetWorkChangeListener {
            override fun networkChanged(status: Boolean) {
                Log.d("", "")
            }
        })
    }

    /**
     * Rebinds the header from Pref each time the activity returns to the foreground, picking up
     * name or points changes made while it was away.
     */
    override fun onResume() {
        super.onResume()
        setUpHeaderView()
    }

    override fun onStart() {
        super.onStart()
        // The connectivity broadcast is registered here and unregistered in onStop, so
        // registrations stay paired over repeated start and stop cycles.
        val intentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        registerReceiver(broadcastReceiver, intentFilter)
    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(broadcastReceiver)
        // Clearing the shared dialog reference lets the ERROR branch of getReedemPoints show a new
        // dialog after a restart, because it checks for null before testing isShowing.
        DialogHelper.dialog = null
    }


    /**
     * Fragments call this when they appear. It refreshes the badge and header, then chooses which
     * toolbar widgets are visible and sets the title last. A title of exactly "Home" shows the
     * cart and re-fetches points even on other destinations; a null title never equals "Home".
     */
    override fun setTootlBarTitle(title: String?) {
        onHideCart()
        headerViewLayout.findViewById<CustomFontTextView>(R.id.nav_username_text_view).text =
            Pref.getString(this, "user_name", "User")!!.capitalize()+" "+Pref.getString(this, "last_name","")
        headerViewLayout.findViewById<CustomFontTextView>(R.id.nav_user_phone_num_text_view).text =
            Pref.getString(this, "user_mobile_num", "")

        val destinationId = findNavController(R.id.home_navigation_host).currentDestination?.id
        when
        {
            destinationId == R.id.giftDetailFrag || destinationId == R.id.catalogueDetailFragment
                    || destinationId == R.id.homeFragment || title.equals("Home") -> {
                frame_add_cart.visibility = View.VISIBLE
                getReedemPoints()
            }
            else->
                frame_add_cart.visibility=View.GONE
        }

        // Runs after the first check, so on myAccountDashboardFragment the cart is hidden even
        // though the first check may have shown it.
        if (findNavController(R.id.home_navigation_host).currentDestination?.id==R.id.myAccountDashboardFragment)
        {
            frame_add_cart.visibility=View.GONE
            img_notification.visibility=View.VISIBLE
            linear_points.visibility=View.VISIBLE
            toolbar_header_wel.visibility=View.VISIBLE
        }
        else
        {
            img_notification.visibility=View.GONE
            linear_points.visibility=View.GONE
            toolbar_header_wel.visibility=View.GONE
        }
        toolbar_header.text=title
    }

    override fun setEarnedPoints(points: String) {
        // The label text comes from the "user_points" preference with " Pts" appended, not from
        // the points argument.
        headerViewLayout.findViewById<CustomFontTextView>(R.id.total_earned_points_text_view).text=Pref.getString(this,"user_points","")+" Pts"
    }

    /**
     * Despite its name, this shows the badge with the stored cart count, or hides it when the
     * count is "0", and it starts another points fetch on each call.
     */
    override fun onHideCart() {
        getReedemPoints()
        val str = Pref.getString(this, "notification_count", "0")
        tv_total_carts.text=str.toString()
        if (str != "0") {
            tv_total_carts.visibility = View.VISIBLE
        } else {
            tv_total_carts.visibility = View.GONE
        }
    }


    /**
     * Increments the stored count and shows it, so "2" becomes 3 and is saved as "3". The next
     * getShopingDetails success replaces it with the server's product count.
     */
    override fun onAddToCart() {
        tv_total_carts.visibility = View.VISIBLE

        val cartCount = Integer.parseInt(Pref.getString(this, "notification_count", "0")!!)+1
        Pref.setString(this, "notification_count", "$cartCount")

        tv_total_carts.text=cartCount.toString()

    }


    /**
     * Each call registers another observer on the returned LiveData, tied to this activity's
     * lifecycle. A successful result with a wallet recomputes the total points, stores it, shows
     * it in the toolbar and redraws the header; a null wallet leaves every value unchanged.
     */
    private fun getReedemPoints() {
        val model = ViewModelProviders.of(this).get(ShopingCartViewModel::class.java)
        model.getReedemPoints("").observe(this, Observer { model ->
            when (model?.statusCode) {
                START -> {
                    if (showSingleProgress) {
                        progress_bar.visibility = View.GONE
                    }
                    else {
                        progress_bar.visibility = View.VISIBLE
                    }
                    Utils.hideKeyPad(this)
                    showSingleProgress = false
                }
                SUCCESS -> {
                    CustumProgressBar.customProgress.hideProgress()
                    progress_bar.visibility = View.GONE
                    Utils.hideKeyPad(this)
                    if(model!!.data!!.wallet!=null)
                    {
                        // Worked example: a wallet of 100.0 with participant wallets of 20.0 and
                        // 30.5 gives 150.5, which is stored as "150.5" and shown in the toolbar as
                        // "150".
                        var availablePoints = model.data!!.wallet!!.point!!
                        val schoolProduLength = model.data!!.participantWallet?.size ?: 0
                        if (schoolProduLength > 0 && model.data!!.participantWallet != null) {
                            for (i in model.data!!.participantWallet!!) {
                                availablePoints += i.point!!
                            }
                        }
                        Pref.setString(this, "user_points", availablePoints.toString())
                        this.availablePoints = availablePoints
                        toolbar_header_points.text=this.availablePoints.toInt().toString()
                        setUpHeaderView()
                    }

                    showSingleProgress = false
                }
                ERROR -> {
                    CustumProgressBar.customProgress.hideProgress()
                    progress_bar.visibility = View.GONE
                    // Shows the first detail message of the first error as a toast when one
                    // exists. Otherwise a generic error dialog appears only if no DialogHelper
                    // dialog is already showing, which avoids stacking dialogs from repeated
                    // fetches.
                    if (!model?.errors.isNullOrEmpty() && !model?.errors!![0].detailModel.isNullOrEmpty()) {
                        Utils.showShortToast(this, model?.errors!![0].detailModel!![0]!!.message)
                    } else {
                        if (DialogHelper.dialog == null || !DialogHelper.dialog!!.isShowing) {
                            showResponseStatusDialog(StatusCode.ERROR, getString(R.string.text_something_went_wrong))
                        }
                        Log.d("SomeException", "throwable")
                    }
                    showSingleProgress = false
                }
                NETWORK_ERROR -> {
                    showResponseStatusDialog(NETWORK_ERROR, "")
                }
            }
        })
    }

    /**
     * Mirrors the server cart into "notification_count": a list of 4 products stores "4" and shows
     * the badge, while an empty list, BADECCEPTION or ERROR stores "0" and hides it. Each path
     * then calls onHideCart to redraw the badge.
     */
    private fun getShopingDetails() {
        val model = ViewModelProviders.of(this).get(ShopingCartViewModel::class.java)
        model.getShopingDetails("").observe(this, Observer { model ->
            when (model?.statusCode) {
                START -> {
                    if (showSingleProgress) {
                        progress_bar.visibility = View.GONE
                    } else {
                        progress_bar.visibility = View.VISIBLE
                    }
                    Utils.hideKeyPad(this)
                    showSingleProgress = false
                }
                SUCCESS -> {
                    progress_bar.visibility = View.GONE
                    Utils.hideKeyPad(this)

                    if(model!!.data!!.productsList!!.size>0)
                    {
                       Pref.setString(this, "notification_count", model.data?.productsList?.size.toString())
                        onHideCart()
                    }else{
                        Pref.setString(this, "notification_count", "0")
                        onHideCart()
                    }
                    showSingleProgress = false
                }
                BADECCEPTION ->
                {
                    progress_bar.visibility = View.GONE
                    Pref.setString(this, "notification_count", "0")
                    onHideCart()
                }
                ERROR ->{
                    Pref.setString(this, "notification_count", "0")
                    onHideCart()
                    progress_bar.visibility = View.GONE
                    showSingleProgress = false
                }
                NETWORK_ERROR -> {
                    showResponseStatusDialog(NETWORK_ERROR, "")
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

     /**
      * Without network it only logs. Otherwise it sends an asynchronous Retrofit request, and on
      * Android the callbacks run on the main thread. It writes through the application context, so
      * the stored token does not depend on this activity.
      */
     fun callCreateToken()
    {
        if (!Utils.isNetworkAvailable(MyApplication.mInstance)) {
            Log.d("DEBUG", "MyApplication No Internet Connection")
        }else {
            val getTokenForTansaction = ApiServiceClient.createToken().getTokenForTansaction()
            getTokenForTansaction.enqueue(object : Callback<TokenResponseModel> {
                override fun onResponse(
                    call: Call<TokenResponseModel>,
                    response: Response<TokenResponseModel>
                ) {
                    if (response.isSuccessful && response.body() != null) {

                        // Stores tokenType and token joined by one space, for use as a single
                        // header value.
                        Pref.setString(MyApplication.mInstance, "transaction_token",
                            "" + response.body()?.tokenType + " " + response.body()?.token)
                        Pref.setString(MyApplication.mInstance, "transaction_token_expires_in",
                            "" + response.body()?.tokenExpirationTime)

                        // Hands the expiry, as an Int, to Utils so that it can record the absolute
                        // expiration time based on the current time.
                        Utils.addTokenTransactionExpirationTimeToCurrentTime(MyApplication.mInstance,response.body()
                            ?.tokenExpirationTime!!.toInt())
                        Log.d("DEBUG", "Token Expiry Time " +
                                Pref.getString(MyApplication.mInstance,
                                    "transaction_token_expires_in","")!!)
                    } else {
                        Log.d("DEBUG", "MyApplication response.unSuccessful")
                    }
                }
                override fun onFailure(call: Call<TokenResponseModel>, throwable: Throwable) {
                    // A failed request stores nothing and only dismisses any custom progress
                    // dialog that is showing.
                    CustumProgressBar.customProgress.hideProgress()
                }
            })
        }

    }


}
