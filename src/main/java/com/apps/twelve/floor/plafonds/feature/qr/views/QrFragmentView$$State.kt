/*
 * Passes setQr to every attached QrFragmentView and keeps each call as a SetQrCommand queued by
 * AddToEndStrategy, so views that attach later receive all the calls again in order.
 */
package com.apps.twelve.floor.plafonds.feature.qr.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

class `QrFragmentView$$State` : MvpViewState<QrFragmentView>(), QrFragmentView {

    override fun setQr(qrContent: String) {
        val command = SetQrCommand(qrContent)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setQr(qrContent)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Holds the string so the call can be replayed on a view that attaches later.
     */
    inner class SetQrCommand internal constructor(val qrContent: String)
        : ViewCommand<QrFragmentView>("setQr", AddToEndStrategy::class.java) {
        override fun apply(view: QrFragmentView) {
            view.setQr(qrContent)
        }
    }
}
