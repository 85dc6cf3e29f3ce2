/*
 * Shows a map of store locations above a list of shop rows. After the view is created, init finds
 * the child map fragment and asks for the map asynchronously, then gives the shop list a vertical
 * layout manager and a ShopRecyclerAdapter. When onMapReady delivers the map, it is stored in
 * mGoogleMap and the hard-coded locations are drawn as markers. setArraryListOnMap depends on that
 * field, so it must only run after onMapReady has assigned it.
 */
package com.mineto.android.shopatstore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.mineto.android.R
import com.mineto.android.shopatstore.adapter.ShopRecyclerAdapter
import com.mineto.android.shopatstore.model.StoreLocation

class ShopAtStoreFragment : Fragment(), OnMapReadyCallback {

    /**
     * Assigned only in onMapReady. Because it is lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mGoogleMap: GoogleMap
    private lateinit var supportMapFragment: SupportMapFragment


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the fragment for options menu callbacks, so onPrepareOptionsMenu runs and can
        // show the search item.
        setHasOptionsMenu(true)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_shop_at_store, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after inflation because init needs requireView() and the map fragment declared in
        // the inflated layout.
        init()
    }

    private fun init() {
        // The cast throws ClassCastException if R.id.map is missing or is not a
        // SupportMapFragment. getMapAsync calls onMapReady on this fragment later, not during this
        // call.
        supportMapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        supportMapFragment.getMapAsync(this)
        val layoutRecycler = requireView().findViewById<RecyclerView>(R.id.shops_recyclerview)
        layoutRecycler.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL,
            false)// set LayoutManager to RecyclerView
        val adapterRecycler = requireView().findViewById<RecyclerView>(R.id.shops_recyclerview)
        adapterRecycler.adapter = ShopRecyclerAdapter()
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        // A null map throws here, so no markers are placed without a map.
        mGoogleMap = googleMap ?: throw NullPointerException()
        //  here added array list of dummy store location
        setArraryListOnMap(getDummyStoreLocation())
    }

    override fun onPrepareOptionsMenu(menu: Menu?) {
        // The ?. chain does nothing when the menu or the action_search item is absent.
        menu?.findItem(R.id.action_search)?.setVisible(true)
    }

    /**
     * Adds one marker for each entry, all titled alike, and targets the camera at zoom 10 on the
     * entry at index 0. An empty list gives the range 0..-1, which adds nothing and leaves the
     * camera where it is. A null latitude or longitude in any entry throws NullPointerException.
     */
    fun setArraryListOnMap(storeLocationList : ArrayList<StoreLocation>){
        for (i in 0..storeLocationList.size - 1) {
            val grocery: LatLng = LatLng(storeLocationList[i].latitude ?: throw NullPointerException(),storeLocationList[i].longitude?: throw NullPointerException())
            mGoogleMap.addMarker(MarkerOptions().position(grocery).title("Grocery Shop India"))
            val cameraPosition = CameraPosition.Builder()
                    .target(
                        LatLng(
                            storeLocationList[0].latitude
                                ?: throw NullPointerException(),
                            storeLocationList[0].longitude
                                ?: throw NullPointerException()
                        )
                    )
                    .zoom(10f).build()
                mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        }
    }

    // creating a dummy array of location data
    private fun getDummyStoreLocation() : ArrayList<StoreLocation>{
        val storeLocationList = ArrayList<StoreLocation>()
        // Each of the three i values builds one StoreLocation with id = i, so the list ends up
        // holding ids 0, 1 and 2 in that order.
        for (i in 0..2) { // setting store with 3 hard coded latlng
            when(i){
                0->{
                    val location = StoreLocation()
                    location.id = i
                    location.latitude = 37.4233438
                    location.longitude = -122.0728817
                    storeLocationList.add(location)
                }
                1->{
                    val location = StoreLocation()
                    location.id = i
                    location.latitude = 37.4629101
                    location.longitude = -122.2449094
                    storeLocationList.add(location)
                }
                2->{
                    val location = StoreLocation()
                    location.id = i
                    location.latitude = 37.3092293
                    location.longitude = -122.1136845
                    storeLocationList.add(location)
                }
            }
        }
        return storeLocationList;
    }


}
