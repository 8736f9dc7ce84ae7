/*
 * Opens MainActivity on the saved conference c1, waits for the splash to hide and taps the More
 * tab, then drives the entries on that screen. click performs the tap and idles the main looper,
 * so navigation and started activities are recorded before assertions. The first test checks the
 * version text, the feedback mail chooser, the about page and the rewards destination. The second
 * test switches conference: the saved choice and favourites are cleared and a topic operation is
 * queued. MainActivity finishes and the selection screen starts. Once MainActivity is destroyed,
 * that screen still shows its offline dialog.
 */
package com.obnefen.conference3.ui.more

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.obnefen.conference3.AppTest
import com.obnefen.conference3.R
import com.obnefen.conference3.activities.ConferenceSelectionActivity
import com.obnefen.conference3.activities.MainActivity
import com.obnefen.conference3.util.ext.addFavourite
import com.obnefen.conference3.util.ext.favouriteSessions
import com.obnefen.conference3.util.ext.prefs
import com.obnefen.conference3.util.ext.setSelectedConference
import com.obnefen.conference3.util.ext.selectedConference
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

class MoreTest : AppTest() {
    private val app: Application = RuntimeEnvironment.getApplication()

    /** Opens the app on the saved conference c1 and taps the More tab, as the user does. */
    private fun openMore(): ActivityController<MainActivity> {
        app.prefs.setSelectedConference(conference("c1"))
        val main = Robolectric.buildActivity(MainActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val splash = main.get().findViewById<View>(R.id.splash_overlay)
        // Idles in 100 ms steps until the splash overlay is gone, so the bottom navigation is
        // usable.
        waitUntil { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); splash.visibility == View.GONE }
        // The bottom-navigation item id equals the destination id, so clicking the item view
        // navigates to More.
        main.get().findViewById<View>(R.id.moreFragment).performClick()
        ShadowLooper.idleMainLooper()
        return main
    }

    private val MainActivity.nav: NavController get() = Navigation.findNavController(this, R.id.navHostFragment)

    /**
     * Idling after the tap lets navigation and startActivity complete before the caller asserts.
     */
    private fun MainActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun moreShowsVersionAndOpensAboutRewardsAndFeedbackMail() {
        val main = openMore().get()
        assertEquals(R.id.moreFragment, main.nav.currentDestination!!.id)
        assertEquals("Version: 3.0.8 (1532)", main.findViewById<TextView>(R.id.tv_appVersion).text.toString())

        main.click(R.id.tv_feedback)
        // The mail is started through the application context, so the application shadow records
        // it, not the activity's.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the actual mailto intent in EXTRA_INTENT.
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        assertEquals("feedback@conference-app.example", mail.data!!.schemeSpecificPart)
        assertEquals("GOTO GOTO Copenhagen Feedback - Version 3.0.8", mail.getStringExtra(Intent.EXTRA_SUBJECT))

        main.click(R.id.tv_about)
        assertEquals(R.id.aboutFragment, main.nav.currentDestination!!.id)
        assertEquals("https://blog.conference.example/", shadowOf(main.findViewById<WebView>(R.id.wv_about)).lastLoadedUrl)
        // Returns to More so the rewards entry is on screen again.
        main.nav.navigateUp()
        ShadowLooper.idleMainLooper()

        main.click(R.id.tv_rewards)
        assertEquals(R.id.rewardsFragment, main.nav.currentDestination!!.id)
    }

    @Test
    fun switchConferenceClearsChoiceAndReturnsToAWorkingList() {
        val controller = openMore()
        val main = controller.get()
        // A favourite is added after opening, so its removal proves the switch clears favourites.
        app.prefs.addFavourite("s1")

        main.click(R.id.btn_switchconf)
        assertNull(app.prefs.selectedConference)
        assertEquals(emptySet<String>(), app.prefs.favouriteSessions)
        // The Firebase messaging library queues topic operations in this preferences file. An
        // entry for the c1 news topic must appear there.
        assertTrue(app.getSharedPreferences("com.google.android.gms.appid", 0)
            .getString("topic_operation_queue", "")!!.contains("U!conferences-c1-news"))
        // MainActivity finishes itself, and the selection screen is started next.
        assertTrue(main.isFinishing)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(ConferenceSelectionActivity::class.java.name, next.component!!.className)

        // the list starts before the finished MainActivity is destroyed, as on a device; its offline dialog still works
        Robolectric.buildActivity(ConferenceSelectionActivity::class.java, next).setup()
        // The old controller is destroyed only after the new screen is set up, in the order a
        // device uses.
        controller.pause().stop().destroy()
        val network = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        network.setNetworkCallbacksEnabled(true)
        // With callbacks enabled, making the default network inactive notifies the selection
        // screen that it went offline.
        network.setDefaultNetworkActive(false)
        ShadowLooper.idleMainLooper()
        // Exactly one dialog, so the destroyed MainActivity showed none.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }
}
