/*
 * Checks the venue tab end to end with native graphics. It covers the venue spinner, the outside
 * map's pins, the location sheet with directions, and the inside floor plans with the level picker
 * and room pins. openVenue launches MainActivity and waits for the venue fragment, and shownMap
 * and sheet find the outside page and its detail fragment among the child fragments. A second test
 * delivers the venues LiveData again to check that pins are not duplicated and that a reorder
 * crashes no coroutine. A third test draws pins on a white bitmap and reads its pixels.
 */
package com.obnefen.conference3.venue

import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.apollographql.apollo.conference3.ConferenceVenueQuery
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obnefen.conference3.AppTest
import com.obnefen.conference3.R
import com.obnefen.conference3.activities.MainActivity
import com.obnefen.conference3.repo.VenueRepository
import com.obnefen.conference3.ui.components.OverlayedPhotoView
import com.obnefen.conference3.ui.venue.LocationDetailFragment
import com.obnefen.conference3.ui.venue.OutsideVenueFragment
import com.obnefen.conference3.ui.venue.VenueFragment
import com.obnefen.conference3.ui.venue.VenueViewModel
import java.net.ContentHandler
import java.net.URLConnection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

/**
 * Native graphics lets bitmaps be drawn and their pixels read back, which the pin test needs.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VenueTest : AppTest() {
    init {
        // URLConnection.getContent gives the stream on Android, where the desktop JDK would give an image producer
        runCatching { URLConnection.setContentHandlerFactory { object : ContentHandler() { override fun getContent(c: URLConnection) = c.getInputStream() } } }
    }

    private lateinit var activity: MainActivity

    private fun openVenue(): VenueFragment {
        activity = launchMain()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.venueFragment
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
        // The primary navigation fragment changes once the tab switch lands.
        waitUntil { host.childFragmentManager.primaryNavigationFragment is VenueFragment }
        return host.childFragmentManager.primaryNavigationFragment as VenueFragment
    }

    /** The map the outside page shows, once it holds [pins] pins. */
    private fun VenueFragment.shownMap(pins: Int = 2): GoogleMap {
        // A lambda, so each call looks the page up again, counting only a page that is added.
        val page = { childFragmentManager.fragments.first { it is OutsideVenueFragment && it.isAdded } }
        // Waits for the pin count rather than the map, since pins are added after the venues
        // arrive.
        waitUntil { page().view?.findViewById<MapView>(R.id.mv_outsidemap)?.map?.markers?.size == pins }
        return page().requireView().findViewById<MapView>(R.id.mv_outsidemap).map
    }

    private fun VenueFragment.sheet(): View {
        val outside = childFragmentManager.fragments.first { it is OutsideVenueFragment && it.isAdded }
        // Detail fragments can stack up, so the last one added is the one for the latest marker.
        waitUntil { outside.childFragmentManager.fragments.lastOrNull { it is LocationDetailFragment }?.view != null }
        return outside.childFragmentManager.fragments.last { it is LocationDetailFragment }.requireView()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun venueTabPinsSheetDirectionsAndFloorPlans() {
        val venue = openVenue()
        val spinner = venue.requireView().findViewById<Spinner>(R.id.sp_venueSelector)
        waitUntil { spinner.adapter?.count == 2 }
        assertEquals(listOf("Bella Center", "Tivoli Hotel"),
            (0 until 2).map { spinner.adapter.getView(it, null, spinner).text(R.id.tv_venueNameHeader) })

        val map = venue.shownMap()
        assertEquals(listOf("Bella Center", "Tivoli Hotel"), map.markers.map { it.title })
        // Positions are doubles, so they are compared within 1e-9.
        assertEquals(55.6677, map.markers[1].position.latitude, 1e-9)
        map.clickMarker(map.markers[1])
        val sheet = venue.sheet()
        assertEquals("Tivoli Hotel", sheet.text(R.id.tv_locationName))
        assertEquals("Arni Magnussons Gade 2", sheet.text(R.id.tv_locationAddress))
        sheet.findViewById<View>(R.id.iv_directions).performClick()
        // Without the maps app installed, directions only show a toast.
        assertEquals("Install google maps to get directions!", ShadowToast.getTextOfLatestToast())
        // Registering the package makes the second click send the navigation intent.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.apps.maps" })
        sheet.findViewById<View>(R.id.iv_directions).performClick()
        shadowOf(activity).nextStartedActivity.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            // Navigation goes to the pin's latitude and longitude.
            assertEquals("google.navigation:q=55.6677,12.5635", it.dataString)
            assertEquals("com.google.android.apps.maps", it.`package`)
        }

        // The pager's second page is the inside map.
        venue.requireView().findViewById<ViewPager>(R.id.vp_maps).currentItem = 1
        val inside = venue.insideMap.requireView()
        val photo = inside.findViewById<OverlayedPhotoView>(R.id.image_map)
        // The image and the room pins both load asynchronously.
        waitUntil { photo.drawable != null && photo.pins.isNotEmpty() }
        assertEquals(listOf("Auditorium 10", "Room 11", "Lounge"), photo.pins.map { it.name() })
        assertEquals(View.VISIBLE, photo.visibility)
        inside.findViewById<View>(R.id.iv_selectVenueLevel).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        assertEquals(listOf("Ground floor", "First floor", "Roof terrace"), (0 until popup.menu.size()).map { popup.menu.getItem(it).title.toString() })
        // Kept so the test can tell that picking a level draws a new image.
        val drawn = photo.drawable
        // Calls the popup's listener directly, as a menu tap would.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.getItem(1))
        waitUntil { photo.drawable !== drawn }
        assertEquals(listOf("Workshop A", "Workshop B"), photo.pins.map { it.name() })
        // a level without a map: its message takes the map's place
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.getItem(2))
        // A level with no map hides the photo and shows the message in its place.
        assertEquals("No map for this level", inside.text(R.id.tv_nomaps))
        assertEquals(View.VISIBLE, inside.findViewById<View>(R.id.tv_nomaps).visibility)
        assertEquals(View.GONE, photo.visibility)

        spinner.setSelection(1)
        // The second venue has no levels, so its own no-maps message shows.
        waitUntil { inside.text(R.id.tv_nomaps) == "No maps available for this venue" }
        assertEquals(View.VISIBLE, inside.findViewById<View>(R.id.tv_nomaps).visibility)
        assertEquals(View.GONE, photo.visibility)
        // no levels to pick: the picker offers the other venue's levels no more
        inside.findViewById<View>(R.id.iv_selectVenueLevel).performClick()
        // No new popup is made, so the latest one is still the first venue's.
        assertSame(popup, ShadowPopupMenu.getLatestPopupMenu())
    }

    @Test
    fun venuesArrivingTwiceKeepOnePinPerVenue() {
        // the venue query is fetched cache-and-network: the venues can arrive twice
        val venue = openVenue()
        venue.shownMap()
        // The view model is scoped to the activity, so this is the instance the screen observes;
        // the cast exposes the setter.
        val venues = ViewModelProvider(activity)[VenueViewModel::class.java].conferenceVenues as MutableLiveData
        // Setting the same list again plays the second delivery that a cache-and-network fetch can
        // make.
        venues.value = venues.value
        // Still 2 pins, not 4.
        val map = venue.shownMap()
        // The map object is the same one, not a new one.
        assertSame(map, venue.outsideMap.requireView().findViewById<MapView>(R.id.mv_outsidemap).map)
        map.clickMarker(map.markers[1])
        assertEquals("Tivoli Hotel", venue.sheet().text(R.id.tv_locationName))
        map.clickMarker(map.markers[0])
        assertEquals("Bella Center", venue.sheet().text(R.id.tv_locationName))
        // again in another order: the first venue now has no levels, so no floor plan loads first
        val crashes = mutableListOf<Throwable>() // what a coroutine of the screen throws, which ends the app on a device
        // Collecting what the thread throws turns a crash into a failed assertion below.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            venues.value = venues.value!!.reversed()
            map.clickMarker(venue.shownMap().markers[0])
            assertEquals("Tivoli Hotel", venue.sheet().text(R.id.tv_locationName))
        } finally {
            // Cleared in finally, so the handler never outlives this block.
            Thread.currentThread().uncaughtExceptionHandler = null
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun pinsSitAtTheRoomsShareOfTheMap() {
        // Rooms of the first venue's first level, fetched straight from the repository.
        val rooms = venuesOf("c1")[0].venueLevels()[0].rooms()
        val view = OverlayedPhotoView(activityContext())
        view.pins = rooms
        // immutable, as a decoded image is
        view.setImageBitmap(Bitmap.createBitmap(IntArray(1000 * 1000) { Color.WHITE }, 1000, 1000, Bitmap.Config.ARGB_8888))
        fun shown() = (view.drawable as BitmapDrawable).bitmap
        val grey = Color.parseColor("#546E7A")
        // a 96x160 pin centred on x, its foot at y: Room 11 (0.7, 0.3), Lounge (0.5, 0.8)
        assertEquals(grey, shown().getPixel(700, 250))
        assertEquals(grey, shown().getPixel(500, 750))
        // 30 pixels below the foot, or 100 to the side of the centre (beyond the 48-pixel
        // half-width), stays white.
        assertEquals(Color.WHITE, shown().getPixel(700, 330))
        assertEquals(Color.WHITE, shown().getPixel(600, 250))
        // Selecting a room redraws its pin in the selection colour, while the other pins stay
        // grey.
        view.selectedRoom = rooms[1]
        assertEquals(Color.parseColor("#E8473C"), shown().getPixel(700, 250))
        assertEquals(grey, shown().getPixel(500, 750))
    }

    private fun activityContext() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * await blocks until the repository's result is ready.
     */
    private fun venuesOf(conf: String): List<ConferenceVenueQuery.Venue> = VenueRepository.getVenuesByConferenceID(conf).await()
}
