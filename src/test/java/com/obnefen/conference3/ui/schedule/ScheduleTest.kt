/*
 * Drives the schedule tab through the real MainActivity under Robolectric. openSchedule launches
 * the app and selects the tab, and the helpers read the rows of the selected day page from the
 * pager's inner RecyclerView. Loads are asynchronous, so every check first waits with waitUntil.
 * The tests cover day tabs, slot rows, pull to refresh, opening a session or speaker, the
 * favourites switch, and saving the tag filter to preferences. They also check that the schedule
 * star, the details checkbox and the featured carousel all share one favourite set.
 */
package com.obnefen.conference3.ui.schedule

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.children
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.obnefen.conference3.AppTest
import com.obnefen.conference3.R
import com.obnefen.conference3.activities.MainActivity
import com.obnefen.conference3.util.ext.addFavourite
import com.obnefen.conference3.util.ext.favouriteSessions
import com.obnefen.conference3.util.ext.prefs
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The schedule tab (J6), its filters (J7) and favourites (J8), run from MainActivity on the stand-in's c1. */
@Config(qualifiers = "w411dp-h2000dp")
class ScheduleTest : AppTest() {
    /**
     * Set by openSchedule, and every helper reads views from it, so openSchedule must run first in
     * each test.
     */
    private lateinit var activity: MainActivity

    /**
     * A getter, so each use looks up the controller of the current activity.
     */
    private val nav get() = Navigation.findNavController(activity, R.id.navHostFragment)

    /** Launches MainActivity as MainActivity.launch does and opens the schedule tab from the bottom navigation. */
    private fun openSchedule() {
        activity = launchMain()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.scheduleFragment
        // Three tabs and some titles mean the days and the first page's rows have arrived.
        waitUntil { tabs()?.tabCount == 3 && titles().isNotEmpty() }
    }

    private fun tabs() = activity.findViewById<TabLayout?>(R.id.tabview_tabsLayout)

    /** The rows of the day page shown now. */
    private fun rows(): List<View> {
        val pager = activity.findViewById<ViewGroup>(R.id.viewpager_schedule)
        // The pager's first child is its RecyclerView, and the page for the selected tab is found
        // by adapter position. The page is null until it is laid out, which gives an empty list.
        val page = (pager.getChildAt(0) as RecyclerView).layoutManager!!.findViewByPosition(tabs()!!.selectedTabPosition)
        return page?.findViewById<RecyclerView>(R.id.rv_scheduleSessions)?.children?.toList().orEmpty()
    }

    /**
     * Header rows have no title view, so only session rows give titles.
     */
    private fun titles() = rows().mapNotNull { it.findViewById<TextView>(R.id.tv_sessionTitle)?.text?.toString() }

    /**
     * Throws NoSuchElementException if no shown row has that title.
     */
    private fun row(title: String) = rows().first { it.findViewById<TextView>(R.id.tv_sessionTitle)?.text == title }

    /**
     * Collects the texts of visible views depth first, so views that are hidden or gone add
     * nothing.
     */
    private fun View.texts(): List<String> = when {
        !isShown -> emptyList()
        this is ViewGroup -> children.flatMap { it.texts() }.toList()
        this is TextView -> listOf(text.toString())
        else -> emptyList()
    }

    /**
     * Robolectric records which resource a drawable was created from, and that tells the full star
     * from the empty one.
     */
    private fun View.starFull() =
        shadowOf(findViewById<ImageView>(R.id.iv_sessionFavourite).drawable).createdFromResId == R.drawable.ic_full_star_themed_24dp

    private fun back() {
        activity.onBackPressed()
        // Waits until the schedule is back and its rows are rebuilt, so callers can read them at
        // once.
        waitUntil { nav.currentDestination?.id == R.id.scheduleFragment && titles().isNotEmpty() }
    }

    @Test
    fun scheduleShowsDaysSlotsAndOpensSessionAndSpeaker() {
        openSchedule()
        // Tab titles are expected as day and month in the conference zone, one day apart from the
        // start date.
        val format = SimpleDateFormat("dd MMM", Locale.US).apply { timeZone = TimeZone.getTimeZone("Europe/Copenhagen") }
        val start = conference("c1").startDate.timeInMillis
        assertEquals((0..2).map { format.format(start + it * 86_400_000L) }, (0..2).map { tabs()!!.getTabAt(it)!!.text })

        // First day: slots t1 (s1), t2 (s2, s3), t3 (workshop w1), each after its header
        val hm = SimpleDateFormat("HH:mm", Locale.US).apply { timeZone = TimeZone.getTimeZone("Europe/Copenhagen") }
        // 7 rows are 3 headers plus 4 sessions, and the first row is t1's header showing its start
        // time.
        assertEquals(7, rows().size)
        assertTrue(rows()[0].texts().joinToString().contains(hm.format(start)))
        assertEquals(listOf("Opening Keynote: Software at Scale", "Kotlin Coroutines in Practice",
            "Threat Modelling for Everyone", "Hands-on Kotlin Multiplatform"), titles())
        val keynote = row("Opening Keynote: Software at Scale")
        assertTrue(keynote.texts().containsAll(listOf("Auditorium 10", "Ada Lindqvist")))
        assertTrue(keynote.texts().any { it.equals("Cloud", true) })
        // This session has a video, so the video icon shows and the not-recorded icon does not.
        // The third session is the reverse.
        assertTrue(keynote.findViewById<View>(R.id.iv_YT).isShown)
        assertFalse(keynote.findViewById<View>(R.id.iv_notRecorded).isShown)
        assertTrue(row("Threat Modelling for Everyone").findViewById<View>(R.id.iv_notRecorded).isShown)

        // second day holds the lunch slot with no sessions, then s5 and workshop w2
        tabs()!!.getTabAt(1)!!.select()
        waitUntil { titles() == listOf("Live Poll: Cloud Native Java", "Agile Beyond the Buzzwords", "Secure Coding Dojo") }

        // pull to refresh refetches and stops the spinner
        val swipe = rows()[0].parent.parent as SwipeRefreshLayout
        swipe.isRefreshing = true
        // The refresh listener is private, so it is read by reflection and called as a swipe would
        // call it. Setting isRefreshing alone does not call it.
        SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe).let { (it as SwipeRefreshLayout.OnRefreshListener).onRefresh() }
        // The screen must clear the spinner when the refetch ends, and the day keeps its three
        // sessions.
        waitUntil { !swipe.isRefreshing }
        assertEquals(3, titles().size)

        row("Secure Coding Dojo").performClick()
        waitUntil { nav.currentDestination?.id == R.id.sessionFragment }
        // These are the navigation arguments the row click passed to the details screen.
        val args = nav.currentBackStackEntry!!.arguments!!
        assertEquals("w2", args.getString("sessionId"))
        // Workshops open the same details screen, marked by isWorkshop.
        assertTrue(args.getBoolean("isWorkshop"))

        back()
        // The speaker list is a RecyclerView nested in the row, and its first child is the first
        // speaker.
        val speaker = row("Agile Beyond the Buzzwords").findViewById<RecyclerView>(R.id.rv_speakerList).getChildAt(0)
        speaker.performClick()
        waitUntil { nav.currentDestination?.id == R.id.speakerDetailsFragment }
        assertEquals("sp4", nav.currentBackStackEntry!!.arguments!!.getString("speakerId"))
    }

    @Test
    fun favouritesSwitchAndTagFilterNarrowTheSchedule() {
        openSchedule()
        // Starring s2 gives the favourites switch one session to show.
        row("Kotlin Coroutines in Practice").findViewById<View>(R.id.iv_sessionFavourite).performClick()
        val switch = activity.findViewById<SwitchCompat>(R.id.sw_toggleFavourite)
        switch.performClick()
        // With favourites on, only the starred session is left.
        waitUntil { titles() == listOf("Kotlin Coroutines in Practice") }
        switch.performClick()
        // With favourites off again, all four sessions of the day return.
        waitUntil { titles().size == 4 }
        // Stars s1 as well, so two favourites exist when the filter is saved.
        row("Opening Keynote: Software at Scale").findViewById<View>(R.id.iv_sessionFavourite).performClick()

        activity.findViewById<View>(R.id.btn_filters).performClick()
        fun tagRows() = activity.findViewById<RecyclerView?>(R.id.rv_schedulefilter_filterTags)?.children?.toList().orEmpty()
        fun applied() = activity.findViewById<TextView>(R.id.tv_filtersApplied).text.toString()
        // Five tags and a non-empty summary mean the filter screen has loaded its data.
        waitUntil { tagRows().size == 5 && applied().isNotEmpty() }
        // Tags are listed in alphabetical order, so index 3 is Kotlin.
        assertEquals(listOf("Agile", "Cloud", "Java", "Kotlin", "Security"),
            tagRows().map { it.findViewById<TextView>(R.id.tv_schedulefilter_tag).text.toString() })
        // 8 counts the sessions across all days, and the summary counts what the current choice
        // would show.
        assertEquals("Showing 8 of 8 sessions", applied())
        tagRows()[3].findViewById<CheckBox>(R.id.chk_schedulefilter_tag).performClick()
        // Only one of the 8 sessions carries Kotlin.
        waitUntil { applied() == "Showing 1 of 8 sessions" }
        // Save sits in the options menu, so the shadow clicks the menu item.
        shadowOf(activity).clickMenuItem(R.id.menu_schedulefilter_savefilter)
        waitUntil { nav.currentDestination?.id == R.id.scheduleFragment && titles() == listOf("Kotlin Coroutines in Practice") }
        // Ticked tags are saved under the TAGS preference key.
        assertEquals(setOf("Kotlin"), activity.prefs.getStringSet("TAGS", null))
        // the favourite set after the filter's copy was taken stays
        assertEquals(setOf("s1", "s2"), activity.prefs.favouriteSessions)

        // reopening keeps the choice; reset and save clears it
        activity.findViewById<View>(R.id.btn_filters).performClick()
        // Reopening reads the saved choice back, with Kotlin still ticked and the count still 1.
        waitUntil { tagRows().size == 5 && applied() == "Showing 1 of 8 sessions" }
        assertTrue(tagRows()[3].findViewById<CheckBox>(R.id.chk_schedulefilter_tag).isChecked)
        activity.findViewById<View>(R.id.tv_resetFilter).performClick()
        waitUntil { applied() == "Showing 8 of 8 sessions" }
        assertFalse(tagRows()[3].findViewById<CheckBox>(R.id.chk_schedulefilter_tag).isChecked)
        shadowOf(activity).clickMenuItem(R.id.menu_schedulefilter_savefilter)
        waitUntil { nav.currentDestination?.id == R.id.scheduleFragment && titles().size == 4 }
        // After reset and save, the saved set is empty; the default also covers an absent key.
        assertEquals(emptySet<String>(), activity.prefs.getStringSet("TAGS", emptySet()))
    }

    @Test
    fun favouriteStarAndDetailsCheckboxAgree() {
        openSchedule()
        val title = "Threat Modelling for Everyone"
        // s3 starts as no favourite.
        assertFalse(row(title).starFull())
        row(title).findViewById<View>(R.id.iv_sessionFavourite).performClick()
        // The star changes at once on click, with no wait needed.
        assertTrue(row(title).starFull())
        assertTrue(row(title).texts().contains(activity.getString(R.string.sign_out)))
        assertEquals(setOf("s3"), activity.prefs.favouriteSessions)

        row(title).performClick()
        fun box() = activity.findViewById<CheckBox?>(R.id.btn_favourite)
        // The details checkbox reads the same favourite set, so it shows checked once loaded.
        waitUntil { box()?.isChecked == true }
        box()!!.performClick()
        // Unchecking on the details screen removes s3 from preferences.
        assertEquals(emptySet<String>(), activity.prefs.favouriteSessions)
        back()
        // Back on the schedule, the row's star reflects the change.
        assertFalse(row(title).starFull())
    }

    @Test
    fun featuredStarTogglesTheFavouriteTheScheduleShows() {
        // s6 is starred in preferences before launch, so the screens must read it at start.
        RuntimeEnvironment.getApplication().prefs.addFavourite("s6")
        openSchedule()
        // Switching to the featured tab keeps the same activity, and its cards show sessions with
        // their stars.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.featuredFragment
        // the carousel lays out the cards near the shown one: scroll along to the favourite's card
        fun star() = activity.findViewById<RecyclerView?>(R.id.rv_featCards)?.let { cards ->
            (0 until (cards.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { i ->
                cards.scrollToPosition(i)
                // Idling the main looper runs the pending layout, so the scrolled-to card has a
                // view.
                shadowOf(Looper.getMainLooper()).idle()
                cards.layoutManager!!.findViewByPosition(i)
                    ?.takeIf { it.findViewById<TextView>(R.id.tv_title)?.text == "Closing Keynote: The Next Ten Years" }
                    ?.findViewById<ImageView>(R.id.iv_favourite)
            }
        }
        // Null until the cards are loaded and the closing keynote's card is found.
        waitUntil { star() != null }
        assertEquals(R.drawable.ic_full_star_themed_24dp, shadowOf(star()!!.drawable).createdFromResId)
        star()!!.performClick()
        // The featured star clears the preference as well.
        assertEquals(emptySet<String>(), activity.prefs.favouriteSessions)
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.scheduleFragment
        waitUntil { tabs()?.tabCount == 3 }
        // The closing keynote sits on the third day.
        tabs()!!.getTabAt(2)!!.select()
        waitUntil { titles() == listOf("Closing Keynote: The Next Ten Years") }
        assertFalse(row("Closing Keynote: The Next Ten Years").starFull())
    }
}
