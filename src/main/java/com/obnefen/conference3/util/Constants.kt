/*
 * Gathers shared constant values: names of preference stores, a notification channel id, cache
 * timeout and size defaults, and string keys for stored values such as the access token,
 * credentials and the selected conference's details.
 */
package com.obnefen.conference3.util

import com.obnefen.conference3.util.ext.MB
import java.util.concurrent.TimeUnit

object Constants {
    const val SESSION_PREFERENCES_KEY = "sessionpreferences"
    const val SCHEDULE_PREFERENCES_KEY = "schedulepreferences"
    const val NOTIFICATION_CHANNEL = "NOTIFICATION_CHANNEL"
    /**
     * The timeout values carry no unit themselves; DEFAULT_TIMEOUT_TIMEUNIT is the one unit
     * defined alongside them.
     */
    const val DEFAULT_CACHE_READ_TIMEOUT = 5L
    const val DEFAULT_CACHE_WRITE_TIMEOUT = 10L
    val DEFAULT_CACHE_SIZE: Long = 2.MB()

    val DEFAULT_TIMEOUT_TIMEUNIT = TimeUnit.MINUTES


    //Preferences
    const val preferencesKey = "GOTOPreferences"
    const val preferenceAccessToken = "accessToken"
    const val preferenceUsername = "username"
    const val preferencePassword = "password"
    const val preferenceSelectedConference = "appconfselected"

    /**
     * Each field of the selected conference gets its own distinct key string, so values stored
     * under them cannot overwrite one another.
     */
    const val preferenceSelectedConferenceId = "CURRENT_CONF_ID"
    const val preferenceSelectedConferenceName = "CURRENT_CONF_NAME"
    const val preferenceSelectedConferenceCanonicalName = "CURRENT_CONF_CANONICALNAME"
    const val preferenceSelectedConferenceTheme = "CURRENT_CONF_THEME"
    const val preferenceSelectedConferenceTimezone = "CURRENT_CONF_TIMEZONE"
    const val preferenceSelectedConferenceStartTime = "CURRENT_CONF_START_TIME"
    const val preferenceSelectedConferenceEndTime = "CURRENT_CONF_END_TIME"
    const val preferenceSelectedConferenceIsPrivate = "CURRENT_CONF_PRIVATE"
    const val preferenceSelectedConferenceRegistrationForm = "CURRENT_CONF_REG_FORM"
    const val preferenceFavouriteSessions = "SESS"
    const val preferenceTags = "TAGS"
    const val preferenceSpeakers = ""

    const val preferencesSeenNews = "news"
    const val preferencesVotedPolls = "polls"
    const val preferencesRatedSessions = "sessions"
    const val preferencesRewarded = "reward"

}
