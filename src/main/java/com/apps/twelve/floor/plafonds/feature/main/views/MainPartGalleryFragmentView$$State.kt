/*
 * Records and forwards the gallery part's view calls: the work list, end of loading and
 * visibility. Each method queues a command with beforeApply, returns if no view is attached, or
 * else calls each view and ends with afterApply. All commands use AddToEndStrategy, so every call
 * is queued and replayed in order to a view that attaches later.
 */
package com.apps.twelve.floor.plafonds.feature.main.views

import com.apps.twelve.floor.plafonds.data.model.OurWorkEntity
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

/**
 * Records every call for replay and forwards it to the attached views.
 */
class `MainPartGalleryFragmentView$$State` :
        MvpViewState<MainPartGalleryFragmentView>(),
        MainPartGalleryFragmentView {

    override fun setList(list: List<OurWorkEntity>) {
        val command = SetListCommand(list)
        // Queued even when no view is attached; three lists sent while detached are all replayed,
        // in order, on attach.
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setList(list)
        }

        // Not reached on the early return above.
        mViewCommands.afterApply(command)
    }

    inner class SetListCommand(@JvmField val list: List<OurWorkEntity>) :
            ViewCommand<MainPartGalleryFragmentView>("setList", AddToEndStrategy::class.java) {

        override fun apply(view: MainPartGalleryFragmentView) {
            view.setList(list)
        }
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

    inner class FinishLoadingCommand() :
            ViewCommand<MainPartGalleryFragmentView>("finishLoading", AddToEndStrategy::class.java) {

        override fun apply(view: MainPartGalleryFragmentView) {
            view.finishLoading()
        }
    }

    override fun setVisibilityFragment(visibility: Boolean) {
        // Every true or false is queued, and replay applies them in order, so the last call
        // decides visibility.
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
            ViewCommand<MainPartGalleryFragmentView>("setVisibilityFragment", AddToEndStrategy::class.java) {

        override fun apply(view: MainPartGalleryFragmentView) {
            view.setVisibilityFragment(visibility)
        }
    }
}
