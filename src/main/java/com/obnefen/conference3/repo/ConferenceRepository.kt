/*
 * Loads the list of available conferences through a single Apollo query and returns LiveData that
 * the async callback fills. The query is filtered to one fixed organisation and a ready-for-app
 * flag from the build config. It reads the HTTP cache first and uses the app-wide response
 * fetcher.
 */
package com.obnefen.conference3.repo

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.apollographql.apollo.conference3.AvailableConferencesQuery
import com.apollographql.apollo.exception.ApolloException
import com.obnefen.conference3.BuildConfig
import com.obnefen.conference3.ConferenceApp
import com.obnefen.conference3.server.ServerApolloClient

object ConferenceRepository {

    val server: ApolloClient by lazy { ServerApolloClient.apolloClient }

    /**
     * Log tag taken from the class's simple name.
     */
    val TAG: String = ConferenceRepository::class.java.simpleName

    /**
     * List all available conferences
     */
    fun listAvailableConferences(): LiveData<List<AvailableConferencesQuery.AllConference?>?> {
        val mutableConfs: MutableLiveData<List<AvailableConferencesQuery.AllConference?>?> =
            MutableLiveData()

        // The builder pins the organisation filter to a single fixed value and takes readyForApp
        // from BuildConfig, so different builds can list different conference sets.
        val builder = AvailableConferencesQuery.builder()
        builder.org(listOf("GOTO"))
        builder.readyForApp(BuildConfig.listReadyForAppConferences)
        val query: AvailableConferencesQuery = builder.build()

        // cache
        val call = server.query(query)
            .httpCachePolicy(HttpCachePolicy.CACHE_FIRST)
            .responseFetcher(ConferenceApp.defaultCachePolicy)

        call.enqueue(object : ApolloCall.Callback<AvailableConferencesQuery.Data>() {
            override fun onResponse(response: Response<AvailableConferencesQuery.Data>) {
                // A response without data posts nothing, and failures only log, so in both cases
                // the LiveData stays unset.
                response.data()?.let {
                    mutableConfs.postValue(it.allConferences())
                }
            }

            override fun onFailure(e: ApolloException) {
                Log.e(TAG, e.message.toString(), e)
            }
        })
        return mutableConfs
    }

}
