package com.quaralio.lane.app.services

import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.quaralio.lane.R
import com.quaralio.lane.app.events.AppEvents
import com.quaralio.lane.app.events.EventType
import com.quaralio.lane.data.repository.FcmTokenRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Receives push messages: a new token goes to the server, and a message is shown as a system
 * notification and makes the app refresh its unread count.
 */
@AndroidEntryPoint
class LaneFirebaseMessagingService : Hilt_LaneFirebaseMessagingService() {
    @Inject lateinit var fcmTokenRepository: FcmTokenRepository
    @Inject lateinit var appEvents: AppEvents

    override fun onNewToken(token: String) {
        fcmTokenRepository.sendTokenToServer(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val title = message.notification?.title ?: message.data["title"]
        val body = message.notification?.body ?: message.data["body"]
        if (title != null || body != null) {
            val channelId = getString(R.string.default_notification_channel_id)
            val manager = getSystemService(NotificationManager::class.java)!!
            manager.createNotificationChannel(
                NotificationChannel(channelId, getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
            val notification = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_stat_lane)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .build()
            manager.notify(message.messageId?.hashCode() ?: System.currentTimeMillis().toInt(), notification)
        }
        appEvents.emit(EventType.REFRESH_USER_VALUE)
    }
}
