/*
 * Records and forwards the schedule part's view calls: the date, end of loading and visibility.
 * Each method queues a command with beforeApply, returns early when no view is attached, or else
 * calls every view and ends with afterApply. All commands use AddToEndStrategy, so each call is
 * kept and replayed in order.
 */
package com.apps.twelve.floor.plafonds.feature.main.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

/**
 * Records every call for replay and forwards it to the attached views.
 */
class `MainPartScheduleFragmentView$$State` :
        MvpViewState<MainPartScheduleFragmentView>(),
        MainPartScheduleFragmentView {

    override fun setDate(day: String, month: String) {
        // Both strings go into one command, so day and month are always replayed together.
        val command = SetDateCommand(day, month)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setDate(day, month)
        }

        // Skipped on the early return; runs only once the attached views have the date.
        mViewCommands.afterApply(command)
    }

    /**
     * Setting the date twice queues two commands; a reattached view applies both and ends on the
     * second.
     */
    inner class SetDateCommand(@JvmField val day: String, @JvmField val month: String) :
            ViewCommand<MainPartScheduleFragmentView>("setDate", AddToEndStrategy::class.java) {

        override fun apply(view: MainPartScheduleFragmentView) {
            view.setDate(day, month)
        }
    }

    override fun finishLoading() {
        // Queued like the date, even with no view attached.
        val command = FinishLoadingCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.finishLoading()
        }

        mViewCommands.afterApply(command)
    }

    inner class FinishLoadingCommand() :
            ViewCommand<MainPartScheduleFragmentView>("finishLoading", AddToEndStrategy::class.java) {

        override fun apply(view: MainPartScheduleFragmentView) {
            view.finishLoading()
        }
    }

    override fun setVisibilityFragment(visibility: Boolean) {
        val command = SetVisibilityFragmentCommand(visibility)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setVisibilityFragment(visibility)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetVisibilityFragmentCommand(@JvmField val visibility: Boolean) :
            ViewCommand<MainPartScheduleFragmentView>("setVisibilityFragment", AddToEndStrategy::class.java) {

        override fun apply(view: MainPartScheduleFragmentView) {
            view.setVisibilityFragment(visibility)
        }
    }
}
