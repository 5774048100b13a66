/*
 * Lets the reminder settings screen show and change the daily, hourly and night values that
 * mDataManager stores. Every setter writes one value and then reads its whole group back through
 * the matching show method, so the view always shows what was stored rather than what was entered.
 * Commands go through viewState, which replays the latest of each kind to a view that attaches
 * later.
 */
package com.apps.twelve.floor.plafonds.feature.settings.presenters

import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.base.BasePresenter
import com.apps.twelve.floor.plafonds.feature.settings.views.INotificationSettingsFragmentView
import com.apps.twelve.floor.plafonds.utils.jobs.JobsCreator
import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject

/**
 * Reads and writes the reminder settings kept by DataManager; NotificationJob reads them when a
 * reminder is due.
 */
@InjectViewState
class NotificationSettingsFragmentPresenter : BasePresenter<INotificationSettingsFragmentView>() {

    @Inject
    lateinit var mJobsCreator: JobsCreator

    override fun inject() {
        App.appComponent.inject(this)
    }

    /**
     * Runs once per presenter; later attaches get the three groups replayed from viewState instead
     * of being read again.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        showDaily()
        showHourly()
        showNight()
    }

    private fun showDaily() =
            viewState.showDaily(mDataManager.isDailyNotificationsEnabled(), mDataManager.getNotificationDays())

    private fun showHourly() =
            viewState.showHourly(mDataManager.isHourlyNotificationsEnabled(), mDataManager.getNotificationHours())

    private fun showNight() =
            viewState.showNight(mDataManager.isNightMode(), mDataManager.getNotificationHoursNightStart(),
                    mDataManager.getNotificationHoursNightEnd())

    fun setDailyEnabled(enabled: Boolean) {
        mDataManager.setDailyNotificationsEnabled(enabled)
        showDaily()
    }

    fun setHourlyEnabled(enabled: Boolean) {
        mDataManager.setHourlyNotificationsEnabled(enabled)
        showHourly()
    }

    fun setNightEnabled(enabled: Boolean) {
        mDataManager.setNightMode(enabled)
        showNight()
    }

    fun setDays(days: Int) {
        mDataManager.setNotificationDays(days)
        showDaily()
    }

    /**
     * JobsCreator subtracts this stored value from the time left until a booking.
     */
    fun setHours(millis: Long) {
        mDataManager.setNotificationHours(millis)
        showHourly()
    }

    /**
     * Start and end are stored separately, so each call redraws the night group with the other
     * bound as it is already stored.
     */
    fun setNightStart(millis: Long) {
        mDataManager.setNotificationHoursNightStart(millis)
        showNight()
    }

    fun setNightEnd(millis: Long) {
        mDataManager.setNotificationHoursNightEnd(millis)
        showNight()
    }
}
