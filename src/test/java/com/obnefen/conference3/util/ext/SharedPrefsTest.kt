/*
 * Checks the SharedPreferences extensions on a preferences file named test. The favourite toggle
 * adds and removes, and saving a filter snapshot keeps favourites added after it was taken. The
 * selected conference is written, read back with its start and zone, and cleared.
 */
package com.obnefen.conference3.util.ext

import android.content.Context
import com.obnefen.conference3.AppTest
import com.obnefen.conference3.model.SimpleConference
import java.util.Calendar
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class SharedPrefsTest : AppTest() {
    /**
     * Opened from the Robolectric application, so it starts empty in each test.
     */
    private val prefs = RuntimeEnvironment.getApplication()
        .getSharedPreferences("test", Context.MODE_PRIVATE)

    @Test
    fun toggleFavouriteAddsThenRemoves() {
        // toggleFavourite returns the new state: true after adding, false after removing.
        assertTrue(prefs.toggleFavourite("s1"))
        assertTrue(prefs.isFavourite("s1"))
        assertFalse(prefs.toggleFavourite("s1"))
        assertFalse(prefs.isFavourite("s1"))
    }

    @Test
    fun filterSettingsKeepFavourites() {
        prefs.addFavourite("s1")
        // The snapshot is taken while only s1 is a favourite, and s2 is added after it.
        val filter = prefs.getFilterSettings()
        prefs.addFavourite("s2")
        // Writing back the older snapshot leaves s2 in place, so restoring a filter does not
        // overwrite favourites.
        prefs.setFilterSettings(filter)
        assertEquals(setOf("s1", "s2"), prefs.favouriteSessions)
    }

    @Test
    fun selectedConferenceRoundTripsAndClears() {
        val zone = TimeZone.getTimeZone("Europe/Copenhagen")
        // A fixed instant is used, so the check does not depend on the runner's clock.
        val start = Calendar.getInstance(zone).apply { timeInMillis = 1_700_000_000_000 }
        val conf = SimpleConference("c1", "Conf", "conf", zone.id, "aarhus", false, "https://x", start, start)
        prefs.setSelectedConference(conf)
        val read = prefs.selectedConference!!
        assertEquals(conf.id, read.id)
        assertEquals(start.timeInMillis, read.startDate.timeInMillis)
        // The zone is restored too, not just the instant.
        assertEquals(zone.id, read.startDate.timeZone.id)
        prefs.clearSelectedConference()
        assertNull(prefs.selectedConference)
    }
}
