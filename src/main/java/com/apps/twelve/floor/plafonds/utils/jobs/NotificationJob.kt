/*
 * Runs as a scheduled job that reads a reminder's kind, entry id, service name and time from the
 * job extras and may post one booking reminder. onRunJob first injects the data and authorization
 * managers, then checks the kind's setting, sign-in and isNight, and only then calls
 * showNotification, which ensures the channel, builds a tap intent to the entry screen and posts
 * the notification.
 */
package com.apps.twelve.floor.plafonds.utils.jobs

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.support.v4.app.NotificationCompat

import com.apps.twelve.floor.authorization.AuthorizationManager
import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.data.DataManager
import com.apps.twelve.floor.plafonds.feature.my_booking.activities.EntryActivity
import com.apps.twelve.floor.plafonds.utils.constants.Constants
import com.evernote.android.job.Job

import java.util.Calendar
import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * The same id is passed to the channel and to the builder; on API 26 and later a notification must
 * name an existing channel to be shown.
 */
private const val CHANNEL_ID = "booking_reminders"

/**
 * Shows a booking reminder that opens the entry. Nothing is shown for a signed-out user, when the
 * reminder's kind (daily or hourly) is switched off, or inside the night window while night mode
 * is on.
 */
class NotificationJob : Job() {

    @Inject
    lateinit var mDataManager: DataManager

    @Inject
    lateinit var mAuthorizationManager: AuthorizationManager

    override fun onRunJob(params: Params): Result {
        // Must run before any field use: both lateinit fields are unset until here and throw on
        // access.
        App.appComponent.inject(this)
        val extras = params.extras
        // Any kind other than DAILY, including a missing one that defaults to the empty string, is
        // decided by the hourly setting.
        val enabled = if (extras.getString(Constants.Notifications.NOTIFICATION_TYPE, "") == Constants.Notifications.DAILY)
            mDataManager.isDailyNotificationsEnabled()
        else
            mDataManager.isHourlyNotificationsEnabled()
        if (enabled && mAuthorizationManager.isAuthorized && !isNight()) {
            // A missing entry id becomes 0; a non-numeric one makes toInt throw
            // NumberFormatException.
            showNotification(context,
                    extras.getString(Constants.Notifications.LAST_BOOKING_ENTITY_ID, "0").toInt(),
                    extras.getString(Constants.Notifications.SERVICE, ""),
                    extras.getString(Constants.Notifications.TIME, ""))
        }
        return Result.SUCCESS
    }

    private fun isNight(): Boolean {
        if (!mDataManager.isNightMode()) return false
        val calendar = Calendar.getInstance()
        // Milliseconds since midnight, seconds dropped, so the stored bounds must use the same
        // unit. For example, 23:30 gives 84,600,000, which is past a 23:00 start of 82,800,000, so
        // it is night when the end is 07:00. Equal start and end give an empty window that is
        // never night.
        val now = TimeUnit.HOURS.toMillis(calendar.get(Calendar.HOUR_OF_DAY).toLong()) +
                TimeUnit.MINUTES.toMillis(calendar.get(Calendar.MINUTE).toLong())
        val start = mDataManager.getNotificationHoursNightStart()
        val end = mDataManager.getNotificationHoursNightEnd()
        // The window may wrap past midnight, as the default 23:00 to 07:00 does.
        return if (start <= end) now in start until end else now >= start || now < end
    }

    private fun showNotification(context: Context, entryId: Int, serviceName: String, timeText: String) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.notification_channel_booking), NotificationManager.IMPORTANCE_DEFAULT))
        }
        // FLAG_IMMUTABLE exists only from API 23, so older devices get FLAG_UPDATE_CURRENT alone.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or
                if (Build.VERSION.SDK_INT >= 23) PendingIntent.FLAG_IMMUTABLE else 0
        // The entry id is both this request code and the notification id below. Two reminders for
        // one entry therefore share one tap intent, with its extras refreshed, and the second
        // replaces the first notification.
        val intent = PendingIntent.getActivity(context, entryId, EntryActivity.getIntent(context, entryId), flags)
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(context.getString(R.string.notification_booking_title))
                .setContentText(context.getString(R.string.notification_booking_text, serviceName, timeText))
                .setContentIntent(intent)
                .setAutoCancel(true)
                .build()
        manager.notify(entryId, notification)
    }
}
