/*
 * Fetches conference sessions and polls, and sends questions and session ratings, all through one
 * shared Apollo GraphQL client. Results reach callers in two ways: as LiveData filled later from
 * background callbacks, or as return values of suspend functions. Each LiveData method either
 * creates its container or receives one, enqueues the call, and fills the container with postValue
 * once the callback runs, so observers may see the value some time after the method returns. Query
 * methods pick different cache policies per call. Session time slots are sorted and split into
 * days before they are posted.
 */
package com.obnefen.conference3.repo

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.apollographql.apollo.conference3.AskQuestionMutation
import com.apollographql.apollo.conference3.PollsBySessionIDQuery
import com.apollographql.apollo.conference3.RateSessionMutation
import com.apollographql.apollo.conference3.SessionsByConferenceIDQuery
import com.apollographql.apollo.conference3.type.PollState
import com.apollographql.apollo.conference3.type.QuestionInput
import com.apollographql.apollo.conference3.type.RatingInput
import com.apollographql.apollo.conference3.type.RatingValue
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.obnefen.conference3.ConferenceApp
import com.obnefen.conference3.server.ServerOkHttpClient
import com.obnefen.conference3.util.ext.getResponse
import java.util.Calendar
import java.util.UUID

object SessionsRepository {

    val TAG = SessionsRepository::class.java.simpleName

    /**
     * Read from ServerOkHttpClient.apolloClient on first access only, then reused by every call in
     * this object.
     */
    val server: ApolloClient by lazy {
        ServerOkHttpClient.apolloClient
    }

    fun pollForPolls(
        sessionID: String,
        container: LiveData<Array<PollsBySessionIDQuery.Poll>>
    ) {
        // The caller must pass a MutableLiveData, because the cast throws ClassCastException for
        // any other LiveData subclass; results are posted into the caller's own container, so
        // repeated calls keep updating one observable.
        val data = container as MutableLiveData<Array<PollsBySessionIDQuery.Poll>>
        val newQuery = PollsBySessionIDQuery(sessionID)
        // Both network-only policies skip the HTTP and normalized caches, so each call asks the
        // server for the current poll states.
        server.query(newQuery)
            .httpCachePolicy(HttpCachePolicy.NETWORK_ONLY)
            .responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)
            .enqueue(object : ApolloCall.Callback<PollsBySessionIDQuery.Data>() {
                // A failed call posts nothing, so the container keeps its previous value.
                override fun onFailure(e: ApolloException) {
                }

                override fun onResponse(response: Response<PollsBySessionIDQuery.Data>) {
                    // A missing data, session or polls field yields an empty array, so observers
                    // get an empty list and never null.
                    val poolsSession: Array<PollsBySessionIDQuery.Poll> =
                        response.data()?.session()?.polls()?.toTypedArray() ?: emptyArray()
                    data.postValue(poolsSession)
                }
            })
    }

    /**
     * Returns a fresh LiveData on each call and uses network-first policies, so a cached response
     * is used when the network request fails.
     */
    fun getPollsBySessionID(id: String): LiveData<Array<PollsBySessionIDQuery.Poll>> {
        val currentPoll = MutableLiveData<Array<PollsBySessionIDQuery.Poll>>()
        val newQuery = PollsBySessionIDQuery(id)
        server.query(newQuery)
            .httpCachePolicy(HttpCachePolicy.NETWORK_FIRST)
            .responseFetcher(ApolloResponseFetchers.NETWORK_FIRST)
            .enqueue(object : ApolloCall.Callback<PollsBySessionIDQuery.Data>() {
                override fun onFailure(e: ApolloException) {
                }

                override fun onResponse(response: Response<PollsBySessionIDQuery.Data>) {
                    val poolsSession: Array<PollsBySessionIDQuery.Poll> =
                        response.data()?.session()?.polls()?.toTypedArray() ?: emptyArray()
                    currentPoll.postValue(poolsSession)
                }
            })
        return currentPoll
    }

    suspend fun getPolls(sessionId: String): PollsBySessionIDQuery.Data? {
        val pollQuery = PollsBySessionIDQuery(sessionId)
        val pollsResponse = server.query(pollQuery).getResponse()
        return when {
            // Data is returned only when the response carries no GraphQL errors; any error gives
            // null.
            !pollsResponse.hasErrors() -> pollsResponse.data()!!
            else -> null
        }
    }

    suspend fun getCurrentlyActivePoll(sessionId: String): PollsBySessionIDQuery.Poll? {
        val pollQuery = getPolls(sessionId)
        // Returns the first poll in server order whose state is ACTIVE, e.g. states [CLOSED,
        // ACTIVE, ACTIVE] give the second poll; null when there is no data or no active poll.
        return pollQuery?.session()?.polls()?.find { it.state() == PollState.ACTIVE }
    }

    fun postAskQuestionSpeaker(sessid: String, text: String): LiveData<String> {
        val isTransmitting = MutableLiveData<String>()
        val questionForSpeaker =
            QuestionInput.builder()
                .requestId(UUID.randomUUID().toString())
                .sessionId(sessid)
                .text(text)
                .build()

        val askTheSpeaker = AskQuestionMutation(questionForSpeaker)

        server.mutate(askTheSpeaker)
            .enqueue(object : ApolloCall.Callback<AskQuestionMutation.Data>() {
                // Transport failures and GraphQL errors both post the same "Error" string, so
                // observers cannot tell them apart.
                override fun onFailure(e: ApolloException) {
                    isTransmitting.postValue("Error")
                }

                override fun onResponse(response: Response<AskQuestionMutation.Data>) {
                    if (response.errors().isNotEmpty()) {
                        isTransmitting.postValue("Error")
                    } else {
                        // On success the observer receives the string form of the returned data,
                        // not a structured object.
                        isTransmitting.postValue("${response.data()}")
                    }
                }


            })

        return isTransmitting
    }

    fun postRatingSession(
        sessid: String,
        value: RatingValue,
        comment: String?
    ): LiveData<String> {
        val isTransmitting = MutableLiveData<String>()
        val ratingForSession =
            RatingInput.builder()
                .requestId(UUID.randomUUID().toString())
                .sessionId(sessid)
                .value(value)
                .comment(comment)
                .build()

        val rateThisSession = RateSessionMutation(ratingForSession)

        server.mutate(rateThisSession)
            .enqueue(object : ApolloCall.Callback<RateSessionMutation.Data>() {
                override fun onFailure(e: ApolloException) {
                    isTransmitting.postValue("Error")
                }

                override fun onResponse(response: Response<RateSessionMutation.Data>) {
                    if (response.errors().isNotEmpty()) {
                        isTransmitting.postValue("Error")
                    } else {
                        isTransmitting.postValue("${response.data()}")
                    }
                }


            })

        return isTransmitting
    }

    fun getSessionsByConferenceID(id: String): LiveData<Array<Array<SessionsByConferenceIDQuery.TimeSlot>>> {
        val currentConference =
            MutableLiveData<Array<Array<SessionsByConferenceIDQuery.TimeSlot>>>()
        val newQuery = SessionsByConferenceIDQuery(id)
        // The HTTP layer prefers its cache, while the response fetcher follows the app-wide
        // default in ConferenceApp.
        server.query(newQuery)
            .httpCachePolicy(HttpCachePolicy.CACHE_FIRST)
            .responseFetcher(ConferenceApp.defaultCachePolicy)
            .enqueue(object : ApolloCall.Callback<SessionsByConferenceIDQuery.Data>() {
                // Failures are only logged; nothing is posted, so observers of this LiveData
                // receive no value.
                override fun onFailure(e: ApolloException) {
                    Log.e(TAG, "${e.message}")
                    Log.e(TAG, "${e.localizedMessage}")
                    Log.e(TAG, "${e.cause}")
                    Log.e(TAG, "${e.stackTrace}")
                }

                override fun onResponse(response: Response<SessionsByConferenceIDQuery.Data>) {
                    val timeSlotsQuery: Array<SessionsByConferenceIDQuery.TimeSlot> =
                        response.data()?.conference()?.timeSlots()?.toTypedArray() ?: emptyArray()
                    Log.d("SessionRepository", ".onResponse(): PROPERLY RECEIVED DATA!")
                    // Sorting and grouping run inside the callback, before the result is posted to
                    // observers.
                    currentConference.postValue(sliceByDates(timeSlotsQuery))
                }

            })
        return currentConference
    }

    // Sorts the time slots by start time and groups them by day of month in the conference time zone
    private fun sliceByDates(timeSlots: Array<SessionsByConferenceIDQuery.TimeSlot>):
            Array<Array<SessionsByConferenceIDQuery.TimeSlot>> {
        // The sort happens in place, so the array built from the response is reordered.
        if (timeSlots.size > 1)
            timeSlots.sortBy { it.startTime() }

        // groupBy keeps keys in the order they are first seen, so after sorting the days come in
        // chronological order and slots stay sorted within each day; startTime must be non-null
        // for every slot.
        return timeSlots
            .groupBy { timeSlot ->
                timeSlot.startTime()!!.run {
                    // A new Calendar in the conference time zone decides the day, so slots are
                    // grouped by the venue's local date, not the device's; e.g. 23:30 UTC falls on
                    // the next day in UTC+2.
                    Calendar.getInstance(
                        ConferenceApp.conferenceTimeZone
                    ).let {
                        it.time = this
                        // The key is only the day of the month, so slots on 1 March and 1 April
                        // would share key 1 and land in one group.
                        it.get(Calendar.DAY_OF_MONTH)
                    }
                }
            }
            .values
            .map {
                it.toTypedArray()
            }
            .toTypedArray()
    }

}
