package com.obnefen.conference3.services

import android.app.PendingIntent
import android.content.Intent
import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.obnefen.conference3.activities.MainActivity
import com.obnefen.conference3.repo.FirebaseRepository
import com.obnefen.conference3.util.notifyAnnouncement
import com.obnefen.conference3.util.notifyChatMessage
import com.obnefen.conference3.util.ext.hasUserRegisteredFCM
import com.obnefen.conference3.util.ext.prefs
import com.obnefen.conference3.util.ext.isAppOnForeground
import io.tpa.tpalib.TPA
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class PushNotificationsService : FirebaseMessagingService(), CoroutineScope by MainScope() {

    private val TAG = "FCM_Service"
    private val LAUNCH_MAINACTIVITY_REQUESTCODE = 444

    /**
     * Called if the FCM registration token is updated. This is called if the current token has
     * expired, been updated or if the device has lost all data.
     * The token is marked as not registered and then registered again.
     *
     * @param token - New token
     */
    override fun onNewToken(token: String) {

        // The flag is cleared first, so it stays false if registration fails or never reports
        // back.
        prefs.hasUserRegisteredFCM = false

        // FCM calls this on a worker thread; LiveData is observed on the main thread.
        launch { reRegisterFCMToken(token) }
    }

    private fun logAndReportNullFCM() {

        // Something went wrong
        val exception = Exception("FCM token that was redelivered was null")
        TPA.reportNonFatalIssue(exception, "Something went wrong with FCM")
        Log.w(TAG, "Something went wrong with FCM", exception)
    }

    /*
     *   Create a MediatorLiveData so that we can remove the 'registerFCMToken' LiveData source,
     *    after it has been handled
     */
    private fun reRegisterFCMToken(token: String) {

        val mediator = MediatorLiveData<String>()

        val firebaseData = FirebaseRepository.registerFCMToken(token)

        mediator.addSource(firebaseData, object : Observer<String> {

            override fun onChanged(t: String?) {

                val prefs = prefs

                // A null result from the repository marks the token unregistered. Any non-null
                // value marks it registered.
                prefs.hasUserRegisteredFCM = t != null


                Log.d(TAG, "Did we REREGISTER the FCM? ${prefs.hasUserRegisteredFCM}")

                TPA.reportNonFatalIssue(Exception(TAG), "Did we REREGISTER the FCM? ${prefs.hasUserRegisteredFCM}")

                // Only the first value is handled. Removing the source stops later emissions from
                // overwriting the flag.
                mediator.removeSource(firebaseData)
            }
        })
        // A MediatorLiveData listens to its sources only while it is observed itself.
        mediator.observeForever { }

    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        Log.d(TAG, "From: ${remoteMessage.from}")
        Log.d(TAG, "Msg Type: ${remoteMessage.messageType}")
        Log.d(TAG, "Message data payload: ${remoteMessage.data}")
        Log.d(TAG, "Message notification: ${remoteMessage.notification}")

        val from = remoteMessage.from

        // Messages with no sender are dropped without a notification.
        if (from != null) {
            // Any sender that is not a topic is treated as a chat message.
            if (from.startsWith("/topics/")) {
                handleTopicsNotification(remoteMessage)
            } else {
                handleChatNotification(remoteMessage)
            }
        }
    }

    /**
     * Show a notification that relates to a 'normal' topic, for example the news topic, whereby the app must NOT be in the foreground
     *
     */
    private fun handleTopicsNotification(remoteMessage: RemoteMessage) {
        val from = remoteMessage.from

        if (from != null) {
            when {
                // Only topics ending in "news" are shown, for example "/topics/news". Every other
                // topic is only logged.
                from.endsWith("news") -> {
                    // We only show the notification if the app is in the background for News items
                    val notification = remoteMessage.notification

                    // Data-only messages on the news topic carry no notification, so nothing is
                    // shown.
                    notification?.let {
                        handleAnnouncementNotification(it)
                    }
                }
                else -> {
                    Log.d(TAG, "Received unhandled notification topic: ${remoteMessage.from}")
                }
            }
        }
    }

    private fun handleChatNotification(remoteMessage: RemoteMessage) {
        val notification = remoteMessage.notification

        notification?.let {
            // This uses the same request code and FLAG_UPDATE_CURRENT as announcements, so both
            // share one PendingIntent to MainActivity.
            val intent = PendingIntent.getActivity(
                this,
                LAUNCH_MAINACTIVITY_REQUESTCODE,
                Intent(applicationContext, MainActivity::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT
            )

            notifyChatMessage(
                it.title ?: "",
                it.body ?: "",
                intent
            )
        }
    }

    /**
     * Before showing the notification, check if the app is on the foreground. If it is, send a refresh signal to fetch new data
     *
     */
    private fun handleAnnouncementNotification(notification: RemoteMessage.Notification) {
        // Check if the App was in the foreground.
        // If it is, send a local broadcast so that the newest data is fetched
        val appWasOnForeground = isAppOnForeground()

        // In the foreground, no notification is posted. Only the refresh broadcast is sent, and it
        // reaches only receivers in this process that registered for this action.
        if (appWasOnForeground) {
            Log.d(TAG, "App was on foreground when firebase notified")
            val refreshIntent = Intent("com.obnefen.conference3.ACTION_REFRESH_NEWS")
            LocalBroadcastManager.getInstance(this).sendBroadcast(refreshIntent)
        } else {
            Log.d(TAG, "Message Notification Body: ${notification.body}")

            val intent = Intent(applicationContext, MainActivity::class.java)
            val pendingIntent = PendingIntent.getActivity(
                applicationContext,
                LAUNCH_MAINACTIVITY_REQUESTCODE,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )

            applicationContext.notifyAnnouncement(notification.title ?: "", notification.body ?: "", pendingIntent)
        }
    }

}
