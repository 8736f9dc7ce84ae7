/*
 * Drives the push-notification service under Robolectric and checks its side effects on the
 * server, the preferences, the announcements view model and the shadow notification manager. The
 * service is built once per test. Every FCM callback is run on a separate thread through asFcm,
 * and any exception it throws surfaces on the test thread. Asynchronous results are awaited with
 * waitUntil before asserting. A news-topic message refetches announcements and posts nothing while
 * the app is in the foreground, but posts a notification when the process looks cached. Only a
 * message from a non-topic sender produces the chat notification.
 */
package com.obnefen.conference3.services

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.messaging.RemoteMessage
import com.obnefen.conference3.AppTest
import com.obnefen.conference3.repo.FirebaseRepository
import com.obnefen.conference3.ui.announcements.AnnouncementsViewModel
import com.obnefen.conference3.util.Notificator
import com.obnefen.conference3.util.ext.hasUserRegisteredFCM
import com.obnefen.conference3.util.ext.prefs
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class PushNotificationsServiceTest : AppTest() {

    /**
     * A getter, so every access reads the current Robolectric application instead of one captured
     * when the test object was made.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The shadow lists the notifications the service posted, so the tests can check for absence
     * (empty) as well as content.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    /**
     * Lazy, so the service is created and its onCreate run only on first use. That happens on the
     * test thread, when asFcm reads it into a local before starting the worker.
     */
    private val service by lazy { Robolectric.buildService(PushNotificationsService::class.java).create().get() }

    /** Calls the service as FCM does: on a worker thread. */
    private fun asFcm(call: PushNotificationsService.() -> Unit) {
        // Reading the lazy property here, not inside the thread, keeps service construction off
        // the worker thread.
        val fcm = service
        var error: Throwable? = null
        // join blocks until the worker ends, so the call behaves synchronously for the test. A
        // throwable is caught and kept, because otherwise it would die with the worker and the
        // test would pass.
        thread { try { fcm.call() } catch (t: Throwable) { error = t } }.join()
        error?.let { throw it }
    }

    /**
     * "from" decides the route: a "/topics/..." value is a topic message, a numeric one is a
     * direct sender. Without a title the message carries data only. With a title it also gets
     * notification keys, title t and body "t!", which is why the chat check expects "Ada" and
     * "Ada!".
     */
    private fun message(from: String, title: String? = null) = RemoteMessage(Bundle().apply {
        putString("from", from)
        putString("body", "data")
        title?.let { putString("gcm.n.e", "1"); putString("gcm.n.title", it); putString("gcm.n.body", "$it!") }
    })

    @Test
    fun newTokenIsRegisteredWithTheServerAndRemembered() {
        // Sending the same token again must be answered "Token already registered", proving
        // onNewToken actually delivered it to the server.
        asFcm { onNewToken("h9-token-1") }
        waitUntil { app.prefs.hasUserRegisteredFCM }
        assertEquals("Token already registered", FirebaseRepository.registerFCMToken("h9-token-1").await())
    }

    @Test
    fun newsTopicMessageMakesTheOpenAppRefetchTheAnnouncements() {
        val activity = launchMain()
        val vm = ViewModelProvider(activity).get(AnnouncementsViewModel::class.java)
        // Waits for the first load so that the counter below only counts loads caused by the
        // message.
        vm.announcements.await()
        // the start-up registration got no token here (no Play services) and ended without registering
        assertFalse(app.prefs.hasUserRegisteredFCM)
        var fetched = 0
        vm.announcements.observeForever { fetched++ }
        // observeForever delivers the current value at once and bumps the counter; resetting it
        // leaves only a refetch to count.
        fetched = 0

        asFcm { onMessageReceived(message("/topics/conferences-c1-news", "Party moved")) }
        waitUntil { fetched > 0 }
        // With an activity in the foreground the news message only refetches; it posts no
        // notification.
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun chatMessageShowsItsNotificationOtherTopicsAndDataOnlyNewsShowNone() {
        // Three messages in one worker call, in order. single() below fails if the polls topic or
        // the data-only news message posted anything as well.
        asFcm {
            onMessageReceived(message("/topics/conferences-c1-polls", "Vote now"))
            onMessageReceived(message("/topics/conferences-c1-news"))
            onMessageReceived(message("123456789012", "Ada"))
        }
        waitUntil { notifications.allNotifications.isNotEmpty() }
        val chat = notifications.allNotifications.single()
        assertEquals(chat, notifications.getNotification(Notificator.CHAT_NOTIFICATION_ID))
        assertEquals(Notificator.CHANNELID_CHAT, chat.channelId)
        assertEquals("Ada", chat.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Ada!", chat.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun newsTopicMessageWhileTheAppIsInTheBackgroundShowsItsNotification() {
        // Making the app's only process IMPORTANCE_CACHED makes it look backgrounded to
        // ActivityManager checks, so news is shown instead of only refetched.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(RunningAppProcessInfo().apply {
            processName = app.packageName
            importance = RunningAppProcessInfo.IMPORTANCE_CACHED
        }))
        asFcm { onMessageReceived(message("/topics/conferences-c1-news", "Party moved")) }
        waitUntil { notifications.allNotifications.isNotEmpty() }
        assertEquals("Party moved", notifications.allNotifications.single().extras.getString(Notification.EXTRA_TITLE))
    }
}
