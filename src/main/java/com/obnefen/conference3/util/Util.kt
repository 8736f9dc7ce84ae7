/*
 * Stateless helpers for the schedule screens and session handling. Two comparators decide whether
 * lists of timeslots or other items have changed. A filter keeps sessions by favourite status or
 * by tag. Smaller helpers complete a chat id, build initials, read a token's expiry and merge
 * maps. The clock and date formatter helpers both use the conference time zone held by
 * ConferenceApp, so times follow the conference's location rather than the device's.
 */
package com.obnefen.conference3.util

import android.text.format.DateUtils
import android.util.Base64
import android.util.Log
import com.obnefen.conference3.ConferenceApp
import com.obnefen.conference3.model.Schedulable
import com.obnefen.conference3.model.ScheduleFilterDataObject
import com.obnefen.conference3.model.Timeslot
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.json.JSONObject

object Util {
    /**
     * Compares two lists position by position with the supplied predicate. Lists of different
     * sizes return false at once, and two empty lists count as equal. For example, [a, b] against
     * [a, c] with plain equality fails at index 1.
     */
    fun <T> areContentsTheSame(
        oldList: List<T>,
        newList: List<T>,
        areTheirContentsTheSame: (old: T, new: T) -> Boolean
    ): Boolean {
        if (oldList.size != newList.size) return false
        for (index in oldList.indices) {
            if (!areTheirContentsTheSame(oldList[index], newList[index]))
                return false
        }
        return true
    }

    /**
     * Matches timeslots by index, then matches their schedulables by index. Two schedulables are
     * equal when their titles match and their tag lists and speaker lists each contain the other's
     * elements. Order and duplicates are therefore ignored, so tags [x, x, y] equal [y, x]. No
     * other field is compared.
     */
    fun areContentsTheSame(oldList: List<Timeslot>, newList: List<Timeslot>): Boolean {

        if (oldList.size != newList.size) return false
        for (index in oldList.indices) {
            val oSchedulables = oldList[index].schedulables
            val nSchedulables = newList[index].schedulables

            // The size check runs first so that nSchedulables[innerIndex] inside all {} cannot go
            // out of bounds.
            if (
                oSchedulables.size != nSchedulables.size ||
                !oSchedulables.withIndex().all { (innerIndex, oSchedulable) ->
                    val nSchedulable = nSchedulables[innerIndex]
                    (
                            oSchedulable.title == nSchedulable.title &&
                                    oSchedulable.tags.all { nSchedulable.tags.contains(it) } &&
                                    nSchedulable.tags.all { oSchedulable.tags.contains(it) } &&
                                    oSchedulable.speakers.all { nSchedulable.speakers.contains(it) } &&
                                    nSchedulable.speakers.all { oSchedulable.speakers.contains(it) }
                            )
                }
            ) return false
        }
        return true
    }

    fun filter(
        schedulables: List<Schedulable>,
        filters: ScheduleFilterDataObject
    ): List<Schedulable> {
        // Keeps the input order, and favourite mode replaces tag filtering entirely.
        return schedulables.filter { schedulable ->
            /**
             * If favourite filtering is enabled - we show
             * only the sessions marked as favourite
             */
            if (filters.isFavouriteFilteringEnabled)
                filters.isSessionFavourite(schedulable.id)
            /**
             * Otherwise we show sessions with at least one checked tag,
             * or all sessions when no tag is checked
             */
            else filters.areTagsEmpty || filters.hasAnyTag(schedulable.tags)
        }
    }

    /**
     * Only the presence of '@' is checked, so "alice" gains the domain while "alice@host" is
     * returned unchanged.
     */
    fun getFullJid(jid: String) =
        if (!jid.contains('@')) "$jid@chat.example"
        else jid

    fun getInitials(name: String): String {
        var initials = ""
        // With limit 3 the last piece keeps the rest of the name, so "Ann Marie Lee Smith" gives
        // "AML". Blank pieces from doubled spaces still count toward the limit, so "Ann  Lee"
        // gives "AL".
        name.split(' ', limit = 3).forEach {
            if (it.isNotBlank()) initials += it[0].uppercaseChar()
        }
        return initials
    }

    /**
     * Base64URL-decodes the second dot-separated segment and reads its "exp" claim as seconds. Any
     * failure, such as no second segment, bad Base64 or JSON, or a missing claim, is logged and
     * yields null.
     */
    fun getJWTExpiryDate(token: String): Date? {
        var expiry: Date? = null

        try {
            val chunks = token.split('.')
            val payloadJsonB64 = chunks[1]
            val payloadJson = String(Base64.decode(payloadJsonB64, Base64.URL_SAFE))
            // Multiplying by a Long constant widens the value, so exp 60 becomes 60000 ms after
            // the epoch.
            val expUtc = JSONObject(payloadJson).getInt("exp") * DateUtils.SECOND_IN_MILLIS

            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            calendar.timeZone = TimeZone.getTimeZone("UTC")
            calendar.time = Date(expUtc)
            expiry = calendar.time
        } catch (e: Exception) {
            Log.e("JWT_EXPIRY", "Error with JWT: ${e.message}")
        }

        return expiry
    }

    /**
     * Entries from map2 win on key clashes, so {a=1, b=2} and {b=3} give {a=1, b=3}; the result is
     * a new read-only map.
     */
    fun <K, V> mergeMaps(map1: Map<K, V>, map2: Map<K, V>) =
        map1.toMutableMap().let {
            map2.forEach { (k, v) ->
                it[k] = v
            }
            it.toMap()
        }

    fun now(): Date {
        return Date()
    }

    /**
     * Calendar fields such as hour or day read back in the conference's local time, not the
     * device's.
     */
    fun timeZoneAwareNow(): Calendar =
        Calendar.getInstance(ConferenceApp.conferenceTimeZone).apply {
            time = now()
        }

    /**
     * Locale.US keeps digits and month names fixed whatever the device language, and each call
     * builds a separate formatter.
     */
    fun dateFormatter(pattern: String): SimpleDateFormat =
        SimpleDateFormat(pattern, Locale.US).apply {
            timeZone = ConferenceApp.conferenceTimeZone
        }
}
