package com.obnefen.conference3

import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Base of the tests: each test gets the app as ConferenceApp starts it (Firebase, TPA, Koin); Koin and Firebase
 * keep process-wide state, which is dropped after each test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @After
    fun stopApp() {
        stopKoin()
        FirebaseApp.clearInstancesForTest()
    }
}
