/*
 * Implements the tag lookup with a single GraphQL query. It returns an empty list when the
 * response data, the conference or its tags are absent.
 */
package com.obnefen.conference3.repo

import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.apollographql.apollo.conference3.TagsByConferenceQuery
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.obnefen.conference3.model.Resource
import com.obnefen.conference3.util.ext.safeResponse
import com.obnefen.conference3.util.ext.toResource

object ScheduleFiltersRepoImpl : BaseRepo(), ScheduleFiltersRepo {

    override suspend fun getConferenceTags(conferenceId: String): Resource<List<String>> =
        withContext {
            val query = TagsByConferenceQuery(conferenceId)
            // Both the HTTP cache and the response fetcher are cache-first, so the network is only
            // reached on a miss, and tags changed on the server can stay unseen.
            val call = server
                .query(query)
                .httpCachePolicy(HttpCachePolicy.CACHE_FIRST)
                .responseFetcher(ApolloResponseFetchers.CACHE_FIRST)
            call.safeResponse().toResource {
                it?.conference()
                    ?.tags()
                    .orEmpty()
            }
        }
}
