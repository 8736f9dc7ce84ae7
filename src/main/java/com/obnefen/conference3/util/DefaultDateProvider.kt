/*
 * Answers the current date by setting Util.now() into a Calendar for the conference time zone,
 * while holding a lock on this object.
 */
package com.obnefen.conference3.util

import com.obnefen.conference3.ConferenceApp
import java.util.Calendar
import java.util.Date

object DefaultDateProvider : DateProvider {
    override fun provideDate(): Date = synchronized(this) {
        Calendar.getInstance(ConferenceApp.conferenceTimeZone).apply {
            time = Util.now()
        }.time
    }
}
