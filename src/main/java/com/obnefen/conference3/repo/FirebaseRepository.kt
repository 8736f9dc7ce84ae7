/*
 * Sends and removes the device's push token on the server through GraphQL mutations. Each call
 * returns a LiveData that the Apollo callback fills asynchronously. Register posts the server's
 * answer, or null on failure or GraphQL errors. Unregister posts whatever data comes back, logging
 * errors along the way.
 */
package com.obnefen.conference3.repo

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.conference3.RegisterTokenMutation
import com.apollographql.apollo.conference3.UnregisterTokenMutation
import com.apollographql.apollo.exception.ApolloException
import com.obnefen.conference3.server.ServerOkHttpClient
import com.obnefen.conference3.util.Logging

object FirebaseRepository : Logging {

    /**
     * A custom getter, so ServerOkHttpClient.apolloClient is read again on every access instead of
     * being held.
     */
    private val server: ApolloClient
        get() = ServerOkHttpClient.apolloClient

    /**
     * Register a token to the server
     * @param token The FCM token
     */
    fun registerFCMToken(token: String) : LiveData<String> {
        val data = MutableLiveData<String>()
        server.mutate(RegisterTokenMutation(token))
            .enqueue(object : ApolloCall.Callback<RegisterTokenMutation.Data>() {
                // Failure posts null, so observers always get a value here.
                override fun onFailure(e: ApolloException) {
                    Log.d(TAG, "FCM token not sent. $e")
                    data.postValue(null)
                }

                override fun onResponse(response: Response<RegisterTokenMutation.Data>) {
                    Log.d(TAG, "FCM token sent.")
                    // When a response carries both data and errors, the data is posted first and
                    // then null. LiveData delivers only the last postValue pending on the main
                    // thread, so observers usually end with null.
                    response.data()?.let {
                        Log.d(TAG, "Got data! ${it.registerFcmToken()}")
                        data.postValue(it.registerFcmToken())
                    }
                    response.errors().takeIf { it.isNotEmpty() }?.let {
                        Log.d(TAG, "Got data! But ERROR: ${it.first().message()}")
                        data.postValue(null)
                    }
                }
            })
        return data
    }

    /**
     * Unregister a token of the server
     * @param token The FCM token
     */
    fun unregisterFCMToken(token: String) : LiveData<String> {
        val result = MutableLiveData<String>()
        server.mutate(UnregisterTokenMutation(token))
            .enqueue(object: ApolloCall.Callback<UnregisterTokenMutation.Data>() {
                override fun onResponse(response: Response<UnregisterTokenMutation.Data>  ) {
                    // GraphQL errors are only logged, and the result is posted even then, as null
                    // when data is absent.
                    response.errors().forEach { error -> logE(error.message().orEmpty()) }
                    result.postValue(response.data()?.unregisterFcmToken())
                }

                // Failure only logs, so the returned LiveData gets no value.
                override fun onFailure(e: ApolloException) {
                    logE(e.message.orEmpty())
                }
            })
        return result
    }

}
