/*
 * Maps an Apollo SpeakerQuery result into a speaker profile and derives two lazily built views
 * from it: the contact channels that are present, and the speaker's talks and workshops in
 * schedule order. Each lazy list is built on first read and then reused.
 */
package com.obnefen.conference3.model

import com.apollographql.apollo.conference3.queries.SpeakerQuery

data class FullSpeaker(
    val id: String,
    val portraitThumbUrl: String?,
    val portraitLandscapeMedium: String?,
    var name: String,
    val tagline: String,
    val bioHtml: String,
    val blogUrl: String?,
    val websiteUrl: String?,
    val twitterUsername: String?,
    val githubUsername: String?,
    val companyName: String?,
    val linkedinUsername: String?,
    val givenTalks: List<SimpleSession>,
    val givenWorkshops: List<SimpleWorkshop>
) {
    val network: List<Network> by lazy {
        // The order here sets the display order, and each null field is skipped, so a speaker with
        // no links gets an empty list.
        listOfNotNull(
            blogUrl?.let { Network.Blog(it) },
            websiteUrl?.let { Network.Website(it) },
            twitterUsername?.let { Network.Twitter(it) },
            githubUsername?.let { Network.Github(it) },
            companyName?.let { Network.Company(it) },
            linkedinUsername?.let { Network.LinkedIn(it) }
        )

    }
    /**
     * There are two stable sorts, and the last one decides, so items are ordered by the start of
     * their first time slot and ties keep title order; an item with no slot or start time has a
     * null key and sorts first.
     */
    val givenScheduleables: List<Schedulable> by lazy {
        (givenTalks + givenWorkshops)
            .sortedBy { it.title }
            .sortedBy { it.timeSlots.firstOrNull()?.startTime?.time }
    }

    companion object {
        /**
         * A null tagline or bio becomes an empty string, while other optional fields stay null;
         * nested session and workshop fragments are converted by the simple model factories.
         */
        fun from(apolloDTO: SpeakerQuery.Speaker) = FullSpeaker(
            id = apolloDTO.id(),
            portraitThumbUrl = apolloDTO.portraitVersions().thumb(),
            portraitLandscapeMedium = apolloDTO.portraitVersions().landscapeMedium(),
            name = apolloDTO.name(),
            tagline = apolloDTO.tagline() ?: "",
            bioHtml = apolloDTO.bioHtml() ?: "",
            blogUrl = apolloDTO.blogUrl(),
            websiteUrl = apolloDTO.websiteUrl(),
            twitterUsername = apolloDTO.twitterUsername(),
            githubUsername = apolloDTO.githubUsername(),
            companyName = apolloDTO.companyName(),
            linkedinUsername = apolloDTO.linkedinUsername(),
            givenTalks = apolloDTO.sessions().map { SimpleSession.from(it.fragments().simpleSessionFragment()) },
            givenWorkshops = apolloDTO.workshops().map { SimpleWorkshop.from(it.fragments().simpleWorkshopFragment()) }
        )
    }
}
