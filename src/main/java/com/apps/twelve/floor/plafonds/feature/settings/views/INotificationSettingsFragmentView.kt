/*
 * Declares the three commands the reminder settings presenter sends. Each command redraws one
 * settings group with its enabled flag and values, and on replay it replaces any earlier call of
 * the same kind.
 */
package com.apps.twelve.floor.plafonds.feature.settings.views

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

/**
 * The reminder settings: the daily reminder (days before), the hourly one (time before) and the
 * night window in which no reminder shows. Times are milliseconds.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface INotificationSettingsFragmentView : MvpView {

    fun showDaily(enabled: Boolean, days: Int)

    fun showHourly(enabled: Boolean, millis: Long)

    fun showNight(enabled: Boolean, start: Long, end: Long)
}
