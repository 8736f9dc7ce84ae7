/*
 * Tests how MainActivity picks its conference: a saved one when started from the launcher, and one
 * passed in the intent over a saved one. Each test checks effects spread across the app: the
 * app-wide time zone and name, the theme's primary colour, and the conference held in Koin. The
 * launcher case also checks the start destination, the splash overlay that hides once the schedule
 * has loaded, and the queued news-topic subscription.
 */
package com.obnefen.conference3.activities

import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obnefen.conference3.AppTest
import com.obnefen.conference3.ConferenceApp
import com.obnefen.conference3.R
import com.obnefen.conference3.model.SimpleConference
import com.obnefen.conference3.repo.ConferenceRepository
import com.obnefen.conference3.ui.schedule.ScheduleViewModel
import com.obnefen.conference3.util.ext.prefs
import com.obnefen.conference3.util.ext.selectedConference
import com.obnefen.conference3.util.ext.setSelectedConference
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

class MainActivityTest : AppTest() {
    private val app: Application = RuntimeEnvironment.getApplication()

    private fun MainActivity.colorPrimary() =
        TypedValue().also { theme.resolveAttribute(R.attr.colorPrimary, it, true) }.data

    /**
     * Reads from the global Koin context; the MainActivity receiver only limits where the helper
     * can be called.
     */
    private fun MainActivity.koinConference() = KoinContextHandler.get().get<SimpleConference>()

    @Test
    fun launcherReopensSavedConferenceWithSplashUntilScheduleLoads() {
        // The conference is saved before the activity is built, so MainActivity finds it during
        // create.
        app.prefs.setSelectedConference(conference("c1"))
        val activity = Robolectric.buildActivity(MainActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()

        assertEquals("Europe/Copenhagen", ConferenceApp.conferenceTimeZone.id)
        assertEquals("GOTO Copenhagen", ConferenceApp.conferenceName)
        assertEquals(Color.parseColor("#2E7D32"), activity.colorPrimary())
        assertEquals("c1", activity.koinConference().id)
        val nav = Navigation.findNavController(activity, R.id.navHostFragment)
        assertEquals(R.id.featuredFragment, nav.currentDestination!!.id)
        val bottomNav = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        assertEquals(R.id.featuredFragment, bottomNav.selectedItemId)
        val splash = activity.findViewById<View>(R.id.splash_overlay)
        // the pop-down animation runs on the clock: let it move while the schedule arrives
        waitUntil { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); splash.visibility == View.GONE }
        assertNotNull(ViewModelProvider(activity).get(ScheduleViewModel::class.java).schedule.value)
        assertEquals(View.VISIBLE, bottomNav.visibility)
        // The subscription to the conference's news topic is checked in the operation queue that
        // is kept in these preferences.
        assertTrue(app.getSharedPreferences("com.google.android.gms.appid", 0)
            .getString("topic_operation_queue", "")!!.contains("S!conferences-c1-news"))
    }

    @Test
    fun conferenceInIntentWinsOverSavedOneAndIsSaved() {
        app.prefs.setSelectedConference(conference("c1"))
        val c2 = ConferenceRepository.listAvailableConferences().await()!!.first { it!!.id() == "c2" }!!
        // The list activity is built but not set up; it only serves as the context that
        // MainActivity.launch starts from.
        val list = Robolectric.buildActivity(ConferenceSelectionActivity::class.java).get()
        MainActivity.launch(list, c2)
        // The intent that MainActivity.launch built is replayed to create the activity for real.
        val intent: Intent = shadowOf(list).nextStartedActivity
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

        assertEquals("c2", app.prefs.selectedConference!!.id)
        assertEquals("c2", activity.koinConference().id)
        assertEquals("Europe/Amsterdam", ConferenceApp.conferenceTimeZone.id)
        assertEquals(Color.parseColor("#C62828"), activity.colorPrimary())
    }
}
