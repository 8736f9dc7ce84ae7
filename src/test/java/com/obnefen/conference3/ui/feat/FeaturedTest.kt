/*
 * Covers the Featured tab of MainActivity: its list of cards, the unread-announcement count on the
 * header button and on the bottom-navigation badge, and the announcements overlay. open waits for
 * at least one card. row scrolls to a position, re-requesting the scroll until a holder exists, so
 * titles() and tap() can reach cards off screen. Favourites and seen news are written to
 * preferences before opening, and they decide which cards show. Taps are checked through the
 * activities recorded on the shadow, which are then built by hand from those intents.
 */
package com.obnefen.conference3.ui.feat

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obnefen.conference3.AppTest
import com.obnefen.conference3.ConferenceApp
import com.obnefen.conference3.R
import com.obnefen.conference3.activities.AnnouncementDetailsActivity
import com.obnefen.conference3.activities.MainActivity
import com.obnefen.conference3.activities.StandardFeaturedCardDetail
import com.obnefen.conference3.model.New
import com.obnefen.conference3.ui.announcements.AnnouncementsViewModel
import com.obnefen.conference3.ui.components.BadgedImageButton
import com.obnefen.conference3.util.ext.addFavourite
import com.obnefen.conference3.util.ext.addToSeenNews
import com.obnefen.conference3.util.ext.prefs
import java.util.Date
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class FeaturedTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /** MainActivity opened on c1 as MainActivity.launch opens it, once the featured cards are shown. */
    private fun open(): MainActivity {
        // Waits for a populated adapter, so every test starts with cards present.
        return launchMain().also { a ->
            waitUntil { a.findViewById<RecyclerView>(R.id.rv_featCards)?.adapter?.itemCount ?: 0 > 0 }
        }
    }

    private val MainActivity.cards get() = findViewById<RecyclerView>(R.id.rv_featCards)
    private val MainActivity.unreadOnButton get() = findViewById<BadgedImageButton>(R.id.btnAnnouncements).number
    /**
     * Null when the tab has no badge, which is what happens once nothing is unread.
     */
    private val MainActivity.unreadOnBadge
        get() = findViewById<BottomNavigationView>(R.id.bottom_navigation).getBadge(R.id.featuredFragment)?.number

    /** The view of row [i], scrolled into view. */
    private fun RecyclerView.row(i: Int): View {
        // asked again each time: a new list of cards arriving in between drops a pending scroll
        waitUntil { scrollToPosition(i); findViewHolderForAdapterPosition(i) != null }
        // Not null here: the wait above only ends once the holder exists.
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Uses the adapter count and scrolls to each row, so titles of cards off screen are read too.
     */
    private fun RecyclerView.titles() = (0 until adapter!!.itemCount).map { row(it).text(R.id.tv_title) }

    private fun RecyclerView.tap(title: String) {
        // first throws NoSuchElementException when no card has the title. The click goes to the
        // card's clickHandler view, or to its first child when it has none.
        val card = row((0 until adapter!!.itemCount).first { row(it).text(R.id.tv_title) == title })
        (card.findViewById(R.id.clickHandler) ?: (card as ViewGroup).getChildAt(0)).performClick()
        waitUntil { true }
    }

    @Test
    fun featuredTabShowsUnreadNewsUpcomingFavouritesAboutAndFeaturedCardsWithTheUnreadCount() {
        app.prefs.addFavourite("s6") // tomorrow
        app.prefs.addFavourite("s1") // yesterday: not upcoming
        val activity = open()
        // Order: unread announcements, the upcoming favourite (s6; s1 has passed), then the about
        // card and the featured card.
        assertEquals(
            listOf("Party tonight", "Room change for the afternoon workshop", "Closing Keynote: The Next Ten Years", "About GOTO", "Coffee all day"),
            activity.cards.titles()
        )
        // Both unread announcements are counted on the button and on the badge.
        assertEquals(2, activity.unreadOnButton)
        assertEquals(2, activity.unreadOnBadge)
    }

    @Test
    fun readAnnouncementsLeaveTheCardsAndTheCountWhileFeaturedCardsStay() {
        app.prefs.addToSeenNews("n3")
        app.prefs.addToSeenNews("n5")
        val activity = open()
        // n1, a featured card published two days ago, is evicted while the conference runs
        assertEquals(listOf("Room change for the afternoon workshop", "About GOTO", "Coffee all day"), activity.cards.titles())
        // With n3 and n5 seen, one unread announcement remains.
        assertEquals(1, activity.unreadOnButton)
    }

    @Test
    fun cardTapsOpenTheAnnouncementTheAboutPageAndTheSession() {
        app.prefs.addFavourite("s6")
        val activity = open()
        activity.cards.tap("Party tonight")
        // The announcement tap starts the details activity; the shadow only records the intent.
        assertEquals(AnnouncementDetailsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // read now: the card goes, the count drops (cards and count are computed apart)
        waitUntil { activity.cards.adapter!!.itemCount == 4 && activity.unreadOnBadge == 1 }

        activity.cards.tap("About GOTO")
        // The recorded intent is used to build the about activity, so its extras are what the card
        // passed.
        val about = Robolectric.buildActivity(StandardFeaturedCardDetail::class.java, shadowOf(activity).nextStartedActivity)
            .setup().get()
        assertEquals("About GOTO", about.supportActionBar!!.title)
        // The about card loads a bundled asset; the next line checks that asset exists and has
        // content.
        assertEquals("file:///android_asset/AboutGOTO.html", shadowOf(about.findViewById<WebView>(R.id.wv_carddetails)).lastLoadedUrl)
        assertTrue(about.assets.open("AboutGOTO.html").reader().readText().contains("GOTO"))

        activity.cards.tap("Closing Keynote: The Next Ten Years")
        val nav = Navigation.findNavController(activity, R.id.navHostFragment)
        // Session cards navigate inside MainActivity instead of starting an activity.
        assertEquals(R.id.sessionFragment, nav.currentDestination!!.id)
        assertEquals("s6", nav.currentBackStackEntry!!.arguments!!.getString("sessionId"))
    }

    @Test
    fun announcementsOverlayListsMarksReadRefreshesAndOpensOne() {
        val activity = open()
        activity.findViewById<View>(R.id.btnAnnouncements).performClick()
        // The button opens the overlay with the two unread announcements.
        waitUntil { activity.findViewById<RecyclerView>(R.id.rv_announcementList)?.adapter?.itemCount == 2 }
        val list = activity.findViewById<RecyclerView>(R.id.rv_announcementList)
        // Read state of the first two rows, true when the seen icon is visible.
        fun seen() = (0..1).map { list.row(it).findViewById<View>(R.id.iv_seenIcon).visibility == View.VISIBLE }
        assertEquals(listOf("Party tonight", "Room change for the afternoon workshop"), (0..1).map { list.row(it).text(R.id.tv_newBody) })
        assertEquals(listOf(false, false), seen())

        list.row(1).performClick()
        // Building the details activity from the recorded intent is what marks the announcement
        // read.
        val details = Robolectric.buildActivity(AnnouncementDetailsActivity::class.java, shadowOf(activity).nextStartedActivity)
            .setup().get()
        assertEquals("Room change for the afternoon workshop", details.supportActionBar!!.title)
        val body = shadowOf(details.findViewById<WebView>(R.id.wv_announcementBody))
        // Loading the body happens asynchronously, so lastLoadData stays null until the WebView
        // has been given data.
        waitUntil { body.lastLoadData != null }
        // the WebView reads the bytes in the charset the MIME type names, US-ASCII when it names none
        val charset = charset(body.lastLoadData.mimeType.substringAfter("charset=", "US-ASCII"))
        // Flag 0 is Base64.DEFAULT; the decoded HTML must keep its non-ASCII characters intact.
        assertTrue(String(android.util.Base64.decode(body.lastLoadData.data, 0), charset).contains("now takes place in Workshop B on the first floor – next to the café"))
        waitUntil { seen() == listOf(false, true) } // rows are bound again once the read state is saved
        // Reading one of two leaves one unread.
        assertEquals(1, activity.unreadOnButton)

        activity.findViewById<View>(R.id.btn_markAllAsRead).performClick()
        waitUntil { activity.unreadOnButton == 0 }
        // At zero unread the badge is removed entirely, not set to 0.
        assertNull(activity.unreadOnBadge)
        waitUntil { seen() == listOf(true, true) }

        val vm = ViewModelProvider(activity).get(AnnouncementsViewModel::class.java)
        var fetched = 0
        vm.announcements.observeForever { fetched++ }
        // observeForever counts the current value at once, so the counter is reset and only the
        // refresh's fetch counts.
        fetched = 0
        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipe)
        swipe.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // After refetching, every row must still show as read, so read state is kept apart from
        // the fetched list.
        waitUntil { !swipe.isRefreshing && fetched > 0 && seen() == listOf(true, true) }
    }

    @Test
    fun newsWithoutTeaserIsSubtitledWithItsDayAndTime() {
        // The subtitle is formatted in the conference time zone, so the zone is fixed for a stable
        // result.
        ConferenceApp.conferenceTimeZone = TimeZone.getTimeZone("Europe/Copenhagen")
        val news = New("n9", "Late news", "Announcement", null, false, Date(1_700_000_000_000), "", null)
        // With a null teaser the subtitle becomes the publish instant as day, short month and
        // 24-hour time, wrapped in a paragraph.
        assertEquals("<p>14 Nov at 23:13</p>", news.subtitleHtml)
    }
}
