/*
 * Turns a booking into at most two android-job requests and tells JobManager which Job to run.
 * createNotification computes two delays from the lead times in mDataManager and passes each one
 * to schedule. schedule drops delays that are not positive and puts the booking data into the
 * request extras. When a request is due, create returns a NotificationJob for any tag.
 */
package com.apps.twelve.floor.plafonds.utils.jobs

import android.content.Context

import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.data.DataManager
import com.apps.twelve.floor.plafonds.utils.constants.Constants
import com.evernote.android.job.Job
import com.evernote.android.job.JobCreator
import com.evernote.android.job.JobManager
import com.evernote.android.job.JobRequest
import com.evernote.android.job.util.support.PersistableBundleCompat

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Schedules the booking reminders (android-job) and builds their jobs. A booking's reminders are
 * tagged with its entry id, so cancelJob(id) drops them all.
 */
class JobsCreator : JobCreator {

    @Inject
    lateinit var mDataManager: DataManager

    @Inject
    lateinit var mContext: Context

    /**
     * Injection runs in the constructor, so mDataManager is ready before any createNotification
     * call.
     */
    init {
        App.appComponent.inject(this)
    }

    override fun create(tag: String): Job = NotificationJob()

    /**
     * Schedules a reminder notificationDays before the booking and one notificationHours before
     * it; a reminder whose moment has already passed is left out. delayMs is the time left until
     * the booking.
     */
    fun createNotification(jobId: String, delayMs: Long, serviceName: String, timeText: String, isoTime: String) {
        // With 3 days left and notificationDays 1, the daily reminder fires after 2 days; with
        // notificationDays 5 the delay is negative and schedule skips it.
        val daily = delayMs - TimeUnit.DAYS.toMillis(mDataManager.getNotificationDays().toLong())
        val hourly = delayMs - mDataManager.getNotificationHours()
        schedule(jobId, daily, Constants.Notifications.DAILY, serviceName, timeText, isoTime)
        schedule(jobId, hourly, Constants.Notifications.HOURLY, serviceName, timeText, isoTime)
    }

    fun cancelJob(tag: String) {
        JobManager.instance().cancelAllForTag(tag)
    }

    private fun schedule(jobId: String, delayMs: Long, type: String, serviceName: String, timeText: String, isoTime: String) {
        // A delay of zero counts as passed too, so a reminder due right now is not scheduled.
        if (delayMs <= 0) return
        val extras = PersistableBundleCompat()
        extras.putString(Constants.Notifications.NOTIFICATION_TYPE, type)
        extras.putString(Constants.Notifications.SERVICE, serviceName)
        extras.putString(Constants.Notifications.TIME, timeText)
        extras.putString(Constants.Notifications.DATE, isoTime)
        extras.putString(Constants.Notifications.LAST_BOOKING_ENTITY_ID, jobId)
        // jobId serves as both the tag and the LAST_BOOKING_ENTITY_ID extra, so both reminders of
        // a booking share one tag.
        JobRequest.Builder(jobId)
                .setExact(delayMs)
                .setExtras(extras)
                .build()
                .schedule()
    }
}
