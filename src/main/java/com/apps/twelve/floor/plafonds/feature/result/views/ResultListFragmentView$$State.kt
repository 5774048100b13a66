/*
 * Relays each ResultListFragmentView call from the presenter to every attached view and records it
 * as a command, so a view that attaches later can replay what it missed. Each method wraps its
 * argument in a command and passes it to beforeApply. It then calls the method on each attached
 * view and calls afterApply only if at least one view was present. All four commands use
 * AddToEndStrategy, so they stay queued in call order.
 */
package com.apps.twelve.floor.plafonds.feature.result.views

import com.apps.twelve.floor.plafonds.data.model.ResultEntity
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

open class `ResultListFragmentView$$State` : MvpViewState<ResultListFragmentView>(), ResultListFragmentView {

    override fun setTitle() {
        val command = SetTitleCommand()
        // beforeApply runs before the view check, so the command is queued even with no view
        // attached and is replayed once one attaches.
        mViewCommands.beforeApply(command)

        // When no view is attached, nothing is forwarded and afterApply is skipped.
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setTitle()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun stopSwipe() {
        val command = StopSwipeCommand()
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.stopSwipe()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun startSwipe() {
        val command = StartSwipeCommand()
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.startSwipe()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun setList(list: List<ResultEntity>) {
        val command = SetListCommand(list)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setList(list)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The command holds a reference to the list, so a replay passes the same list object.
     */
    inner class SetListCommand(val results: List<ResultEntity>) : ViewCommand<ResultListFragmentView>("setList", AddToEndStrategy::class.java) {
        override fun apply(view: ResultListFragmentView) {
            view.setList(results)
        }
    }

    /**
     * Start and stop commands both stay queued, so a view attaching after a fetch replays
     * startSwipe and then stopSwipe and ends with the indicator hidden.
     */
    inner class StartSwipeCommand : ViewCommand<ResultListFragmentView>("startSwipe", AddToEndStrategy::class.java) {
        override fun apply(view: ResultListFragmentView) {
            view.startSwipe()
        }
    }

    inner class StopSwipeCommand : ViewCommand<ResultListFragmentView>("stopSwipe", AddToEndStrategy::class.java) {
        override fun apply(view: ResultListFragmentView) {
            view.stopSwipe()
        }
    }

    /**
     * Replayed to each newly attached view, so the title is set again after reattachment.
     */
    inner class SetTitleCommand : ViewCommand<ResultListFragmentView>("setTitle", AddToEndStrategy::class.java) {
        override fun apply(view: ResultListFragmentView) {
            view.setTitle()
        }
    }
}
