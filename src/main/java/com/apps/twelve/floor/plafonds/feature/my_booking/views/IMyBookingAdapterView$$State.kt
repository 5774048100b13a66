/*
 * Queues and forwards IMyBookingAdapterView calls. Each override wraps its arguments in a
 * ViewCommand, lets mViewCommands apply that command's strategy, and then calls every attached
 * view directly. AddToEndSingle commands stay queued and reach a view that attaches later through
 * apply. The SkipStrategy command for openPostponeFragment is never stored.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

class `IMyBookingAdapterView$$State` : MvpViewState<IMyBookingAdapterView>(), IMyBookingAdapterView {

    override fun openPostponeFragment(position: Int) {
        val command = OpenPostponeFragmentCommand(position)
        // beforeApply runs before the view check, so the queue is updated even with no view
        // attached. For SkipStrategy it leaves the queue as it is, so a call made with no view
        // attached is lost.
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.openPostponeFragment(position)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Not stored, so a view recreated after a rotation does not open the postpone screen a second
     * time for the same position.
     */
    inner class OpenPostponeFragmentCommand(val position: Int) : ViewCommand<IMyBookingAdapterView>("openPostponeFragment", SkipStrategy::class.java) {
        override fun apply(view: IMyBookingAdapterView) {
            view.openPostponeFragment(position)
        }
    }

    /**
     * Example: showConfirmationDialog(3) then cancelAlertDialog() leaves [show(3), cancel] queued,
     * so a new view shows the dialog and then cancels it. A later showConfirmationDialog(5)
     * removes show(3) and appends show(5), leaving [cancel, show(5)], which ends with a dialog
     * open for position 5.
     */
    override fun showConfirmationDialog(position: Int) {
        val command = ShowConfirmationDialogCommand(position)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showConfirmationDialog(position)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowConfirmationDialogCommand(val position: Int) : ViewCommand<IMyBookingAdapterView>("showConfirmationDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IMyBookingAdapterView) {
            view.showConfirmationDialog(position)
        }
    }

    override fun cancelAlertDialog() {
        val command = CancelAlertDialogCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.cancelAlertDialog()
        }

        mViewCommands.afterApply(command)
    }

    inner class CancelAlertDialogCommand() : ViewCommand<IMyBookingAdapterView>("cancelAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IMyBookingAdapterView) {
            view.cancelAlertDialog()
        }
    }

    /**
     * Show and hide use different tags, so both stay queued and replay in the order of their
     * latest calls. The indicator ends in whichever state was set last.
     */
    override fun showProgressBarCancel() {
        val command = ShowProgressBarCancelCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showProgressBarCancel()
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowProgressBarCancelCommand() : ViewCommand<IMyBookingAdapterView>("showProgressBarCancel", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IMyBookingAdapterView) {
            view.showProgressBarCancel()
        }
    }

    override fun hideProgressBarCancel() {
        val command = HideProgressBarCancelCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.hideProgressBarCancel()
        }

        mViewCommands.afterApply(command)
    }

    inner class HideProgressBarCancelCommand() : ViewCommand<IMyBookingAdapterView>("hideProgressBarCancel", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IMyBookingAdapterView) {
            view.hideProgressBarCancel()
        }
    }
}
