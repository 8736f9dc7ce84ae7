/*
 * Shows conference venues as pins on an embedded Google map and sends the user to the Google Maps
 * app for directions. onCreateView forwards the MapView's start-up calls, then a coroutine waits
 * for the map and observes venues from an activity-scoped view model; each emission redraws every
 * pin and binds the directions button to the first venue with coordinates. Marker taps and
 * setSelectedMarker swap pin icons and centre the camera, and a tap also opens a detail sheet. The
 * ready map is cached in a field that getMap reuses and onDestroyView clears, while markers keeps
 * the pins in the order they were added.
 */
package com.obnefen.conference3.ui.venue

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.apollographql.apollo.conference3.ConferenceVenueQuery.Venue
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.obnefen.conference3.R
import com.obnefen.conference3.databinding.FragmentOutsideVenueBinding
import com.obnefen.conference3.tracking.TrackableFragment
import com.obnefen.conference3.util.ext.longToast
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class OutsideVenueFragment : TrackableFragment() {

    companion object {
        const val RESIZE_RATIO = 4
        fun create() = OutsideVenueFragment()
    }

    /**
     * Scoped to the activity, so the venue data is shared with its other fragments and outlives
     * this fragment's view.
     */
    private val mapVM: VenueViewModel by activityViewModels()

    /**
     * Null before onCreateView; the mapView getter then yields null, so the lifecycle forwards
     * below do nothing.
     */
    private var binding: FragmentOutsideVenueBinding? = null
    private var map: GoogleMap? = null
    /**
     * Rebuilt on every venue emission; setSelectedMarker indexes into it by position.
     */
    private val markers: MutableList<Marker> by lazy { mutableListOf() }


    /**
     * Lazy because it needs resources, so it must first be read after the fragment is attached;
     * the bitmap is 96 by 160 pixels.
     */
    private val unselectedPin: BitmapDescriptor by lazy {
        val drawable = resources.getDrawable(R.drawable.ic_unselected_location_pin, activity?.theme)
        val iconBitmap = drawable.toBitmap(96, 160)
        BitmapDescriptorFactory.fromBitmap(iconBitmap)
    }

    private val selectedPin: BitmapDescriptor by lazy {
        //Set a selected map pin size
        val drawable = resources.getDrawable(R.drawable.ic_selected_location_pin, null)
        // Larger than the 96 by 160 unselected pin, so the chosen venue stands out.
        val iconBitmap = drawable.toBitmap(120, 200)
        BitmapDescriptorFactory.fromBitmap(iconBitmap)
    }

    private val mapView get() = binding?.mvOutsidemap

    override val screenName: String
        get() = "Outside Venue"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        binding = FragmentOutsideVenueBinding.inflate(inflater, container, false).apply {

            // A MapView only renders once the host forwards its lifecycle calls, and onCreate must
            // come before any other.
            kickMapViewLifecycle(this.mvOutsidemap, savedInstanceState)

            // Suspend until the google map is ready
            lifecycleScope.launch {
                // Suspends until the map is ready, so the observer below always gets a usable map.
                val map = getMap(mvOutsidemap)

                // Bound to the view's lifecycle, so the observer is dropped when the view is
                // destroyed.
                mapVM.conferenceVenues.observe(viewLifecycleOwner) { venues ->
                    onVenues(map, venues, fabDirections)
                }
            }
        }

        return binding?.root
    }

    private fun kickMapViewLifecycle(mapView: MapView, savedBundle: Bundle?) {
        mapView.onCreate(savedBundle)
        mapView.onResume()

        // Initialise the Maps SDK, ignoring any failure
        runCatching { MapsInitializer.initialize(requireContext().applicationContext) }
    }

    /**
     * Reuses the cached map when there is one; otherwise it waits for getMapAsync, applies the
     * default settings once, and caches the result.
     */
    private suspend fun getMap(mapView: MapView) =
            suspendCancellableCoroutine<GoogleMap> { cont ->
                val currentMap = map
                if (currentMap != null) {
                    cont.resume(currentMap)
                } else {
                    mapView.getMapAsync { googleMap ->
                        map = applyDefaultConfig(googleMap)
                        cont.resume(googleMap)
                    }
                }
            }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cached map belongs to this view's MapView; a new view gets its own.
        map = null
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }


    /**
     * Returns the same instance, so it can be configured and cached in one assignment.
     */
    private fun applyDefaultConfig(map: GoogleMap) = map.apply {
        setBuildingsEnabled(false)
        uiSettings.apply {
            isTiltGesturesEnabled = false
            isCompassEnabled = false
            isMapToolbarEnabled = false
            isMyLocationButtonEnabled = false
        }
    }

    private fun onVenues(map: GoogleMap, venues: List<Venue>, fabDirections: FloatingActionButton) {
        // Only the first venue that has both coordinates moves the camera and binds the button;
        // venues missing either one are skipped and do not count.
        var firstVenue = true
        // The venues can arrive twice (cache, then network): pins and markers start anew
        map.clear()
        markers.clear()
        venues.forEach { venue ->
            val lat = venue.lat()
            val long = venue.long_()
            if (lat == null || long == null) return@forEach

            // A venue without a name gets an empty title.
            val marker = map.addMarker(createDefaultMarker(venue.name() ?: "", lat, long))
            markers.add(marker)
            if (firstVenue) {
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(
                        LatLng(lat, long), 17f))

                fabDirections.setOnClickListener {
                    directionsWithGMaps(lat, long)
                }
                firstVenue = false
            }
        }

        // Replaced on every emission, so taps always see the latest list.
        map.setOnMarkerClickListener { marker -> onMarkerClick(marker, venues) }
    }

    private fun createDefaultMarker(title: String, lat: Double, long: Double) = MarkerOptions().apply {
        title(title)
        position(LatLng(lat, long))
        icon(unselectedPin)
    }

    /**
     * Returning true consumes the tap, so the map skips its own camera move and info window; false
     * comes back only when the marker is not in markers.
     */
    private fun onMarkerClick(marker: Marker, venues: List<Venue>): Boolean {
        markers.forEach { it.setIcon(unselectedPin) }
        marker.setIcon(selectedPin)
        map?.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.position, 17f))

        // Matches by marker id and uses that marker's position in markers as the index into
        // venues.
        return markers.withIndex().firstOrNull { it.value.id == marker.id }?.let {

            val venue = venues[it.index]
            LocationDetailFragment {
                this.name = venue.name() ?: ""
                this.city = venue.city() ?: ""
                this.postalCode = venue.postalCode() ?: ""
                this.streetAddress = venue.streetAddress() ?: ""
                this.onImageViewClick = setOnImageViewClick@{
                    // With either coordinate missing, the tap does nothing.
                    val lat = venue.lat() ?: return@setOnImageViewClick
                    val long = venue.long_() ?: return@setOnImageViewClick

                    directionsWithGMaps(lat, long)
                }
            }.show(childFragmentManager, LocationDetailFragment::class.java.simpleName)

            true
        } ?: false
    }

    /**
     * All pins are reset first, so an out-of-range index clears the selection: with 3 markers,
     * index 3 or -1 leaves every pin unselected and the camera where it is.
     */
    fun setSelectedMarker(index: Int) {
        markers.forEach { it.setIcon(unselectedPin) }

        if (markers.size <= index || index < 0) return

        val marker = markers[index]
        marker.setIcon(selectedPin)

        map?.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.position, 17f))
    }

    private fun directionsWithGMaps(lat: Double, long: Double) {
        // Does nothing when the fragment is detached from its activity.
        activity?.packageManager?.let {
            runCatching {
                // Throws when the Maps app is not installed; runCatching turns that, or a failing
                // startActivity, into the toast below.
                it.getPackageInfo("com.google.android.apps.maps", 0)
                // Builds a navigation URI such as "google.navigation:q=48.85,2.35" and pins the
                // intent to the Maps app.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=$lat,$long")).apply {
                    setPackage("com.google.android.apps.maps")
                }

                startActivity(intent)
                intent
            }
                    .onFailure { longToast("Install google maps to get directions!") }
        }
    }
}
