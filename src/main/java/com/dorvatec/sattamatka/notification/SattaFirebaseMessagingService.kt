/*
 * Turns incoming push messages into system notifications that open MainActivity, and hands
 * refreshed push tokens to FcmTokenManager. Data payloads take precedence over the notification
 * block. Messages are dropped unless POST_NOTIFICATIONS is granted. showNotification builds an
 * intent whose extras carry the deep link, the type key and every data entry, and wraps it in a
 * PendingIntent. It then posts the notification on the channel and priority chosen by the type.
 */
package com.dorvatec.sattamatka.notification

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.RemoteMessage
import com.dorvatec.sattamatka.MainActivity
import com.dorvatec.sattamatka.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import messaging.AppNotification
import app.messaging.BaseMessagingService
import app.messaging.FcmTokenManager
import messaging.NotificationType

// =====================================================
// FCM SERVICE
// =====================================================

@AndroidEntryPoint
class SattaFirebaseMessagingService : BaseMessagingService() {

    @Inject
    lateinit var fcmTokenManager: FcmTokenManager

    /**
     * The SupervisorJob keeps one failed token save from cancelling later launches in this scope.
     */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun onMessageReceived(message: RemoteMessage) {
        val notification: AppNotification? = when {
            // fromData may return null, in which case nothing is shown. Without data, the
            // notification block becomes a GENERAL notice with a fallback title.
            message.data.isNotEmpty() -> AppNotification.fromData(message.data)
            else -> message.notification?.let { notif ->
                AppNotification(
                    type = NotificationType.GENERAL,
                    title = notif.title ?: "Royal Matka",
                    body = notif.body ?: "",
                    deepLink = null,
                    data = emptyMap()
                )
            }
        }

        // Checking here lets showNotification suppress the lint warning and treat a
        // SecurityException as unexpected.
        if (notification != null) {
            // Only try to show notification if we have permission
            if (ContextCompat.checkSelfPermission(
                    this,
                    android.Manifest.permission.POST_NOTIFICATIONS
                ) == android.content.pm.PackageManager.PERMISSION_GRANTED
            ) {
                showNotification(notification)
            }
            // If no permission, notification is silently dropped
        }
    }

    @SuppressLint("MissingPermission")
    private fun showNotification(notif: AppNotification) {
        val intent = Intent(this, MainActivity::class.java).apply {
            // CLEAR_TASK together with NEW_TASK removes the existing task, so MainActivity starts
            // fresh and reads these extras.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            action = Intent.ACTION_MAIN
            addCategory(Intent.CATEGORY_LAUNCHER)
            notif.deepLink?.let { putExtra("deep_link", it) }
            putExtra("notification_type", notif.type.key)
            putExtra("from_notification", true)
            // Data entries are added last, so a data key such as "deep_link" overwrites the value
            // set above.
            notif.data.forEach { (key, value) -> putExtra(key, value) }
        }

        // The request code comes from the clock, giving each notification its own PendingIntent.
        // Because of this, FLAG_UPDATE_CURRENT does not overwrite an earlier notification's
        // extras.
        val pendingIntent = PendingIntent.getActivity(
            this,
            System.currentTimeMillis().toInt(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notification = NotificationCompat.Builder(this, notif.type.channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(notif.title)
            .setContentText(notif.body)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(notif.body)
            )
            .setPriority(
                when (notif.type) {
                    // Time-sensitive types get high priority, STATS_UPDATE default and GENERAL
                    // low.
                    NotificationType.GAME_RESULT,
                    NotificationType.GAME_START,
                    NotificationType.BID_CONFIRM,
                    NotificationType.WALLET -> NotificationCompat.PRIORITY_HIGH
                    NotificationType.STATS_UPDATE -> NotificationCompat.PRIORITY_DEFAULT
                    NotificationType.GENERAL -> NotificationCompat.PRIORITY_LOW
                }
            )
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()

        val notificationManager = NotificationManagerCompat.from(this)
        // The same type and body give the same ID, so a repeat replaces the shown notification.
        // For example, ordinal 2 with a masked hash of 123 gives 20123.
        val notificationId = notif.type.ordinal * 10000 + (notif.body.hashCode() and 0xFFFF)

        try {
            notificationManager.notify(notificationId, notification)
        } catch (e: SecurityException) {
            // This should not happen if we checked permission, but handle gracefully
            Log.e("FCMService", "Failed to show notification - permission denied", e)
        }
    }

    override fun onNewToken(token: String) {
        // The IO scope lets the callback return without waiting for the save.
        scope.launch {
            // Save to local store
            fcmTokenManager.saveToken(token)
        }
    }

    companion object
}
