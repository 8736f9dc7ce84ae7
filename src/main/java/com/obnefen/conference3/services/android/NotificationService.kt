/*
 * Handles incoming Firebase Cloud Messaging messages by logging them. When a message has a
 * notification payload, it posts a notification on the channel named "Default channel" through
 * Notifications.notify. The payload's title and body fill the builder callback, and a big-text
 * style keeps long bodies from being cut short. Tapping the notification opens MainActivity
 * through a PendingIntent that carries the channel name as an extra. Messages with only a data
 * payload are logged and show nothing.
 */
package com.obnefen.conference3.services.android

import android.app.PendingIntent
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.obnefen.conference3.R
import com.obnefen.conference3.activities.MainActivity
import com.obnefen.supertrends.services.Notifications

class NotificationService : FirebaseMessagingService() {

    private val TAG = NotificationService::class.java.simpleName

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "From: ${remoteMessage.from}")

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Log.d(TAG, "Message data payload: " + remoteMessage.data)
        }

        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            val (title, body) = it.title to it.body
            Log.d(TAG, "Message Notification Body: $body")

            val channelName = "Default channel"

            // The lambda only configures the builder it is given, and setAutoCancel dismisses the
            // notification once it is tapped.
            Notifications.notify(this, channelName) { builder ->

                builder.setContentTitle(title)
                builder.setSmallIcon(getNotificationIcon())
                builder.setPriority(NotificationCompat.PRIORITY_HIGH)
                builder.setContentText(body)
                builder.setStyle(NotificationCompat.BigTextStyle().bigText(body))
                builder.setContentIntent(createToNotificationsScreenIntent(channelName))
                builder.setAutoCancel(true)

            }
        }
    }

    private fun createToNotificationsScreenIntent(channelId: String): PendingIntent {
        return PendingIntent.getActivity(
            this, 1, Intent(this, MainActivity::class.java).apply {
                // With SINGLE_TOP, a MainActivity already at the top of the stack receives this
                // intent instead of a second copy being started.
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("NOTIFICATION_CHANNEL", channelId)
            },
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    private fun getNotificationIcon(): Int {
        return R.drawable.ic_notification_goto
    }
}
