/*
 * Holds one timeslot converted from its fragment, with nullable start and end times. Subclasses
 * can copy its fields through the protected constructor or copy. isNow reports whether the current
 * moment falls inside the slot by delegating to TimeWindow.
 */
package com.obnefen.conference3.model

import com.apollographql.apollo.conference3.fragment.SimpleTimeslotFragment
import java.util.Date

open class SimpleTimeslot(
    val id: String,
    val type: String?,
    val title: String?,

    val startTime: Date?,
    val endTime: Date?,
) {
    protected constructor(from: SimpleTimeslot) : this(from.id, from.type, from.title, from.startTime, from.endTime)

    fun isNow(): Boolean {
        // Returns false when either bound is null, so a slot missing a start or an end time is
        // never current.
        return startTime?.let { start ->
            endTime?.let { end ->
                TimeWindow(start, end).nowIsBetweenTimeWindow()
            }
        } ?: false
    }

    protected fun copy(): SimpleTimeslot {
        return SimpleTimeslot(id, type, title, startTime, endTime)
    }

    companion object {
        fun from(dto: SimpleTimeslotFragment): SimpleTimeslot {
            return SimpleTimeslot(
                id = dto.id(),
                type = dto.type(),
                title = dto.title(),
                startTime = dto.startTime(),
                endTime = dto.endTime()
            )

        }
    }
}
