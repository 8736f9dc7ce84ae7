/*
 * Keeps one process-wide ApolloClient that fetches from the network only and maps NAIVEDATETIME
 * through NaiveDateTimeAdapter; initialize can rebuild it to add a normalized cache keyed on each
 * record's "id" string. Both builds go through defaultApolloClient, so they share the same server
 * URL and OkHttp client. The property is replaced rather than changed, so callers should read
 * apolloClient again after initialize. Auth token changes go only to ServerOkHttpClient; the
 * Apollo client is not rebuilt for them.
 */
package com.obnefen.conference3.server

import android.util.Log
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.cache.http.ApolloHttpCache
import com.apollographql.apollo.cache.normalized.CacheKey
import com.apollographql.apollo.cache.normalized.CacheKeyResolver
import com.apollographql.apollo.cache.normalized.NormalizedCache
import com.apollographql.apollo.cache.normalized.NormalizedCacheFactory
import com.apollographql.apollo.conference3.type.CustomType
import com.apollographql.apollo.fetcher.ApolloResponseFetchers

/**
 * Holds the shared [ApolloClient] used to talk to the conference server.
 */
object ServerApolloClient {

    /**
     * Read once when the object is first used, so every build shares this one OkHttp client.
     */
    private val httpClient = ServerOkHttpClient.httpClient

    var apolloClient: ApolloClient
        private set

    init {
        // Built on first access so apolloClient works before initialize is ever called.
        apolloClient = defaultApolloClient().build()
    }

    fun <T : NormalizedCache> initialize(
            httpCache: ApolloHttpCache? = null,
            normalizedCacheFactory: NormalizedCacheFactory<T>? = null
    ) {
        // Starts from a fresh builder each time, so a later call drops any cache set by an earlier
        // one.
        val client = defaultApolloClient()

        httpCache?.run {
            Log.e("ServerApolloClient", "httpCache provided but not set due to bug in 1.2.3! Uncomment the underneath line")
        }

        // The resolver turns records into keys, letting the same object returned by different
        // queries share one cache entry.
        normalizedCacheFactory?.let {
            client.normalizedCache(it, DefaultCacheKeyResolver)
            Log.i("ServerApolloClient", "Setup normalized cache!")
        } ?: run {
            Log.w("ServerApolloClient", "No normalized cache configured")
        }

        // Clients already handed out keep their old configuration.
        apolloClient = client.build()
    }

    private fun defaultApolloClient(): ApolloClient.Builder {
        return ApolloClient.builder()
                .serverUrl(ServerOkHttpClient.serverUrl)
                .okHttpClient(httpClient)
                .defaultResponseFetcher(ApolloResponseFetchers.NETWORK_ONLY)
                .addCustomTypeAdapter(CustomType.NAIVEDATETIME, NaiveDateTimeAdapter)
    }

    /**
     * Dynamically add and replace user auth token during logout and login.
     */
    fun addOrReplaceAuthToken(userAuthToken: String) {
        ServerOkHttpClient.authToken = userAuthToken
    }

    /**
     * Removes the user auth token.
     */
    fun removeUserAuthToApollo() {
        ServerOkHttpClient.authToken = null
    }

    /**
     * Simply store on "id" and be done with it.
     */
    private object DefaultCacheKeyResolver : CacheKeyResolver() {
        private val ID_KEY = "id"

        override fun fromFieldRecordSet(field: ResponseField, recordSet: Map<String, Any>): CacheKey {
            return sanitizeCacheKey { recordSet[ID_KEY] as? String }
        }

        override fun fromFieldArguments(field: ResponseField, variables: Operation.Variables): CacheKey {
            return sanitizeCacheKey { field.resolveArgument(ID_KEY, variables) as? String }
        }

        /**
         * A missing, non-string or empty id gives NO_KEY; e.g. an id of 42 as an Int fails the
         * String cast and yields NO_KEY, while "42" gives CacheKey.from("42").
         */
        private inline fun sanitizeCacheKey(keyGetter: () -> String?): CacheKey {
            keyGetter()?.let {
                if (it.isEmpty()) {
                    return CacheKey.NO_KEY
                }
                return CacheKey.from(it)
            } ?: run {
                return CacheKey.NO_KEY
            }
        }
    }
}
