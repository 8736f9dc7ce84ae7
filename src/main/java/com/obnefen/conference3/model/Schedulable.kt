/*
 * Describes one item on the conference schedule, a session or a workshop, with its speakers, time
 * slots, room and tags, and keeps its favourite flag in SharedPreferences under its id.
 */
package com.obnefen.conference3.model

import android.content.SharedPreferences
import com.obnefen.conference3.util.ext.isFavourite
import com.obnefen.conference3.util.ext.toggleFavourite

interface Schedulable {
    /**
     * Workshop status comes from the runtime type: only SimpleWorkshop or FullWorkshop count, and
     * any other implementation is a session.
     */
    val isWorkshop: Boolean get() =
            this is SimpleWorkshop || this is FullWorkshop

    fun isSession(): Boolean = !isWorkshop

    val speakers: List<SimpleSpeaker>

    val tags: List<String>

    val willBeRecorded: Boolean

    val id: String

    val title: String

    val hasYoutubeVideo: Boolean

    val timeSlots: List<SimpleTimeslot>

    val room: SimpleRoom?

    /**
     * Favourite state is keyed by id, so ids must stay distinct across sessions and
     * workshops.
     */
    fun toggleFavourite(prefs: SharedPreferences): Boolean = prefs.toggleFavourite(id)

    fun isFavourite(prefs: SharedPreferences): Boolean = prefs.isFavourite(id)
}
