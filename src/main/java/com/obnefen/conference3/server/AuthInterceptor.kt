package com.obnefen.conference3.server

import android.util.Base64
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class AuthInterceptor(
        header: String = "Authorization",
        value: String = "Basic " + Base64.encodeToString("API_USER:API_PASSWORD".toByteArray(), Base64.NO_WRAP).trim()
) : Interceptor {
    val header: String
    val value: String

    init {
        this.header = header
        this.value = value
    }

    /*
    A request interceptor for adding the auth header to all requests.
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original: Request = chain.request()
        // Requests are immutable, so the header is set on a copy that is sent instead.
        val builder: Request.Builder = original.newBuilder()
        builder.setHeader(header, value)
        return chain.proceed(builder.build())
    }

    /*
First remove the header and then add it to enforce a single value for the given key
@param header the header key we want to sanitize the value for
@param value the header value
 */
    private fun Request.Builder.setHeader(header: String, value: String) {
        // Removing first means a value already set for this key is replaced rather than sent
        // twice.
        removeHeader(header)
        addHeader(header, value)
    }
}
