/*
 * Edits the reminder settings through NotificationSettingsFragmentPresenter. Switch changes and
 * picked values go to the presenter, which answers through showDaily, showHourly and showNight to
 * redraw switches and texts. Hour intervals and times of day travel as milliseconds, and days as a
 * count. showNight also keeps the window's start and end, so the time pickers open at the times
 * shown.
 */
package com.apps.twelve.floor.plafonds.feature.settings.fragments

import android.app.TimePickerDialog
import android.support.v7.app.AlertDialog
import android.support.v7.widget.SwitchCompat
import android.widget.TextView
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.base.BaseFragment
import com.apps.twelve.floor.plafonds.feature.settings.presenters.NotificationSettingsFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.settings.views.INotificationSettingsFragmentView
import com.arellomobile.mvp.presenter.InjectPresenter
import java.util.concurrent.TimeUnit

/**
 * The booking reminders: a row's tap flips its switch; the texts open a choice of days, of hours
 * or of the night window's start and end.
 */
class NotificationSettingsFragment : BaseFragment(), INotificationSettingsFragmentView {

    @InjectPresenter
    lateinit var presenter: NotificationSettingsFragmentPresenter

    lateinit var mSwitchHourly: SwitchCompat
    lateinit var mSwitchDaily: SwitchCompat
    lateinit var mSwitchNight: SwitchCompat
    lateinit var mTextViewDaily: TextView
    lateinit var mTextViewHourly: TextView
    lateinit var mTextViewNight: TextView

    override val layoutId = R.layout.fragment_notification_settings

    /**
     * Zero until showNight runs, so a picker opened before that starts at 00:00.
     */
    private var nightStart = 0L
    private var nightEnd = 0L

    fun switchHourly(checked: Boolean) = presenter.setHourlyEnabled(checked)

    fun switchDaily(checked: Boolean) = presenter.setDailyEnabled(checked)

    fun switchNight(checked: Boolean) = presenter.setNightEnabled(checked)

    /**
     * Only the switch changes here; nothing in these three methods reaches the presenter.
     */
    fun setHourlyEnabled() = mSwitchHourly.toggle()

    fun setDailyEnabled() = mSwitchDaily.toggle()

    fun setNightEnabled() = mSwitchNight.toggle()

    fun changeDaily() {
        // The list index maps back to a count: tapping the third entry gives which = 2 and
        // setDays(3).
        val days = (1..7).toList()
        AlertDialog.Builder(activity!!)
                .setTitle(R.string.notification_daily)
                .setItems(days.map { resources.getQuantityString(R.plurals.notification_days, it, it) }.toTypedArray()) { _, which ->
                    presenter.setDays(days[which])
                }
                .show()
    }

    fun changeHourly() {
        // The offered intervals in hours. The pick is sent in milliseconds, so the last entry, 12,
        // becomes 43,200,000.
        val hours = listOf(1, 2, 3, 4, 5, 6, 12)
        AlertDialog.Builder(activity!!)
                .setTitle(R.string.notification_hourly)
                .setItems(hours.map { resources.getQuantityString(R.plurals.notification_hours, it, it) }.toTypedArray()) { _, which ->
                    presenter.setHours(TimeUnit.HOURS.toMillis(hours[which].toLong()))
                }
                .show()
    }

    fun changeNightStart() = pickTime(nightStart) { presenter.setNightStart(it) }

    fun changeNightEnd() = pickTime(nightEnd) { presenter.setNightEnd(it) }

    private fun pickTime(millis: Long, onPicked: (Long) -> Unit) {
        // Example: 79,200,000 ms is 1320 minutes, so the picker opens at 22:00 in 24-hour mode. A
        // pick of 6:30 returns 23,400,000 ms.
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis).toInt()
        TimePickerDialog(activity, { _, hour, minute ->
            onPicked(TimeUnit.HOURS.toMillis(hour.toLong()) + TimeUnit.MINUTES.toMillis(minute.toLong()))
        }, minutes / 60, minutes % 60, true).show()
    }

    override fun showDaily(enabled: Boolean, days: Int) {
        mSwitchDaily.isChecked = enabled
        mTextViewDaily.text = resources.getQuantityString(R.plurals.notification_days, days, days)
    }

    override fun showHourly(enabled: Boolean, millis: Long) {
        mSwitchHourly.isChecked = enabled
        // toHours truncates, so 5,400,000 ms (an hour and a half) shows as 1 hour; only whole-hour
        // values come back unchanged.
        val hours = TimeUnit.MILLISECONDS.toHours(millis).toInt()
        mTextViewHourly.text = resources.getQuantityString(R.plurals.notification_hours, hours, hours)
    }

    override fun showNight(enabled: Boolean, start: Long, end: Long) {
        // Kept for pickTime, so the next picker opens at the time now shown.
        nightStart = start
        nightEnd = end
        mSwitchNight.isChecked = enabled
        mTextViewNight.text = getString(R.string.notification_night_window, time(start), time(end))
    }

    private fun time(millis: Long): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
        // Hours and minutes of the day with leading zeros, so 30 minutes prints 00:30; values of a
        // day or more print hours past 23.
        return String.format("%02d:%02d", minutes / 60, minutes % 60)
    }

    companion object {
        fun newInstance() = NotificationSettingsFragment()
    }
}
