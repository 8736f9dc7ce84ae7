/*
 * Base for coroutine repositories: Koin injects the ApolloClient, and withContext runs suspend
 * blocks on a dispatcher that defaults to IO unless overridden.
 */
package com.obnefen.conference3.repo

import com.apollographql.apollo.ApolloClient
import com.obnefen.conference3.util.Logging
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.koin.core.KoinComponent
import org.koin.core.inject

abstract class BaseRepo : Logging, KoinComponent {

    protected val server: ApolloClient by inject()

    /**
     * Subclasses may override this, and withContext reads it as its default argument on each call.
     */
    protected open val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO

    protected suspend fun <R> withContext(
        dispatcher: CoroutineDispatcher = defaultDispatcher,
        block: suspend CoroutineScope.() -> R
    ): R {
        return kotlinx.coroutines.withContext(dispatcher, block)
    }

}
