/*
 * Records and forwards the QR part's two view calls, end of loading and visibility, which come
 * from the base main-part view. Each call is queued with beforeApply, then sent to every attached
 * view and closed with afterApply, or only queued if no view is attached.
 */
package com.apps.twelve.floor.plafonds.feature.main.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

/**
 * Records every call for replay and forwards it to the attached views.
 */
class `MainPartQrFragmentView$$State` :
        MvpViewState<MainPartQrFragmentView>(),
        MainPartQrFragmentView {

    override fun finishLoading() {
        val command = FinishLoadingCommand()
        // With AddToEndStrategy each call is appended, so a view attaching later replays every
        // recorded call.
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
            ViewCommand<MainPartQrFragmentView>("finishLoading", AddToEndStrategy::class.java) {

        override fun apply(view: MainPartQrFragmentView) {
            view.finishLoading()
        }
    }

    override fun setVisibilityFragment(visibility: Boolean) {
        // Setting visibility to false and then true replays as false then true, leaving the part
        // visible.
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
            ViewCommand<MainPartQrFragmentView>("setVisibilityFragment", AddToEndStrategy::class.java) {

        override fun apply(view: MainPartQrFragmentView) {
            view.setVisibilityFragment(visibility)
        }
    }
}
