/*
 * Moxy view state between a presenter and the booking views of the main screen: each call records
 * a command in the state's queue, hands it to every attached view, and the queue is replayed onto
 * views that attach later. All five commands use AddToEndSingleStrategy, which drops any earlier
 * command of the same class before adding the new one to the end. For example, after
 * showProgressBar and then hideProgressBar, both stay queued in that order. Calling
 * showProgressBar again moves it behind the hide, so a newly attached view ends with the bar
 * shown.
 */
package com.apps.twelve.floor.plafonds.feature.main.views

import com.apps.twelve.floor.plafonds.data.model.booking.LastBookingEntity
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

class `IMainPartFragmentBookingView$$State` :
        MvpViewState<IMainPartFragmentBookingView>(),
        IMainPartFragmentBookingView {

    override fun showLastBookings(bookings: List<LastBookingEntity>) {
        val command = ShowLastBookingsCommand(bookings)
        // The command is recorded before the check below, so with no view attached it still waits
        // in the queue and is applied on attach. The early return skips only afterApply.
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showLastBookings(bookings)
        }

        // Lets the strategy act on the command once live views have received it.
        mViewCommands.afterApply(command)
    }

    override fun showProgressBar() {
        val command = ShowProgressBarCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showProgressBar()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideProgressBar() {
        val command = HideProgressBarCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideProgressBar()
        }

        mViewCommands.afterApply(command)
    }

    override fun finishLoading() {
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

    /**
     * Keeps the bookings list so a replay hands the same entries to a view that attaches later.
     */
    inner class ShowLastBookingsCommand(@JvmField val LastBookingEntityList: List<LastBookingEntity>) :
            ViewCommand<IMainPartFragmentBookingView>("showLastBookings", AddToEndSingleStrategy::class.java) {

        override fun apply(view: IMainPartFragmentBookingView) {
            view.showLastBookings(LastBookingEntityList)
        }
    }

    /**
     * Show and hide are separate command classes, so under the single strategy neither removes the
     * other; their order in the queue decides the bar's final state.
     */
    inner class ShowProgressBarCommand :
            ViewCommand<IMainPartFragmentBookingView>("showProgressBar", AddToEndSingleStrategy::class.java) {

        override fun apply(view: IMainPartFragmentBookingView) {
            view.showProgressBar()
        }
    }

    inner class HideProgressBarCommand :
            ViewCommand<IMainPartFragmentBookingView>("hideProgressBar", AddToEndSingleStrategy::class.java) {

        override fun apply(view: IMainPartFragmentBookingView) {
            view.hideProgressBar()
        }
    }

    inner class FinishLoadingCommand :
            ViewCommand<IMainPartFragmentBookingView>("finishLoading", AddToEndSingleStrategy::class.java) {

        override fun apply(view: IMainPartFragmentBookingView) {
            view.finishLoading()
        }
    }

    /**
     * Only the flag from the newest call survives in the queue, since older commands of this class
     * are removed.
     */
    inner class SetVisibilityFragmentCommand(@JvmField val visibility: Boolean) :
            ViewCommand<IMainPartFragmentBookingView>("setVisibilityFragment", AddToEndSingleStrategy::class.java) {

        override fun apply(view: IMainPartFragmentBookingView) {
            view.setVisibilityFragment(visibility)
        }
    }
}
