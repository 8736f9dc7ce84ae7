package com.obnefen.conference3.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.obnefen.conference3.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Utility singleton to wrap creation of push notifications
 */

class Notificator private constructor() {

    /**
     * Builds a NotificationChannel, which exists only on API 26+. Use it only inside
     * buildNotificationChannelWith.
     */
    private data class NotificationChannelData
        (
        val channelID: String,
        val channelName: String,
        val channelDescription: String,
        val channelImportance: Int = NotificationManager.IMPORTANCE_DEFAULT
    ) {
        // Each read creates a new NotificationChannel object from the stored fields.
        val channel
            get() = NotificationChannel(channelID, channelName, channelImportance).apply {
                description = channelDescription
            }
    }

    companion object {
        const val CHANNELID_CHAT = "CHAT"
        const val CHANNELID_ANNOUNCEMENTS = "ANNOUNCEMENTS"
        /**
         * Fixed IDs mean a new chat notification replaces the previous one instead of stacking.
         * Announcements use their own ID, so the two kinds never replace each other.
         */
        const val CHAT_NOTIFICATION_ID = 2308
        const val ANNOUNCEMENT_NOTIFICATION_ID = 2309

        /**
         * Notify chat message with default look`n`feel.
         * @param title Notification title
         * @param body Notification body
         * @param action Intent to start when user taps the notification. If null, no tap intent
         * is set.
         */
        fun NotifyChat(ctx: Context, title: String, body: String, action: PendingIntent?) {
            // The notification is posted asynchronously on the main thread, so this returns before
            // anything is shown.
            GlobalScope.launch(Dispatchers.Main) {
                with(basicChatNotificationConfig(ctx.applicationContext)) {
                    // attach the tap intent, if any
                    action?.also {
                        setContentIntent(it)
                    }
                    setContentTitle(title)
                    setContentText(body)
                    // Content text shows as one line when collapsed. BigTextStyle shows the whole
                    // body when expanded.
                    setStyle(NotificationCompat.BigTextStyle().bigText(body))
                }.build()
                    .also {
                        NotificationManagerCompat
                            .from(ctx)
                            .notify(CHAT_NOTIFICATION_ID, it)
                    }
            }
        }

        /**
         * Notify app announcement with default look`n`feel.
         * @param title Notification title
         * @param body Notification body
         * @param action Intent to start when user taps the notification
         */
        fun NotifyAnnouncement(
            ctx: Context,
            title: String,
            body: String,
            action: PendingIntent?
        ) {
            GlobalScope.launch(Dispatchers.Main) {
                with(basicAnnouncementNotificationConfig(ctx.applicationContext)) {
                    // attach the tap intent, if any
                    action?.also {
                        setContentIntent(it)
                    }
                    setContentTitle(title)
                    setContentText(body)
                    setStyle(NotificationCompat.BigTextStyle().bigText(body))
                }.build()
                    .also {
                        NotificationManagerCompat
                            .from(ctx)
                            .notify(ANNOUNCEMENT_NOTIFICATION_ID, it)
                    }
            }
        }

        /**
         * Registers the chat notification channel (on API 26+) and returns a builder
         * with the common chat notification settings.
         */
        private fun basicChatNotificationConfig(ctx: Context): NotificationCompat.Builder {
            // The channel is registered again on every notification. Android ignores a repeat
            // registration of an existing ID apart from name and description updates, so this is
            // allowed.
            buildNotificationChannelWith {
                val channelData = NotificationChannelData(
                    channelID = CHANNELID_CHAT,
                    channelName = "Chat notifications",
                    channelDescription = "Notification channel for the chat feature",
                    channelImportance = NotificationManager.IMPORTANCE_HIGH
                )
                (ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                    .also {
                        it.createNotificationChannel(channelData.channel)
                    }
            }
            // The channel ID must match the one registered above. On API 26+ importance comes from
            // the channel, and setPriority only affects older versions. Auto-cancel removes the
            // notification when it is tapped.
            return NotificationCompat.Builder(ctx.applicationContext, CHANNELID_CHAT)
                .setSmallIcon(notificationIcon)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
        }

        /**
         * Registers the announcements notification channel (on API 26+) and returns a builder
         * with the common announcement notification settings.
         */
        private fun basicAnnouncementNotificationConfig(ctx: Context): NotificationCompat.Builder {
            buildNotificationChannelWith {
                val channelData = NotificationChannelData(
                    channelID = CHANNELID_ANNOUNCEMENTS,
                    channelName = "Announcements notifications",
                    channelDescription = "Notification channel for the app news",
                    channelImportance = NotificationManager.IMPORTANCE_HIGH
                )
                (ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                    .also {
                        it.createNotificationChannel(channelData.channel)
                    }
            }
            return NotificationCompat.Builder(ctx.applicationContext, CHANNELID_ANNOUNCEMENTS)
                .setSmallIcon(notificationIcon)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
        }

        /**
         * Inline, so the block can use the caller's locals. It runs only on API 26+, where
         * channels exist.
         */
        private inline fun buildNotificationChannelWith(builderBlock: () -> Unit) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builderBlock()
            }
        }

        val notificationIcon
            get() = R.drawable.ic_notification_goto
    }
}
