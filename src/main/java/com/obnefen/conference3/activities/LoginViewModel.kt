/*
 * Runs the login and password-reset GraphQL mutations on the shared Apollo client and exposes
 * their results as LiveData. A successful login stores the access token as a header on the shared
 * client before it publishes the login result, so later requests carry the token. Results are
 * delivered with postValue, which can be called from the Apollo callback thread.
 */
package com.obnefen.conference3.activities

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.conference3.ForgotPwdMutation
import com.apollographql.apollo.conference3.LoginMutation
import com.apollographql.apollo.exception.ApolloException
import com.obnefen.conference3.server.ServerOkHttpClient

class LoginViewModel : ViewModel() {
    private val TAG = LoginViewModel::class.java.simpleName

    /**
     * Lazy, so the shared client is only fetched when the first mutation runs.
     */
    private val server: ApolloClient by lazy { ServerOkHttpClient.apolloClient }
    private val _credentials by lazy { MutableLiveData<LoginMutation.Login>() }
    private val _loginError = MutableLiveData<String>()

    val credentials: LiveData<LoginMutation.Login> get() = _credentials
    val loginError: LiveData<String> get() = _loginError

    /**
     * Every call posts into the same shared credentials LiveData rather than a new one per call.
     * GraphQL errors and network failures go to loginError.
     */
    fun loginWithCredentials(email: String, password: String, organisation: String = "GOTO"): LiveData<LoginMutation.Login> {
        val mutation = LoginMutation(email, password, organisation)
        server.mutate(mutation).enqueue(object : ApolloCall.Callback<LoginMutation.Data>() {
            override fun onFailure(e: ApolloException) {
                Log.d(TAG, "Some network error happened: $e")
                _loginError.postValue(e.message)
            }

            override fun onResponse(response: Response<LoginMutation.Data>) {
                if (response.errors().isEmpty()) {
                    val accessToken = response.data()?.login()?.accessToken()
                    // The header is added before the result is posted, so observers reacting to
                    // credentials already have an authenticated client.
                    ServerOkHttpClient.addHeader("X-User-Auth", "Bearer $accessToken")
                    _credentials.postValue(response.data()?.login())
                } else {
                    // Only the message of the first GraphQL error is reported.
                    _loginError.postValue(response.errors().first().message())
                }
            }
        })
        // Returned at once; the value arrives later, when the callback posts it.
        return credentials
    }

    fun resetPassword(email: String, organisation: String = "GOTO"): LiveData<String> {
        // Unlike login, each reset call gets its own LiveData; network failures and GraphQL errors
        // both post null, so observers cannot tell them apart.
        val data = MutableLiveData<String>()

        val mutation = ForgotPwdMutation(email, organisation)
        server.mutate(mutation).enqueue(object : ApolloCall.Callback<ForgotPwdMutation.Data>() {
            override fun onFailure(e: ApolloException) {
                data.postValue(null)
            }

            override fun onResponse(response: Response<ForgotPwdMutation.Data>) {
                val error = response.errors().isNotEmpty()

                if (error) {
                    data.postValue(null)
                } else {
                    data.postValue(response.data()?.changePassword())
                }
            }
        })

        return data
    }
}
