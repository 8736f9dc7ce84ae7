/*
 * Fetches a conference's news through a GraphQL query that prefers the network over the HTTP
 * cache. Each returned item's fragment is turned into a New model, and the list comes back wrapped
 * in a Resource.
 */
package com.obnefen.conference3.repo

import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.apollographql.apollo.conference3.queries.NewsQuery
import com.obnefen.conference3.model.New
import com.obnefen.conference3.model.Resource
import com.obnefen.conference3.util.ext.safeResponse
import com.obnefen.conference3.util.ext.toResource

object NewsRepoImpl : BaseRepo(), NewsRepo {

    override suspend fun fetchNews(conferenceId: String): Resource<List<New>> = withContext {
        val query = NewsQuery(conferenceId)
        val call = server.query(query)
            .httpCachePolicy(HttpCachePolicy.NETWORK_FIRST)
            .httpCachePolicy(HttpCachePolicy.NETWORK_FIRST)
        return@withContext call.safeResponse().toResource {
            // If the conference or its news list is missing, the result is an empty list rather
            // than an error.
            it.conference()
                ?.news()
                .orEmpty()
                .map { news ->
                    val fragment = news
                        .fragments()
                        .newFragment()
                    New.from(fragment)
                }
        }
    }
}
