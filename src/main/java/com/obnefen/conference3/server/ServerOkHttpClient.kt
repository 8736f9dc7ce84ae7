/*
 * Builds and caches the app's OkHttp and Apollo GraphQL clients from one shared base
 * configuration. The plain httpClient adds user-agent, app-auth and logging interceptors. A
 * separate authenticated client carries both the Apollo client's HTTP queries and its websocket
 * subscriptions. The authenticated client and the Apollo client sit in fields guarded by this
 * object's lock; addHeader rebuilds the first and clears the second, so the next apolloClient read
 * assembles a fresh one. Apollo responses are normalized into an in-memory LRU cache chained in
 * front of an SQLite cache.
 */
package com.obnefen.conference3.server

import android.util.Base64
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.cache.normalized.CacheKey
import com.apollographql.apollo.cache.normalized.CacheKeyResolver
import com.apollographql.apollo.cache.normalized.NormalizedCacheFactory
import com.apollographql.apollo.cache.normalized.lru.EvictionPolicy
import com.apollographql.apollo.cache.normalized.lru.LruNormalizedCacheFactory
import com.apollographql.apollo.cache.normalized.sql.ApolloSqlHelper
import com.apollographql.apollo.cache.normalized.sql.SqlNormalizedCacheFactory
import com.apollographql.apollo.conference3.type.CustomType
import com.apollographql.apollo.subscription.WebSocketSubscriptionTransport
import com.obnefen.conference3.BuildConfig
import com.obnefen.conference3.ConferenceApp
import com.obnefen.conference3.util.ext.DEBUG
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.platform.Platform
import okhttp3.logging.HttpLoggingInterceptor

object ServerOkHttpClient {
    // The server of both Apollo clients; a JVM system property conference.serverUrl names another (the tests' stand-in).
    val serverUrl: String get() = System.getProperty("conference.serverUrl") ?: BuildConfig.ServerUrl
    /**
     * Built lazily by getSecureClientWithAuth and replaced by addHeader; it is read and written
     * only under this object's lock.
     */
    private var secureClientWithAuth: OkHttpClient? = null

    /**
     * Reads and writes go straight to AppAuthInterceptor, so a new token applies from the next
     * request made through httpClient.
     */
    var authToken: String?
        get() = AppAuthInterceptor.userAuthToken
        set(t) { AppAuthInterceptor.userAuthToken = t }

    /**
     * Removing first leaves exactly one value, where addHeader alone would append a second value
     * beside any earlier one.
     */
    private fun setHeader(requestBuilder: Request.Builder, headerName: String, headerValue: String) {
        requestBuilder.removeHeader(headerName)
        requestBuilder.addHeader(headerName, headerValue)
    }

    // Rebuilds the authenticated client with an extra header and drops the cached Apollo client.
    fun addHeader(headerName: String, value: String): OkHttpClient? = synchronized(this) {
        // Returns null and builds nothing when no authenticated client exists yet. Clearing
        // the cached client makes the next apolloClient read pick up the rebuilt client.
        return secureClientWithAuth?.newBuilder()
            ?.addInterceptor(AuthInterceptor(headerName, value))?.build()
            .also { secureClientWithAuth = it }
            .also { cachedApolloClient = null }
    }

    /**
     * Built once on first use and never rebuilt, unlike the authenticated client. BODY level
     * passes full request and response bodies to customLogger, with the values of the two auth
     * headers masked.
     */
    val httpClient: OkHttpClient by lazy {
        okClientBuilder.apply {
            addInterceptor(UserAgentInterceptor)
            addInterceptor(AppAuthInterceptor)
            addInterceptor(HttpLoggingInterceptor(customLogger).apply {
                level = HttpLoggingInterceptor.Level.BODY
                redactHeader("Authorization")
                redactHeader("X-User-Auth")
            })
        }.build()
    }

    /**
     * Only the first call builds a client; later calls return the stored one, including a client
     * that addHeader has swapped in. The return inside run leaves this function right after
     * storing the client.
     */
    private fun getSecureClientWithAuth(): OkHttpClient = synchronized(this) {
        return secureClientWithAuth ?:
        okClientBuilder.apply {
            addInterceptor(AuthInterceptor())
        }.build().run {
            secureClientWithAuth = this
            return this
        }
    }

    private var cachedApolloClient : ApolloClient? = null

    /**
     * The lock stops two threads from building two Apollo clients. Queries and subscriptions share
     * the authenticated client, and subscriptions go to a fixed websocket address rather than to
     * serverUrl.
     */
    val apolloClient: ApolloClient get() = synchronized(this) {
        cachedApolloClient ?: ApolloClient.builder()
            .serverUrl(serverUrl)
            .normalizedCache(cacheFactory, resolver)
            .okHttpClient(getSecureClientWithAuth())
            .subscriptionTransportFactory(
                WebSocketSubscriptionTransport.Factory("wss://conference.example/socket/websocket", getSecureClientWithAuth()))
            .addCustomTypeAdapter(CustomType.NAIVEDATETIME, NaiveDateTimeAdapter)
            .build().also { cachedApolloClient = it }
    }

    /**
     * These are minutes as applied in okClientBuilder: connect 1, read 5, write 30.
     */
    private const val connectionTimeout: Long = 1
    private const val readTimeout: Long = 5
    private const val writeTimeout: Long = 30

    // A new builder on each read, so one client's interceptors never reach the other.
    private val okClientBuilder: OkHttpClient.Builder get() =
        OkHttpClient.Builder().apply {
            protocols(listOf(Protocol.HTTP_1_1, Protocol.HTTP_2))
            // With only MODERN_TLS listed, cleartext connections and older TLS setups are refused.
            connectionSpecs(listOf(ConnectionSpec.MODERN_TLS))
            connectTimeout(connectionTimeout, TimeUnit.MINUTES)
            writeTimeout(writeTimeout, TimeUnit.MINUTES)
            readTimeout(readTimeout, TimeUnit.MINUTES)
        }

    object AppAuthInterceptor : Interceptor {
        /**
         * Encoded once on first use; NO_WRAP keeps the value on a single line so it fits in a
         * header.
         */
        private val encodedKey: String by lazy { Base64.encodeToString("API_USER:API_PASSWORD"
            .toByteArray(), Base64.NO_WRAP).trimEnd() }
        var userAuthToken: String? = null
        /**
         * Replaces any Authorization header with Basic auth and, only while a user token is set,
         * also sets X-User-Auth to a Bearer value.
         */
        override fun intercept(chain: Interceptor.Chain): Response = with (chain.request().newBuilder()) {
            setHeader(this, "Authorization", "Basic $encodedKey")
            userAuthToken?.let {
                setHeader(this, "X-User-Auth", "Bearer $it")
            }
            return chain.proceed(build())
        }
    }

    object UserAgentInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain) = chain.request().newBuilder().apply {
            // The value is rebuilt on each request from build constants and overwrites any
            // User-Agent the caller set.
            val userAgent = "GOTOGuide-Android/" + BuildConfig.VERSION_NAME + " build/" + BuildConfig.VERSION_CODE
            setHeader(this, "User-Agent", userAgent)
        }.let {
            chain.proceed(it.build())
        }
    }

    internal val apolloSqlHelper: ApolloSqlHelper by lazy {
        ApolloSqlHelper.create(ConferenceApp.applicationContext, "db_apollo_cache")
    }

    private val cacheFactory: NormalizedCacheFactory<*> by lazy {
        // The in-memory LRU cache is consulted before the SQLite one.
        lruCacheFactory.chain(SqlNormalizedCacheFactory(apolloSqlHelper))
    }
    internal val lruCacheFactory: LruNormalizedCacheFactory by lazy {
        // An entry expires from memory one hour after it was written; this policy belongs to the
        // LRU cache alone.
        LruNormalizedCacheFactory(EvictionPolicy.builder()
            .expireAfterWrite(1, TimeUnit.HOURS).build())
    }
    // Records with an id are keyed by "<__typename>.<id>".
    private val resolver by lazy {
        object : CacheKeyResolver() {
            override fun fromFieldRecordSet(field: ResponseField, recordSet: Map<String, Any>) =
                if (recordSet.containsKey("id")) {
                    // For a record with __typename Talk and id 7 the key is Talk.7, so every query
                    // returning that object shares one cache record.
                    CacheKey.from("${recordSet["__typename"]}.${recordSet["id"]}")
                } else CacheKey.NO_KEY
            /**
             * No key is derived from arguments, so a field is never looked up in the cache by its
             * arguments alone.
             */
            override fun fromFieldArguments(field: ResponseField, variables: Operation.Variables) = CacheKey.NO_KEY
        }
    }

    internal val customLogger: HttpLoggingInterceptor.Logger by lazy {
        object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                // When DEBUG is false every message is dropped, so nothing is printed even at BODY
                // level.
                if (DEBUG) {
                    Platform.get().log(Platform.INFO, message, null)
                }
            }
        }
    }
}
