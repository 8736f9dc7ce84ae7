/*
 * Checks the analytics tracking, which writes every call to the log under tag "TPA"; tpa() reads
 * those messages back in order. The first test starts the app on a saved conference and opens a
 * session. It then expects the initialisation entry first, and screen entries both without and
 * with the conference map, plus a session-details event. The second test clears the conference
 * name and cycles a selection screen's lifecycle. Each visible period must produce one appearing
 * and one disappearing entry with an empty map.
 */
package com.obnefen.conference3.tracking

import android.app.Application
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import com.obnefen.conference3.AppTest
import com.obnefen.conference3.ConferenceApp
import com.obnefen.conference3.R
import com.obnefen.conference3.activities.ConferenceSelectionActivity
import com.obnefen.conference3.activities.MainActivity
import com.obnefen.conference3.util.ext.prefs
import com.obnefen.conference3.util.ext.setSelectedConference
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

class TrackingTest : AppTest() {
    private val app: Application = RuntimeEnvironment.getApplication()

    /** What the TPA stand-in received, as it logged it. */
    private fun tpa() = ShadowLog.getLogsForTag("TPA").map { it.msg }

    @Test
    fun appStartSetsUpTpaAndTracksScreensAndSessionDetails() {
        // The initialisation must be the very first logged entry, before any screen is tracked,
        // and must carry the app's configuration.
        assertEquals("initialize com.obnefen.conference3: TpaConfiguration(projectUuid=00000000-0000-0000-0000-000000000000, " +
            "serverUrl=https://conference-app.example/, crashHandling=ALWAYS_SEND, loggingDestination=BOTH, " +
            "feedbackInvocation=null, analyticsEnabled=true)", tpa().first())

        // With a saved conference, MainActivity opens straight on it instead of sending the user
        // to selection.
        app.prefs.setSelectedConference(conference("c1"))
        val main = Robolectric.buildActivity(MainActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val splash = main.findViewById<View>(R.id.splash_overlay)
        // Idling in 100 ms steps advances the clock until the splash overlay hides, so screen
        // tracking has happened by then.
        waitUntil { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); splash.visibility == View.GONE }
        // Goes straight to session details with the arguments that screen reads; its title feeds
        // the tracked event name.
        Navigation.findNavController(main, R.id.navHostFragment).navigate(R.id.sessionFragment,
            bundleOf("sessionId" to "s2", "isWorkshop" to false, "sessionTitle" to "Kotlin Coroutines in Practice"))
        ShadowLooper.idleMainLooper()

        // The Featured screen is logged once with an empty map, before the conference name is
        // known, and once more with this map.
        val conf = "{Conference=GOTO Copenhagen}"
        // containsAll ignores order and extra entries; the full log is the failure message.
        assertTrue(tpa().toString(), tpa().containsAll(listOf(
            "screen appearing: Featured {}", "screen appearing: Featured $conf",
            "screen appearing: Session details $conf",
            "event: Session Details / Kotlin Coroutines in Practice $conf")))
    }

    @Test
    fun withoutConferenceOnlyUntaggedScreensAreTracked() {
        // Without a conference name, screens are logged with an empty map.
        ConferenceApp.conferenceName = null
        val list = Robolectric.buildActivity(ConferenceSelectionActivity::class.java).setup()
        // the user leaves the app and comes back before the screen is closed
        list.pause().stop().restart().resume().pause().stop().destroy()
        // Only screen entries are compared; the initialisation entry is filtered out.
        assertEquals(listOf("appearing", "disappearing", "appearing", "disappearing").map { "screen $it: Select Conference {}" },
            tpa().filter { it.startsWith("screen") })
    }
}
