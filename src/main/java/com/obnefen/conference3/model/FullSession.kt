/*
 * Builds a detailed session from the GraphQL full-session fragment, reusing the simple-session
 * mapping for the shared fields and adding description, slides, type and time windows. As a
 * SimpleSession subclass, it counts as a session wherever code checks for that type.
 */
package com.obnefen.conference3.model

import com.apollographql.apollo.conference3.fragment.FullSessionFragment

class FullSession(
    id: String,
    title: String,
    timeSlots: List<SimpleTimeslot>,
    room: SimpleRoom?,
    speakers: List<SimpleSpeaker>,
    tags: List<String>,
    youtubeUrl: String? = null,
    willBeRecorded: Boolean = false,
    override val descriptionHTML: String,
    override val slidesUrl: String? = null,
    override val ratingWindow: TimeWindow?,
    override val questionWindow: TimeWindow?,
    override val type: String?,
) :
    SimpleSession(id, title, timeSlots, room, speakers, tags, youtubeUrl, willBeRecorded),
    FullSchedulable {

    companion object {
        fun from(dto: FullSessionFragment): FullSession {
            // The nested simple-session fragment is mapped first, so the base fields go through
            // exactly the same conversion as simple sessions.
            val simpleSession = SimpleSession.from(dto.fragments().simpleSessionFragment())

            // A missing description becomes an empty string, and a window is null if the window or
            // its fragment is absent.
            return FullSession(
                id = simpleSession.id,
                title = simpleSession.title,
                timeSlots = simpleSession.timeSlots,
                room = simpleSession.room,
                speakers = simpleSession.speakers,
                tags = simpleSession.tags,
                youtubeUrl = simpleSession.youtubeUrl,
                willBeRecorded = simpleSession.willBeRecorded,
                descriptionHTML = dto.descriptionHtml() ?: "",
                slidesUrl = dto.slidesUrl(),
                ratingWindow = dto.ratingWindow()?.fragments()?.timeWindowFragment()
                    ?.let { TimeWindow.from(it) },
                questionWindow = dto.questionWindow()?.fragments()?.timeWindowFragment()
                    ?.let { TimeWindow.from(it) },
                type = dto.type()
            )
        }
    }
}
