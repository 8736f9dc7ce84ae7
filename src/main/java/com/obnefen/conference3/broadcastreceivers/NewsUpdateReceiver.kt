/*
 * Wraps a callback in a BroadcastReceiver so the caller supplies the handling logic when it builds
 * the receiver.
 */
package com.obnefen.conference3.broadcastreceivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

/**
 * BroadcastReceiver for news updates.
 */
class NewsUpdateReceiver(val onreceive: (ctx: Context, intent: Intent) -> Unit) :
    BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        Log.d(TAG, "ctx: $context intent: $intent")

        // Every delivery is logged, but the callback runs only when both context and intent are
        // non-null, since its parameters are non-nullable.
        if (context != null && intent != null) {
            onreceive.invoke(context, intent)
        }
    }

    companion object {
        private val TAG: String = NewsUpdateReceiver::class.java.simpleName

        const val ACTION_UPDATE_NEWS = "com.obnefen.conference3.ACTION_REFRESH_NEWS"
    }
}
