/*
 * Creates one high-importance notification channel and posts notifications through the platform
 * manager. Call init before notify on Android O and later, where posting needs an existing
 * channel. notify lets the caller configure a channel-bound builder, then posts it under an id
 * from a shared counter.
 */
package com.obnefen.supertrends.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

object Notifications {
    private val TAG = Notifications::class.java.simpleName
    const val CHANNEL_DEFAULT = "Default channel"

  /**
   * Starts at 1 and grows by one per notify call, held only in memory, so ids restart at 1 with
   * the process.
   */
  private var ids = 1

  fun init(context: Context) {
    val notificationManager = getNotificationManager(context)
    initializeNotificationChannels(notificationManager)
    Log.d(TAG, "Notifications have been successfully initialized")
  }

  private fun initializeNotificationChannels(notificationManager: NotificationManagerCompat) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      notificationManager.createNotificationChannels(
          listOf(
              Notifications {
                channelId = CHANNEL_DEFAULT
                channelName = "This is the default channel"
                importance = NotificationManager.IMPORTANCE_HIGH
              }
          )
      )
    }
  }

  /**
   * Applies the lambda to a fresh NotificationBuilder and turns its three fields into a
   * NotificationChannel, a class from Android O, so it is only called inside the version check.
   */
  private operator fun Notifications.invoke(builder: NotificationBuilder.() -> Unit): NotificationChannel {
    val notificationBuilder = NotificationBuilder()
    builder(notificationBuilder)
    return NotificationChannel(notificationBuilder.channelId, notificationBuilder.channelName, notificationBuilder.importance)
  }

  fun notify(
      context: Context, channelId:String = CHANNEL_DEFAULT,
      builderFunc: (NotificationCompat.Builder) -> NotificationCompat.Builder
  ) = with(context) {
    val builder = NotificationCompat.Builder(this, channelId)

    val notification = builderFunc(builder).build()
    val notificationManager = getNotificationManager(this)
    // Each notification gets its own id
    notificationManager.notify(ids++, notification)
  }

  private fun getNotificationManager(context: Context) =
      NotificationManagerCompat.from(context)
  /**
   * Fields the lambda leaves unset keep these defaults.
   */
  data class NotificationBuilder(
      var channelId: String = "Default Channel Id",
      var channelName: String = "Default Channel Name",
      var importance: Int = NotificationManagerCompat.IMPORTANCE_DEFAULT
  )
}
