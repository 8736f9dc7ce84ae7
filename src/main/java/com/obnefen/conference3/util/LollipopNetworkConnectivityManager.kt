/*
 * Reports connectivity changes to one Boolean callback. registerListener only builds and stores
 * the NetworkCallback, startListening registers it with the system for a request with no added
 * capabilities, and stopListening unregisters it. registerListener must come before
 * startListening, or nothing is registered; a later registerListener replaces the stored callback.
 */
package com.obnefen.conference3.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import com.obnefen.conference3.ConferenceApp

class LollipopNetworkConnectivityManager : NetworkConnectivityManager {
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    /**
     * Fetched once at construction from the application context, so that context must already be
     * set.
     */
    private var connectivityManager: ConnectivityManager = ConferenceApp
            .applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager


    override fun registerListener(callback: (Boolean) -> Unit) {
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                callback(true)
            }

            override fun onLost(network: Network) {
                callback(false)
            }

            override fun onUnavailable() {
                callback(false)
            }
        }
    }

    override fun startListening() {
        networkCallback?.let {
            val request = NetworkRequest.Builder()
                    .build()
            connectivityManager.registerNetworkCallback(request, it)
        }
    }

    override fun stopListening() {
        networkCallback?.let { connectivityManager.unregisterNetworkCallback(it) }
    }
}
