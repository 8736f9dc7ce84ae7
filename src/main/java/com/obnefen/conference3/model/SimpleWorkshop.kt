/*
 * Converts a workshop fragment into a Schedulable that can sit alongside sessions, reusing the
 * timeslot, room and speaker conversions. A workshop carries no tags, video or recording data, so
 * those members return fixed values. Equality and hashing use id only.
 */
package com.obnefen.conference3.model

import com.apollographql.apollo.conference3.fragment.SimpleWorkshopFragment

open class SimpleWorkshop(
    override val id: String,
    override val title: String,
    override val room: SimpleRoom?,
    override val timeSlots: List<SimpleTimeslot>,
    override val speakers: List<SimpleSpeaker>,
) : Schedulable {
    // Any two schedulables with the same id are considered equal
    override fun equals(other: Any?): Boolean {
        // SimpleSession checks equality the same way, so a workshop and a session sharing an id
        // compare equal in both directions.
        return if (other is Schedulable) id == other.id else false
    }

    override fun hashCode(): Int = id.hashCode()

    override val tags: List<String>
        get() = listOf()

    override val hasYoutubeVideo: Boolean
        get() = false

    override val willBeRecorded: Boolean
        get() = false

    companion object {
        fun from(dto: SimpleWorkshopFragment): SimpleWorkshop {

            return SimpleWorkshop(
                id = dto.id(),
                title = dto.title(),
                room = dto.room()?.fragments()?.simpleRoomFragment()?.let { SimpleRoom.from(it) },
                timeSlots = dto.timeSlots().map { SimpleTimeslot.from(it.fragments().simpleTimeslotFragment()) },
                speakers = dto.speakers().map { SimpleSpeaker.from(it.fragments().simpleSpeakerFragment()) },
            )
        }
    }
}
