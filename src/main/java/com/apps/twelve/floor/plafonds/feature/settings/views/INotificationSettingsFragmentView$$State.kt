/*
 * Moxy's view state for the reminder settings screen: each view method becomes a command object
 * that its strategy queues and that is also applied at once to any attached views. With
 * AddToEndSingleStrategy a new command of one kind replaces the older one in the queue, so a view
 * attaching later receives only the latest daily, hourly and night values.
 */
package com.apps.twelve.floor.plafonds.feature.settings.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

class `INotificationSettingsFragmentView$$State` : MvpViewState<INotificationSettingsFragmentView>(),
        INotificationSettingsFragmentView {

    override fun showDaily(enabled: Boolean, days: Int) {
        val command = ShowDailyCommand(enabled, days)
        // Queued before the attached check, so the command is kept for replay even when no view is
        // attached.
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach { it.showDaily(enabled, days) }
        // afterApply lets the strategy decide whether the command stays queued once it has been
        // applied.
        mViewCommands.afterApply(command)
    }

    override fun showHourly(enabled: Boolean, millis: Long) {
        val command = ShowHourlyCommand(enabled, millis)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach { it.showHourly(enabled, millis) }
        mViewCommands.afterApply(command)
    }

    override fun showNight(enabled: Boolean, start: Long, end: Long) {
        val command = ShowNightCommand(enabled, start, end)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach { it.showNight(enabled, start, end) }
        mViewCommands.afterApply(command)
    }

    /**
     * Captures the arguments so the call can be replayed unchanged on a later view.
     */
    inner class ShowDailyCommand(val enabled: Boolean, val days: Int) :
            ViewCommand<INotificationSettingsFragmentView>("showDaily", AddToEndSingleStrategy::class.java) {
        override fun apply(view: INotificationSettingsFragmentView) = view.showDaily(enabled, days)
    }

    inner class ShowHourlyCommand(val enabled: Boolean, val millis: Long) :
            ViewCommand<INotificationSettingsFragmentView>("showHourly", AddToEndSingleStrategy::class.java) {
        override fun apply(view: INotificationSettingsFragmentView) = view.showHourly(enabled, millis)
    }

    inner class ShowNightCommand(val enabled: Boolean, val start: Long, val end: Long) :
            ViewCommand<INotificationSettingsFragmentView>("showNight", AddToEndSingleStrategy::class.java) {
        override fun apply(view: INotificationSettingsFragmentView) = view.showNight(enabled, start, end)
    }
}
