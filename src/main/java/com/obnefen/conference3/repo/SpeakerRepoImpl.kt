/*
 * Loads speakers through the inherited server Apollo client. Both the HTTP cache and the
 * normalized response cache are read before the network. Each query's outcome goes through
 * safeResponse and then toResource with a lambda that maps the returned data into model types.
 */
package com.obnefen.conference3.repo

import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.apollographql.apollo.conference3.queries.SpeakerListQuery
import com.apollographql.apollo.conference3.queries.SpeakerQuery
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.obnefen.conference3.model.FullSpeaker
import com.obnefen.conference3.model.Resource
import com.obnefen.conference3.model.SimpleSpeaker
import com.obnefen.conference3.util.ext.safeResponse
import com.obnefen.conference3.util.ext.toResource

object SpeakerRepoImpl : BaseRepo(), SpeakerRepo {

    /**
     * A null conference or null speaker list gives an empty list through orEmpty, never null. Each
     * speaker is built from its simple speaker fragment.
     */
    override suspend fun getSpeakersByConference(conferenceId: String): Resource<List<SimpleSpeaker>> {
        val query = SpeakerListQuery(conferenceId)

        // Get data
        val res = server.query(query)
            .httpCachePolicy(HttpCachePolicy.CACHE_FIRST)
            .responseFetcher(ApolloResponseFetchers.CACHE_FIRST)
            .safeResponse()

        // Send back
        return res.toResource { data ->
            data.conference()?.speakers()?.map { speakerData ->
                SimpleSpeaker.from(speakerData.fragments().simpleSpeakerFragment())
            }.orEmpty()
        }
    }

    /**
     * Uses the same cache-first settings as the list query, so a speaker opened again is served
     * from cache.
     */
    override suspend fun getFullSpeaker(speakerId: String): Resource<FullSpeaker> {
        val query = SpeakerQuery(speakerId)

        // Get the data
        val res = server.query(query)
            .httpCachePolicy(HttpCachePolicy.CACHE_FIRST)
            .responseFetcher(ApolloResponseFetchers.CACHE_FIRST)
            .safeResponse()

        // Send back
        return res.toResource { data -> data.speaker()?.let { FullSpeaker.from(it) } }
    }
}
