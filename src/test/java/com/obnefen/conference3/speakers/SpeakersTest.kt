/*
 * Runs the speaker list and speaker details screens inside MainActivity and checks rows, search,
 * refresh and navigation arguments. open selects a bottom-navigation item and waits for the nav
 * controller to reach it. page resolves the fragment the nav host currently shows, and the
 * RecyclerView helpers read laid-out rows from it. Pull-to-refresh is simulated by setting
 * isRefreshing and calling the layout's private listener, then waiting for the flag to clear. Taps
 * record started activities and toasts on shadows, which the tests read back.
 */
package com.obnefen.conference3.speakers

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obnefen.conference3.AppTest
import com.obnefen.conference3.R
import com.obnefen.conference3.activities.MainActivity
import com.obnefen.conference3.model.SimpleConference
import com.obnefen.conference3.ui.speakers.details.SpeakerDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class SpeakersTest : AppTest() {

    /** MainActivity started as MainActivity.launch starts it, on the bottom-navigation tab [tab]. */
    private fun open(tab: Int, conf: SimpleConference = conference("c1")): MainActivity {
        // launchMain opens MainActivity on conference conf; the default is c1.
        val activity = launchMain(conf)
        // Bottom-navigation item ids are the navigation destination ids, so selecting tab
        // navigates there. The wait below relies on this.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = tab
        waitUntil { activity.nav.currentDestination?.id == tab }
        return activity
    }

    private val MainActivity.nav get() = Navigation.findNavController(this, R.id.navHostFragment)
    /**
     * The nav host's primaryNavigationFragment is the fragment currently on screen. Both !! throw
     * when the host or a shown fragment is missing, which fails the test at that point.
     */
    private val MainActivity.page: Fragment
        get() = supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * Reads only laid-out children (childCount), not every adapter item, so rows off screen are
     * not included.
     */
    private fun RecyclerView.texts(id: Int) = (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }
    /**
     * Throws when the holder for position i is not laid out.
     */
    private fun RecyclerView.row(i: Int) = findViewHolderForAdapterPosition(i)!!.itemView

    /** What a pull on [swipe] calls. */
    private fun refreshListener(swipe: SwipeRefreshLayout) = SwipeRefreshLayout::class.java.getDeclaredField("mListener")
        .apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener

    private fun MainActivity.speakerRows(): RecyclerView = page.requireView().findViewById(R.id.rv_speakers_speakerlist)

    @Test
    fun speakerListShowsSearchesRefreshesAndOpensDetails() {
        val activity = open(R.id.speakerListFragment)
        val rv = activity.speakerRows()
        // Four speakers are expected for c1 once the list has loaded.
        waitUntil { rv.childCount == 4 }
        assertEquals(listOf("Ada Lindqvist", "Bjarne Holm", "Chen Wei", "Dana Okafor"), rv.texts(R.id.tv_sessionSpeakerName))
        assertEquals("Kotlin Developer Advocate", rv.texts(R.id.tv_sessionSpeakerOneLiner)[1])
        // The first row's portrait must be visible, not merely present.
        assertTrue(rv.row(0).findViewById<View>(R.id.iv_sessionSpeakerPortrait).isShown)

        // typed into the search box the toolbar shows (the menu may be rebuilt meanwhile)
        fun type(text: String) = activity.findViewById<Toolbar>(R.id.speakerlist_actionbar).menu
            .findItem(R.id.speakerlistmenu_filterspeakers).run { expandActionView(); (actionView as SearchView).setQuery(text, false) }
        // The menu item is looked up and the query retyped on every poll, so a menu rebuilt while
        // loading still receives it. "DA" keeps two of the four names, which shows the filter
        // matches case-insensitively inside names.
        waitUntil { type("DA"); rv.childCount == 2 }
        assertEquals(listOf("Ada Lindqvist", "Dana Okafor"), rv.texts(R.id.tv_sessionSpeakerName))
        // Clearing the query brings all four rows back before the refresh check.
        waitUntil { type(""); rv.childCount == 4 }

        val swipe = activity.page.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_speakers)
        // Set first, so waiting for it to become false detects the refresh ending rather than
        // passing immediately.
        swipe.isRefreshing = true
        refreshListener(swipe).onRefresh()
        waitUntil { !swipe.isRefreshing }
        // A refresh must not change the number of shown rows.
        assertEquals(4, rv.childCount)

        // The third row leads to details with speakerId "sp3".
        rv.row(2).performClick()
        waitUntil { activity.nav.currentDestination?.id == R.id.speakerDetailsFragment }
        assertEquals("sp3", activity.nav.currentBackStackEntry!!.arguments!!.getString("speakerId"))
    }

    @Test
    fun speakerDetailsShowBioNetworksSessionsAndCoSpeakers() {
        val activity = open(R.id.speakerListFragment)
        waitUntil { activity.speakerRows().childCount == 4 }
        activity.speakerRows().row(0).performClick()
        // Waits both for the details fragment and for its three sessions, because the sessions
        // load after the header.
        waitUntil { activity.page is SpeakerDetailsFragment && activity.page.view?.findViewById<RecyclerView>(R.id.rvSessions)?.childCount == 3 }
        val view = activity.page.requireView()
        assertEquals("Ada Lindqvist", view.findViewById<TextView>(R.id.tv_speakerdetails_speakername).text.toString())
        assertEquals("Principal Engineer, Northwind", view.findViewById<TextView>(R.id.tv_tagline).text.toString())
        assertTrue(view.findViewById<TextView>(R.id.tv_speakerdetails_speakerBio).text.contains("distributed systems"))

        val networks = view.findViewById<RecyclerView>(R.id.rvNetworking)
        // Networking entries come in this fixed order, with the company shown as "Company:
        // <name>".
        assertEquals(listOf("Blog", "Website", "Twitter", "Github", "Company: Northwind", "LinkedIn"),
            networks.texts(R.id.tv_speakerdetails_networkingItem))
        // Row 2 is the Twitter entry; a tap starts ACTION_VIEW on its URL.
        networks.row(2).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://twitter.com/ada_l", started.dataString)
        // the company has no address: its name is toasted, nothing started
        networks.row(4).performClick()
        assertEquals("Northwind", ShadowToast.getTextOfLatestToast())
        // nextStartedActivity consumes the entries, so null here means the company tap started
        // nothing.
        assertEquals(null, shadowOf(activity).nextStartedActivity)

        val sessions = view.findViewById<RecyclerView>(R.id.rvSessions)
        assertEquals(listOf("Opening Keynote: Software at Scale", "Live Poll: Cloud Native Java", "Closing Keynote: The Next Ten Years"),
            sessions.texts(R.id.tv_sessionTitle))
        // a tap on the speaker herself in a session row only says so
        val coSpeakers = sessions.row(1).findViewById<RecyclerView>(R.id.rv_speakerList)
        // The co-speaker list nested in the second session row starts with the current speaker.
        assertEquals(listOf("Ada Lindqvist", "Bjarne Holm"), coSpeakers.texts(R.id.tv_sessionSpeakerName))
        coSpeakers.row(0).performClick()
        assertEquals("This is the current speaker!", ShadowToast.getTextOfLatestToast())
        coSpeakers.row(1).performClick()
        // toString of a null text gives "null", so the wait keeps polling until the new details
        // fragment shows the second speaker's name.
        waitUntil { (activity.page as? SpeakerDetailsFragment)?.view?.findViewById<TextView>(R.id.tv_speakerdetails_speakername)?.text.toString() == "Bjarne Holm" }
        assertEquals("sp2", activity.nav.currentBackStackEntry!!.arguments!!.getString("speakerId"))

        val bjarneSessions = activity.page.requireView().findViewById<RecyclerView>(R.id.rvSessions)
        waitUntil { bjarneSessions.childCount == 3 }
        // indexOf gives -1 when the workshop is missing, and row(-1) then throws.
        val w1 = bjarneSessions.texts(R.id.tv_sessionTitle).indexOf("Hands-on Kotlin Multiplatform")
        bjarneSessions.row(w1).performClick()
        waitUntil { activity.nav.currentDestination?.id == R.id.sessionFragment }
        val args = activity.nav.currentBackStackEntry!!.arguments!!
        assertEquals("w1", args.getString("sessionId"))
        // Opening a workshop passes isWorkshop true along with its id.
        assertTrue(args.getBoolean("isWorkshop"))
    }

    @Test
    fun unknownConferenceLeavesSpeakerListEmpty() {
        // the server answers "Conference ... not found": the list stays empty and the empty view shows
        val activity = open(R.id.speakerListFragment, conference("c1").copy(id = "gone"))
        val page = activity.page.requireView()
        val swipe = page.findViewById<SwipeRefreshLayout>(R.id.swipe_speakers)
        swipe.isRefreshing = true
        refreshListener(swipe).onRefresh()
        waitUntil { !swipe.isRefreshing }
        // On a failed load the empty-state include is shown and no rows are bound.
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.incl_emptyspeakers).visibility)
        assertEquals(0, activity.speakerRows().childCount)
    }
}
