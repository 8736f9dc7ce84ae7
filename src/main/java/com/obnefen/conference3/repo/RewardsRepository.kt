/*
 * Loads a conference's rating reward asynchronously through the shared Apollo client and exposes
 * it as LiveData. The call uses the network first at the HTTP level and the app's default response
 * fetcher. A reward that is found is posted to the LiveData. A missing reward or a failure is only
 * logged, so the LiveData never gets a value.
 */
package com.obnefen.conference3.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import android.util.Log
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.apollographql.apollo.conference3.RewardForConferenceQuery
import com.apollographql.apollo.exception.ApolloException
import com.obnefen.conference3.ConferenceApp
import com.obnefen.conference3.server.ServerOkHttpClient

object RewardsRepository {
    val TAG = RewardsRepository::class.java.simpleName

    /**
     * This is resolved on first access, so the shared client is only read once a reward is
     * requested.
     */
    val server: ApolloClient by lazy {
        ServerOkHttpClient.apolloClient
    }

    fun getRewardData(forConferenceID: String): LiveData<RewardForConferenceQuery.RatingReward> {
        val query = RewardForConferenceQuery(forConferenceID)
        val liveData = MutableLiveData<RewardForConferenceQuery.RatingReward>()

        val call = server
            .query(query)
            .httpCachePolicy(HttpCachePolicy.NETWORK_FIRST)
            .responseFetcher(ConferenceApp.defaultCachePolicy)

        call.enqueue(object : ApolloCall.Callback<RewardForConferenceQuery.Data>() {
            override fun onResponse(response: Response<RewardForConferenceQuery.Data>) {
                val reward = response.data()?.conference()?.ratingReward()
                if (reward != null) {
                    // postValue may be called from any thread, and the callback runs after
                    // getRewardData has already returned the empty LiveData.
                    liveData.postValue(reward)
                } else {
                    Log.d(TAG, "No rewards for this conference: $forConferenceID")
                }
            }

            override fun onFailure(e: ApolloException) {
                Log.d(TAG, "Network error for rewards data", e)
            }
        })

        return liveData
    }
}
