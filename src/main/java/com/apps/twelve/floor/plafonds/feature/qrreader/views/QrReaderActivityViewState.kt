/*
 * Moxy view state for the QR reader screen: each view method wraps its call in a command, hands it
 * to the command queue, and then forwards the call to every attached view. All four commands use
 * AddToEndStrategy, so beforeApply appends them to the queue and they are replayed in order to a
 * view that attaches later.
 */
package com.apps.twelve.floor.plafonds.feature.qrreader.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

class `QrReaderActivityView$$State` : MvpViewState<QrReaderActivityView>(), QrReaderActivityView {

    override fun showProgress() {
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)

        // Returning here skips only the direct call and afterApply; the command queued by
        // beforeApply stays, so a progress request made while no view is attached appears when one
        // attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showProgress()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideProgress()
        }

        mViewCommands.afterApply(command)
    }

    override fun logout() {
        val command = LogoutCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.logout()
        }

        mViewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMessage(message)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Command form of showProgress that the queue stores and replays; apply repeats the call on a
     * newly attached view.
     */
    inner class ShowProgressCommand : ViewCommand<QrReaderActivityView>("showProgress", AddToEndStrategy::class.java) {

        override fun apply(view: QrReaderActivityView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<QrReaderActivityView>("hideProgress", AddToEndStrategy::class.java) {

        override fun apply(view: QrReaderActivityView) {
            view.hideProgress()
        }
    }

    inner class LogoutCommand : ViewCommand<QrReaderActivityView>("logout", AddToEndStrategy::class.java) {

        override fun apply(view: QrReaderActivityView) {
            view.logout()
        }
    }

    /**
     * Keeps the message text so a replayed command shows the same message it was created with.
     */
    inner class ShowMessageCommand constructor(val message: String) : ViewCommand<QrReaderActivityView>("showMessage", AddToEndStrategy::class.java) {

        override fun apply(view: QrReaderActivityView) {
            view.showMessage(message)
        }
    }
}
