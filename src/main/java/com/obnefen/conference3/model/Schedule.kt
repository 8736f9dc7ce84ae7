/*
 * Wraps a list of conference days; filter builds a new Schedule by passing the filter object to
 * each day.
 */
package com.obnefen.conference3.model

import com.obnefen.conference3.util.ext.withDefaultContext

data class Schedule
private constructor(
    val days: List<ConferenceDay>
) {

    companion object {
        fun from(days: List<ConferenceDay>) = Schedule(days)
    }

    suspend fun filter(filterDataObject: ScheduleFilterDataObject): Schedule {
        // Days are filtered in turn, so their order and count stay the same.
        val filteredDays = days.map { day ->
            withDefaultContext { day.filter(filterDataObject) }
        }
        return Schedule(filteredDays)
    }
}
