/*
 * Models one conference day by its time slots, titling it from the first slot and classing it as a
 * session or workshop day by counting schedulables. from sorts the slots; filter maps them in
 * place through copy, and each new instance re-runs the counting, so filtering can change the
 * class.
 */
package com.obnefen.conference3.model

import androidx.annotation.StringRes
import com.obnefen.conference3.R
import com.obnefen.conference3.util.Util

data class ConferenceDay private constructor(
    val timeSlots: List<Timeslot>,
) {
    val dayTitle by lazy { computeDayTitle() }

    private fun computeDayTitle(): String {

        // With no slots, or with an untimed first slot, the title is Unassigned.
        val timeslot = timeSlots.getOrNull(0) ?: return "Unassigned"

        return timeslot.startTime?.let {
            Util.dateFormatter("dd MMM").format(it)
        } ?: "Unassigned"
    }

    val isSessionDay: Boolean

    init {
        var sessionsCount = 0
        var workshopsCount = 0

        for (timeSlot in timeSlots) {
            // Any schedulable that is not a SimpleSession counts as a workshop.
            val counts = timeSlot.schedulables.groupingBy { it is SimpleSession }.eachCount()
            sessionsCount += counts[true] ?: 0
            workshopsCount += counts[false] ?: 0
        }
        // Ties favour sessions, so an empty day or one with 2 sessions and 2 workshops is a
        // session day.
        isSessionDay = sessionsCount >= workshopsCount
    }

    val isWorkshopDay get() = !isSessionDay

    @get:StringRes
    val scheduleSubtitleId: Int
        get() = if (isWorkshopDay) {
            R.string.schedule_subtitle_workshop
        } else {
            R.string.schedule_subtitle_conferenceday
        }

    companion object {
        /** Creates a day with its time slots sorted by start time; slots without a start time come last. */
        fun from(timeSlots: List<Timeslot>): ConferenceDay {
            return ConferenceDay(
                timeSlots.sortedBy { it.startTime?.time ?: Long.MAX_VALUE }
            )
        }
    }

    suspend fun filter(filter: ScheduleFilterDataObject): ConferenceDay {
        return copy(timeSlots = timeSlots.map { it.filter(filter) })
    }

    fun areContentsTheSame(newItem: ConferenceDay): Boolean {
        return Util.areContentsTheSame(this.timeSlots, newItem.timeSlots)
    }
}
