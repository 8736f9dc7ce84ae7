/*
 * Adds the HTML description to a simple workshop so it can act as a FullSchedulable; from reuses
 * SimpleWorkshop.from for the shared fields and then appends descriptionHtml.
 */
package com.obnefen.conference3.model

import com.apollographql.apollo.conference3.fragment.FullWorkshopFragment

/**
 * This constructor takes timeSlots before room, but the superclass call takes room before
 * timeSlots, so keep the argument order in mind when changing either.
 */
class FullWorkshop(
    id: String,
    title: String,
    timeSlots: List<SimpleTimeslot>,
    room: SimpleRoom?,
    speakers: List<SimpleSpeaker>,
    override val descriptionHTML: String) : SimpleWorkshop(id, title, room, timeSlots, speakers), FullSchedulable {

    /**
     * Only this class can assign these four properties and no code here does, so each reads null.
     */
    override var type: String? = null
        private set
    override var slidesUrl: String? = null
        private set
    override var ratingWindow: TimeWindow? = null
        private set
    override var questionWindow: TimeWindow? = null
        private set

    companion object {
        fun from(dto: FullWorkshopFragment): FullWorkshop {
            val workshop = dto.fragments().simpleWorkshopFragment().let { SimpleWorkshop.from(it) }
            return FullWorkshop(
                workshop.id,
                workshop.title,
                workshop.timeSlots,
                workshop.room,
                workshop.speakers,
                dto.descriptionHtml()
            )
        }
    }
}
