/*
 * Shared base for the Robolectric tests. It tears the app's global state down after each test and
 * polls the main looper until asynchronous results land. It also builds MainActivity on a
 * conference taken from the repository's list. startMain and launchMain take a conference from
 * conference, which uses await, which uses waitUntil, so every helper ends in the same polling
 * loop.
 */
package com.obnefen.conference3

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.LiveData
import com.google.firebase.FirebaseApp
import com.obnefen.conference3.activities.MainActivity
import com.obnefen.conference3.model.SimpleConference
import com.obnefen.conference3.repo.ConferenceRepository
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * Base of the tests: each test gets the app as ConferenceApp starts it (Firebase, TPA, Koin); Koin and Firebase
 * keep process-wide state, which is dropped after each test. The GraphQL stand-in is started by [TestServer].
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @After
    fun stopApp() {
        // JUnit runs @After methods even when the test fails, so a failed test still leaves
        // nothing behind for the next one.
        stopKoin()
        FirebaseApp.clearInstancesForTest()
    }

    /** Runs the main looper until [done] holds (network answers arrive on other threads), at most [seconds]. */
    fun waitUntil(seconds: Int = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            // Idling runs every task already posted to the main thread, such as LiveData values
            // posted from network threads, before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // Once the deadline passes this throws IllegalStateException. The short sleep between
            // rounds lets background threads make progress.
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    fun <T> LiveData<T>.await(): T {
        // Observing makes the LiveData active. The empty observer is never removed, so it stays
        // attached for the rest of the test.
        observeForever { }
        // A null value counts as not yet arrived, so this cannot wait for a posted null;
        // LoginViewModelTest's posted covers that case.
        waitUntil { value != null }
        return value!!
    }

    /** A conference of the stand-in's data, as the conference list gives it. */
    fun conference(id: String = "c1"): SimpleConference = SimpleConference.from(
        ConferenceRepository.listAvailableConferences().await()!!.first { it!!.id() == id }!!
    )

    /** Starts MainActivity on [conf] with the conference in the intent, as MainActivity.launch does. */
    fun launchMain(conf: SimpleConference = conference("c1")): MainActivity = startMain(conf).get()

    /** [launchMain]'s controller, for a test that recreates the activity. */
    fun startMain(conf: SimpleConference = conference("c1")): ActivityController<MainActivity> {
        // The conference is attached under the extra key MainActivity reads. setup then runs
        // create, start and resume before the controller is returned.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("CURRENT_CONF_ID", conf)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }
}
