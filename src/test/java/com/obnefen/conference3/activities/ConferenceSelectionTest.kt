/*
 * Tests the conference list screen: reaching it from the launcher, the order and automatic
 * scrolling of its cards, a card's relative time texts, and the offline dialog. startList checks
 * that MainActivity, with nothing saved, finishes and starts the list, then builds the list from
 * that same intent. The first test polls the looper in 100 ms steps while data and scrolling
 * arrive. It then taps the centred card and checks that the choice is saved and MainActivity stays
 * open.
 */
package com.obnefen.conference3.activities

import android.app.Application
import android.net.ConnectivityManager
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo.conference3.AvailableConferencesQuery.AllConference
import com.obnefen.conference3.AppTest
import com.obnefen.conference3.R
import com.obnefen.conference3.util.ext.prefs
import com.obnefen.conference3.util.ext.selectedConference
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

class ConferenceSelectionTest : AppTest() {
    private val app: Application = RuntimeEnvironment.getApplication()

    /** Starts the app from the launcher with no conference saved: MainActivity hands over to the list. */
    private fun startList(): ConferenceSelectionActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        assertTrue(main.isFinishing)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(ConferenceSelectionActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(ConferenceSelectionActivity::class.java, next).setup().get()
    }

    /**
     * Looked up again on each access, so it reflects the current layout and is null until the list
     * view exists.
     */
    private val ConferenceSelectionActivity.list: RecyclerView? get() = findViewById(R.id.rv_conferencelist)

    /** The card the user sees in the middle of the list. */
    private fun RecyclerView.centred() = children.minByOrNull { abs((it.left + it.right - width) / 2) }

    @Test
    fun listShowsConferencesScrollsToRunningOneAndTapOpensIt() {
        val activity = startList()
        // a spinner stands in for the list until the conferences arrive
        waitUntil { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); (activity.list?.adapter?.itemCount ?: 0) > 0 }
        val list = activity.list!!
        // c3 is not ready for the app; c0 has ended, so the list scrolls on to the running c1
        assertEquals(listOf("GOTO Berlin", "GOTO Copenhagen", "GOTO Amsterdam"),
            (list.adapter as ConferenceAdapter).dataset.map { it.name() })
        // toString on a null text gives the string null, so a missing card never matches a
        // conference name.
        fun centredText(id: Int) = list.centred()?.findViewById<TextView>(id)?.text.toString()
        waitUntil { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); centredText(R.id.tv_conferencename) == "GOTO Copenhagen" }
        assertEquals("Ongoing", centredText(R.id.tv_confTimeLeft))

        list.centred()!!.performClick()
        assertTrue(activity.isFinishing)
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals("c1", app.prefs.selectedConference!!.id)
        assertTrue(!main.isFinishing)
    }

    @Test
    fun timeLeftTexts() {
        val parent = FrameLayout(app)
        // One day in milliseconds; the start and end offsets passed to shown are in days relative
        // to now.
        val day = 24 * 3600_000L
        fun shown(startIn: Double, endIn: Double): String {
            val now = System.currentTimeMillis()
            // Only the start and end dates vary between cases; every other constructor argument is
            // the same each time.
            val conf = AllConference("Conference", "x", "X", "berlin", false, "chat", Date(now + (startIn * day).toLong()),
                Date(now + (endIn * day).toLong()), "x", "Europe/Berlin", "https://x")
            // The click handler is empty because only binding is checked, against a real inflated
            // item layout.
            val holder = ConferenceViewHolder(LayoutInflater.from(app).inflate(R.layout.conference_item, parent, false)) {}
            holder.bind(conf)
            val texts = listOf(R.id.tv_pollactive_placeholder, R.id.tv_confTimeLeft).map { holder.itemView.findViewById<TextView>(it).text }
            // The two texts are joined with a space and trimmed, so whichever of them is empty
            // drops out of the result.
            return texts.joinToString(" ").trim()
        }
        assertEquals("Ongoing", shown(-1.0, 1.0))
        assertEquals("Starts in 2 months", shown(45.5, 46.0))
        assertEquals("Starts in 2 weeks", shown(10.0, 11.0))
        assertEquals("Starts in 4 days", shown(3.5, 4.0))
        // A start 0.2 days away gives Tomorrow, still behind the same Starts in prefix.
        assertEquals("Starts in Tomorrow", shown(0.2, 1.0))
        assertEquals("Ended 1 years ago", shown(-402.0, -400.0))
        assertEquals("Ended 12 months ago", shown(-362.0, -360.0))
        assertEquals("Ended 3 weeks ago", shown(-21.0, -20.0))
        assertEquals("Ended 3 days ago", shown(-3.0, -2.5))
    }

    @Test
    fun offlineDialogShowsOncePerLoss() {
        startList()
        val network = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        network.setNetworkCallbacksEnabled(true)
        // Reporting the loss twice in a row must still show only one dialog.
        network.setDefaultNetworkActive(false)
        network.setDefaultNetworkActive(false)
        ShadowLooper.idleMainLooper()
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("You are offline. Check your connection and try again.",
            dialog.findViewById<TextView>(android.R.id.message).text.toString())
        // Coming back online and then losing the network again counts as a new loss, so a second
        // dialog appears.
        network.setDefaultNetworkActive(true)
        network.setDefaultNetworkActive(false)
        ShadowLooper.idleMainLooper()
        assertEquals(2, ShadowDialog.getShownDialogs().size)
    }
}
