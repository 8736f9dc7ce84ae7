/*
 * Runs chat GraphQL queries for an organisation's users and a room's messages. Each method returns
 * a new LiveData at once, enqueues an Apollo call, and fills the LiveData later from the callback
 * with postValue. With the CACHE_AND_NETWORK fetcher, onResponse can fire twice, first for a
 * cached result and then for the network one, so observers may see two updates.
 */
package com.obnefen.conference3.repo

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.apollographql.apollo.conference3.ChatUsersByOrganisationQuery
import com.apollographql.apollo.conference3.RoomMessagesQuery
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.obnefen.conference3.server.ServerOkHttpClient

object ChatRepository {

    /**
     * Lazy, so the shared client is read from ServerOkHttpClient on first use only.
     */
    val server: ApolloClient by lazy { ServerOkHttpClient.apolloClient }

    /**
     * Get users from certain organisation
     * @param orgID The organisation id
     */
    fun getUsersByOrgID(orgID: String): LiveData<List<ChatUsersByOrganisationQuery.User>?> {
        val data: MutableLiveData<List<ChatUsersByOrganisationQuery.User>?> = MutableLiveData()
        server.query(ChatUsersByOrganisationQuery(orgID))
            .httpCachePolicy(HttpCachePolicy.NETWORK_FIRST)
            .responseFetcher(ApolloResponseFetchers.CACHE_AND_NETWORK)
            .enqueue(object : ApolloCall.Callback<ChatUsersByOrganisationQuery.Data>() {
                override fun onResponse(response: Response<ChatUsersByOrganisationQuery.Data>) {
                    // Missing data or a missing users list becomes an empty list, so observers
                    // never get null from a response.
                    val queryData = (response.data()?.users() ?: emptyList())
                    data.postValue(queryData)
                }

                // Nothing is posted on failure, so the returned LiveData keeps no value.
                override fun onFailure(e: ApolloException) {
                    Log.e("ChatRepository", "Network error while getting users")
                }
            })
        return data
    }

    /**
     * Pull messages from a certain room
     * @param roomId The room id
     * @param limit The maximum number of messages to retrieve
     * @param onMessages The callback as List<RoomMessagesQuery.RoomMessage
     */
    fun pullMessagesFromRoom(
        roomId: String,
        limit: Int = 1000,
        onMessages: (List<RoomMessagesQuery.RoomMessage>) -> Unit
    ): LiveData<List<RoomMessagesQuery.RoomMessage>?> {
        val data: MutableLiveData<List<RoomMessagesQuery.RoomMessage>?> = MutableLiveData()
        server.query(RoomMessagesQuery(roomId, limit))
            .httpCachePolicy(HttpCachePolicy.NETWORK_FIRST)
            .responseFetcher(ApolloResponseFetchers.CACHE_AND_NETWORK)
            .enqueue(object : ApolloCall.Callback<RoomMessagesQuery.Data>() {
                override fun onResponse(response: Response<RoomMessagesQuery.Data>) {
                    // onMessages runs only when messages are present, and it runs after the post
                    // on the callback thread.
                    response.data()?.roomMessages()?.let {
                        data.postValue(it)
                        onMessages(it)
                    } ?: run {
                        data.postValue(emptyList<RoomMessagesQuery.RoomMessage>())
                    }
                }

                override fun onFailure(e: ApolloException) {
                    Log.e("ChatRepository", "Network error while retrieving the userlist", e)
                    // Failure posts an empty list too, so observers cannot tell a failed request
                    // from an empty room.
                    data.postValue(emptyList<RoomMessagesQuery.RoomMessage>())
                }
            })
        return data
    }

}
