/*
 * Records and forwards the novelty part's view calls: its content, end of loading and visibility.
 * Each method queues a command with beforeApply, stops if no view is attached, or else calls every
 * view and ends with afterApply. Under AddToEndStrategy nothing is replaced, so a reattaching view
 * replays every call in its original order.
 */
package com.apps.twelve.floor.plafonds.feature.main.views

import com.apps.twelve.floor.plafonds.data.model.NoveltyEntity
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

/**
 * Records every call for replay and forwards it to the attached views.
 */
class `MainPartNoveltyView$$State` :
        MvpViewState<MainPartNoveltyView>(),
        MainPartNoveltyView {

    override fun setContent(noveltyEntity: NoveltyEntity) {
        val command = SetContentCommand(noveltyEntity)
        // Queued before the empty check, so content set while detached appears once a view
        // attaches.
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setContent(noveltyEntity)
        }

        // Runs only when the call has reached the attached views.
        mViewCommands.afterApply(command)
    }

    /**
     * The entity is stored as passed, and the same object is handed to each replaying view.
     */
    inner class SetContentCommand(@JvmField val noveltyEntity: NoveltyEntity) :
            ViewCommand<MainPartNoveltyView>("setContent", AddToEndStrategy::class.java) {

        override fun apply(view: MainPartNoveltyView) {
            view.setContent(noveltyEntity)
        }
    }

    override fun finishLoading() {
        // Calling finishLoading twice queues two commands, and both run again on replay.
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
            ViewCommand<MainPartNoveltyView>("finishLoading", AddToEndStrategy::class.java) {

        override fun apply(view: MainPartNoveltyView) {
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
            ViewCommand<MainPartNoveltyView>("setVisibilityFragment", AddToEndStrategy::class.java) {

        override fun apply(view: MainPartNoveltyView) {
            view.setVisibilityFragment(visibility)
        }
    }
}
