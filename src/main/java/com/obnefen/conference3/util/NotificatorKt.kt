@file:JvmName("NotificatorKt")

package com.obnefen.conference3.util

import android.app.PendingIntent
import android.content.Context

/**
 * Kotlin-styled notification builder. Any context-dependent element can use
 * this method to present a notification.
 */
fun Context.notifyChatMessage(title: String, body: String, action: PendingIntent? = null) {
    // Without an action the notification has no tap intent. Posting happens asynchronously.
    Notificator.NotifyChat(this, title, body, action)
}

/**
 * Kotlin-styled notification builder. Any context-dependent element can use
 * this method to present a notification.
 */
fun Context.notifyAnnouncement(title: String, body: String, action: PendingIntent? = null) {
    Notificator.NotifyAnnouncement(this, title, body, action)
}
