package com.obnefen.conference3.util.ext

import com.obnefen.conference3.util.DateProvider
import com.obnefen.conference3.util.DefaultDateProvider
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Run code in Coroutine with Dispatcher.IO
 */
suspend fun <R> withIOContext(block: suspend CoroutineScope.() -> R): R {
    return withContext(Dispatchers.IO, block)
}

/**
 * Run code in Coroutine with Dispatcher.Default
 */
suspend fun <R> withDefaultContext(block: suspend CoroutineScope.() -> R): R {
    return withContext(Dispatchers.Default, block)
}

/**
 * Sleep coroutine to match passed Date
 */
suspend fun sleepUntil(date: Date, nowDateProvider: DateProvider = DefaultDateProvider) {
    val now = nowDateProvider.provideDate()
    // Milliseconds left until the target date. A target already reached or passed gives zero or
    // less, so no delay happens. For example, 10:00:05 against 10:00:00 gives 5000.
    val relativeDelayTime = date.time - now.time

    if (relativeDelayTime > 0) {
        delay(relativeDelayTime)
    }
}

/**
 * Starts the given [transform] function on each element in the list
 * asynchronously on the passed dispatcher and returns the list of
 * resulting `Deferred` values.
 *
 * @param mapperDispatcher The CoroutineDispatcher to run the mapper in.
 * By default, the dispatcher is the pool of shared background threads.
 */
fun <T, R> CoroutineScope.asyncMap(
    input: List<T>,
    mapperDispatcher: CoroutineDispatcher = Dispatchers.Default,
    transform: suspend CoroutineScope.(T) -> R
): List<Deferred<R>> = input.map {
    // Every element starts its own coroutine right away in this scope. The returned list keeps
    // input order, and an empty input gives an empty list.
    async(mapperDispatcher) { transform(it) }
}
