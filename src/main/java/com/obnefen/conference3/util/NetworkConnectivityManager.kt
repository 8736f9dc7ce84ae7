package com.obnefen.conference3.util

/**
 * Implementations are chosen by API level in NetworkConnectivity.manager.
 */
interface NetworkConnectivityManager {
    fun registerListener(callback: (manualReconnectTriggered: Boolean) -> Unit)

    fun startListening()

    fun stopListening()
}
