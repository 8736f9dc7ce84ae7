/*
 * Fetches one conference's venues without blocking and exposes them as LiveData. The caller gets
 * an empty holder at once, and the filtered list is posted later from the Apollo callback. HTTP
 * requests go network first, and the response fetcher comes from ConferenceApp.defaultCachePolicy.
 */
package com.obnefen.conference3.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.apollographql.apollo.conference3.ConferenceVenueQuery
import com.apollographql.apollo.exception.ApolloException
import com.obnefen.conference3.ConferenceApp
import com.obnefen.conference3.server.ServerOkHttpClient

object VenueRepository {
    /**
     * The shared Apollo client is read lazily, on first use.
     */
    val server by lazy { ServerOkHttpClient.apolloClient }

    /**
     * Each call makes a new LiveData and a new request. Observers see no value until onResponse
     * posts.
     */
    public fun getVenuesByConferenceID(conference_id: String): LiveData<List<ConferenceVenueQuery.Venue>> {
        val venues = MutableLiveData<List<ConferenceVenueQuery.Venue>>()
        val query = ConferenceVenueQuery(conference_id)

        val call = server.query(query)
            .httpCachePolicy(HttpCachePolicy.NETWORK_FIRST)
            .responseFetcher(ConferenceApp.defaultCachePolicy)


        call.enqueue(object: ApolloCall.Callback<ConferenceVenueQuery.Data>() {
            override fun onResponse(response: Response<ConferenceVenueQuery.Data>) {
                val responseData = response.data()?.conference()
                // If the conference or its venue list is null, nothing is posted and the LiveData
                // stays without a value.
                if (responseData != null) {
                    val list = responseData.venues()
                    if (list != null) {
                        // Only venues with coordinates can be shown on the map
                        val displayables = list.filter { it.lat() != null && it.long_() != null }
                        // postValue can be called from a background thread, where Apollo callbacks
                        // may be delivered. A venue with a latitude but a null long_ is left out.
                        venues.postValue(displayables)
                    }

                }

            }

            override fun onFailure(e: ApolloException) {
            }
        }
        )
        return venues

    }
}
