/*
 * Turns a ConferenceScheduleQuery timeslot into a Timeslot that holds one merged list of
 * Schedulable items: all of its sessions come first, then all of its workshops. from converts the
 * items one after another. asyncFrom starts every conversion on the default context and then waits
 * for them all. groupingKey and filter work on a Timeslot that has already been built.
 */
package com.obnefen.conference3.model

import com.apollographql.apollo.conference3.queries.ConferenceScheduleQuery
import com.obnefen.conference3.util.Util
import com.obnefen.conference3.util.ext.asyncMap
import com.obnefen.conference3.util.ext.withDefaultContext

import kotlinx.coroutines.awaitAll

class Timeslot(
    simpleTimeslot: SimpleTimeslot,
    val schedulables: List<Schedulable>
) : com.obnefen.conference3.model.SimpleTimeslot(simpleTimeslot) {

    companion object {
        fun from(dto: ConferenceScheduleQuery.TimeSlot): Timeslot {
            val sessions = dto.sessions()
                .map { SimpleSession.from(it.fragments().simpleSessionFragment()) }
            val workshops = dto.workshops()
                .map { SimpleWorkshop.from(it.fragments().simpleWorkshopFragment()) }
            // Flattening in this order keeps every session ahead of every workshop in
            // schedulables.
            val schedulables = listOf(sessions, workshops).flatten()

            return Timeslot(
                SimpleTimeslot.from(dto.fragments().simpleTimeslotFragment()),
                schedulables
            )
        }

        suspend fun asyncFrom(dto: ConferenceScheduleQuery.TimeSlot): Timeslot = withDefaultContext {
            // Start converting sessions and workshops concurrently before awaiting them
            val schedulableList = listOf(
                asyncMap(dto.sessions()) { SimpleSession.from(it.fragments().simpleSessionFragment()) },
                asyncMap(dto.workshops()) { SimpleWorkshop.from(it.fragments().simpleWorkshopFragment()) }
            )
                .flatten()
            // awaitAll returns results in the order of the deferred list, so the
            // sessions-then-workshops order matches from; if any conversion fails, the whole call
            // fails.
            Timeslot(
                SimpleTimeslot.from(dto.fragments().simpleTimeslotFragment()),
                schedulableList.awaitAll()
            )
        }
    }

    /**
     * Null when startTime is null; otherwise timeslots that start on the same calendar day share
     * one key.
     */
    val groupingKey: String? get() = startTime?.let { Util.dateFormatter("dd MM yyyy").format(it) }

    /**
     * Returns a new Timeslot holding only the schedulables that Util.filter keeps, with the
     * filtering run on the default context.
     */
    suspend fun filter(filterObject: ScheduleFilterDataObject): Timeslot = Timeslot(
        super.copy(),
        withDefaultContext { Util.filter(schedulables, filterObject) }
    )

}
