/*
 * Forwards openQrFragment to each attached QrActivityView and records it as a command in the
 * view-state queue, which Moxy replays to views attached later.
 */
package com.apps.twelve.floor.plafonds.feature.qr.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

class `QrActivityView$$State` : MvpViewState<QrActivityView>(), QrActivityView {

    override fun openQrFragment(content: String) {
        val command = OpenQrFragmentCommand(content)
        mViewCommands.beforeApply(command)

        // beforeApply has already queued the command, so returning here with no views still keeps
        // it for replay.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.openQrFragment(content)
        }

        mViewCommands.afterApply(command)
    }

    inner class OpenQrFragmentCommand internal constructor(val content: String)
        : ViewCommand<QrActivityView>("openQrFragment", AddToEndStrategy::class.java) {
        override fun apply(view: QrActivityView) {
            view.openQrFragment(content)
        }
    }
}
