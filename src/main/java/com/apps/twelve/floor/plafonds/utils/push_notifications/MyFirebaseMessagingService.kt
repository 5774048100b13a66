/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification that opens
 * PushNotificationActivity when tapped. onMessageReceived hands the message to sendNotification,
 * which takes the title, body and optional color from the notification payload and posts it on a
 * channel that it also creates on API 26 and later. getPendingIntent packs the message's data map
 * into the intent that the tap starts.
 */
package com.apps.twelve.floor.plafonds.utils.push_notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.support.v4.app.NotificationCompat

import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.feature.push.activities.PushNotificationActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import java.util.HashMap

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        sendNotification(remoteMessage)
    }

    /**
     * Title and text are null for a message with no notification payload. The color must be a
     * string that Color.parseColor accepts, such as "#FF0000", or it throws before notify is
     * reached.
     */
    private fun sendNotification(remoteMessage: RemoteMessage) {
        val title = remoteMessage.notification?.title
        val icon = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val text = remoteMessage.notification?.body
        // This channel ID must stay equal to the one created below, or the notification won't show
        // on API 26 and later.
        val builder = NotificationCompat.Builder(this, "com.apps.twelve.floor.salondemo")
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setContentIntent(getPendingIntent(remoteMessage.data))
                .setContentTitle(title)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(icon)
                .setContentText(text)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSound(sound)
                .setAutoCancel(true)
        remoteMessage.notification?.color?.let { builder.setColor(Color.parseColor(it)) }
        val notificationManager = getSystemService("notification") as NotificationManager
        // From API 26 a notification shows only on a channel that exists, so the one posted to is
        // made here (making it again is a no-op).
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(NotificationChannel("com.apps.twelve.floor.salondemo",
                    getString(R.string.notification_channel_push), NotificationManager.IMPORTANCE_HIGH))
        }
        // The fixed ID 0 makes each new push replace the one still showing.
        notificationManager.notify(0, builder.build())
    }


    private fun getPendingIntent(data: Map<String, String>): PendingIntent {
        val bundle = Bundle()
        // The map is copied into a HashMap so it can be stored as a Serializable extra.
        bundle.putSerializable("data", HashMap<String, String>(data))
        val intent = PushNotificationActivity.getIntent(this@MyFirebaseMessagingService, bundle)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and swaps in the newest
        // extras, which matches the single notification ID.
        return PendingIntent.getActivity(this@MyFirebaseMessagingService, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }
}
