/*
 * Implements NetworkConnectivityManager for old devices. registerListener only builds a broadcast
 * receiver around the callback; startListening and stopListening register and unregister that
 * receiver with the application context. The callback gets true only when an active network exists
 * and reports itself connected.
 */
package com.obnefen.conference3.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.obnefen.conference3.ConferenceApp

/**
 * Before Lollipop there are no network callbacks, so the connectivity broadcast is listened to
 * and the active network is checked on each change.
 */
class PreLollipopNetworkConnectivityManager : NetworkConnectivityManager {
    private var receiver: BroadcastReceiver? = null
    private val context: Context get() = ConferenceApp.applicationContext
    private var connectivityManager: ConnectivityManager = context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Must run before startListening, which does nothing while no receiver exists; calling it
     * again replaces the stored receiver.
     */
    override fun registerListener(callback: (Boolean) -> Unit) {
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                callback(connectivityManager.activeNetworkInfo?.isConnected == true)
            }
        }
    }

    override fun startListening() {
        receiver?.let { context.registerReceiver(it, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)) }
    }

    override fun stopListening() {
        receiver?.let { context.unregisterReceiver(it) }
    }
}
