/*
 * Maps the GraphQL session fragment into a session model that implements Schedulable. Nested
 * timeslot, room and speaker fragments are converted through their own from factories. Identity
 * rests on id alone, so equality and hashing ignore every other field.
 */
package com.obnefen.conference3.model

import com.apollographql.apollo.conference3.fragment.SimpleSessionFragment

open class SimpleSession(
    override val id: String,
    override val title: String,
    override val timeSlots: List<SimpleTimeslot>,
    override val room: SimpleRoom?,
    override val speakers: List<SimpleSpeaker>,
    override val tags: List<String>,
    val youtubeUrl: String? = null,

    override val willBeRecorded: Boolean = false
) : Schedulable {

    // Any two schedulables with the same id are considered equal
    override fun equals(other: Any?): Boolean {
        return if (other is Schedulable) id == other.id else false
    }

    /**
     * Hashes id only, matching equals, so sets and map keys treat schedulables that share an id as
     * one entry.
     */
    override fun hashCode(): Int = id.hashCode()

    /**
     * Derived from youtubeUrl on each read rather than stored.
     */
    override val hasYoutubeVideo: Boolean get() = youtubeUrl != null

    companion object {
        /**
         * A null room or a null room fragment gives a null room, while the timeslot and speaker
         * lists keep their fragment order.
         */
        fun from(dto: SimpleSessionFragment) =
            SimpleSession(
                id = dto.id(),
                title = dto.title(),
                timeSlots = dto.timeSlots().map { SimpleTimeslot.from(it.fragments().simpleTimeslotFragment()) },
                room = dto.room()?.fragments()?.simpleRoomFragment()?.let { SimpleRoom.from(it) },
                speakers = dto.speakers().map { SimpleSpeaker.from(it.fragments().simpleSpeakerFragment()) },
                tags = dto.tags(),
                willBeRecorded = dto.willBeRecorded(),
                youtubeUrl = dto.youtubeUrl(),
            )
    }
}
