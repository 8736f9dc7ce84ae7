/*
 * Bridges Apollo calls to coroutines and to the app's Resource type. A call is awaited through
 * getResponse, and safeResponse turns a thrown exception into a failed Resource. The toResource
 * overloads map a Response to success, to BackendSentNoData when data is absent, or to a failure
 * carrying the first GraphQL error message. invalidateCaches suspends until the normalized cache
 * reports back.
 */
package com.obnefen.conference3.util.ext

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.cache.normalized.ApolloStoreOperation
import com.apollographql.apollo.coroutines.toDeferred
import com.obnefen.conference3.model.Resource
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun ApolloClient.invalidateCaches(): String {
    // Always resumes with a status string instead of throwing; the HTTP cache is cleared first,
    // and the string reflects only the normalized-cache result.
    return suspendCoroutine { continuation ->
        clearHttpCache()
        clearNormalizedCache(object : ApolloStoreOperation.Callback<Boolean> {
            override fun onSuccess(result: Boolean?) {
                continuation.resume(
                    if (result == true) {
                        "Succeeded"
                    } else {
                        "Failed"
                    }
                )
            }

            override fun onFailure(ex: Throwable?) {
                continuation.resume("Failed with cause: ${ex?.stackTraceToString()}")
            }

        })

    }
}

/**
 * A failed outer Resource passes its error through untouched; the mapper runs only on a successful
 * response.
 */
fun <In, Out> Resource<Response<In>>.toResource(mapper: (In) -> Out?): Resource<Out> {
    return if (isSuccess) {
        get().toResource(mapper)
    } else {
        Resource.fail(error())
    }
}

suspend fun <T> ApolloCall<T>.safeResponse(): Resource<Response<T>> {
    return kotlin.runCatching {
        response()
    }.run {
        if (isSuccess) {
            Resource.success(getOrThrow())
        } else {
            Resource.fail<Response<T>>(exceptionOrNull()!!)
        }
    }
}

suspend fun <T> ApolloCall<T>.response(): Response<T> {
    return getResponse()
}

suspend fun <T> ApolloCall<T>.getResponse(): Response<T> =
    toDeferred().await()

fun <T> Response<T>.toResource(): Resource<T> {
    return if (!hasErrors()) {
        data()?.run {
            Resource.success(this) ?: Resource.fail(BackendSentNoData)
        } ?: Resource.fail(BackendSentNoData)
    } else {
        null
    } ?: Resource.fail(RuntimeException(errors().first().message()))
}

fun <In, Out> Response<In>.toResource(mapper: (In) -> Out?): Resource<Out> {
    return if (!hasErrors()) {
        data()?.run {
            // A mapper returning null is treated like missing data, giving BackendSentNoData.
            mapper(this)?.run {
                Resource.success(this) ?: Resource.fail(BackendSentNoData)
            } ?: Resource.fail(BackendSentNoData)
        } ?: Resource.fail(BackendSentNoData)
    } else {
        null
    } ?: Resource.fail(RuntimeException(errors().first().message()))
}
