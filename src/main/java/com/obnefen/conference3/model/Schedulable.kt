package com.obnefen.conference3.model

import android.content.SharedPreferences
import com.obnefen.conference3.util.ext.isFavourite
import com.obnefen.conference3.util.ext.toggleFavourite

interface Schedulable {
    /**
     * Decided by concrete type, so any other implementation counts as a session.
     */
    fun isWorkshop(): Boolean =
            this is SimpleWorkshop || this is FullWorkshop

    fun isSession(): Boolean = !isWorkshop()

    fun getSpeakers(): List<SimpleSpeaker>

    fun getTags(): List<String>

    fun getWillBeRecorded(): Boolean

    fun getId(): String

    fun getTitle(): String

    fun getHasYoutubeVideo(): Boolean

    fun getTimeSlots(): List<SimpleTimeslot>

    fun getRoom(): SimpleRoom

    /**
     * Favourite state is keyed by getId(), so ids must stay distinct across sessions and
     * workshops.
     */
    fun toggleFavourite(prefs: SharedPreferences): Boolean = prefs.toggleFavourite(getId())

    fun isFavourite(prefs: SharedPreferences): Boolean = prefs.isFavourite(getId())
}
