/*
 * Moxy view state for the news preview of the main screen: each call is queued as a command, sent
 * to every attached view, and replayed onto views that attach later. Every command uses
 * AddToEndSingleStrategy, so the queue holds at most one command per class. For example, three
 * updateNewsPreview calls made while no view is attached leave just the last list for the next
 * view.
 */
package com.apps.twelve.floor.plafonds.feature.main.views

import com.apps.twelve.floor.plafonds.data.model.NewsEntity
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

class `IMainPartNewsFragmentView$$State` :
        MvpViewState<IMainPartNewsFragmentView>(),
        IMainPartNewsFragmentView {

    override fun updateNewsPreview(newsEntities: List<NewsEntity>) {
        val command = UpdateNewsPreviewCommand(newsEntities)
        // The command is queued even when no view is attached; the return below only skips
        // afterApply, so the preview still reaches a view that attaches later.
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updateNewsPreview(newsEntities)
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
     * Holds the list reference passed in, so a replay shows whatever that list contains at replay
     * time.
     */
    inner class UpdateNewsPreviewCommand(@JvmField val newsEntities: List<NewsEntity>) :
            ViewCommand<IMainPartNewsFragmentView>("updateNewsPreview", AddToEndSingleStrategy::class.java) {

        override fun apply(view: IMainPartNewsFragmentView) {
            view.updateNewsPreview(newsEntities)
        }
    }

    inner class FinishLoadingCommand :
            ViewCommand<IMainPartNewsFragmentView>("finishLoading", AddToEndSingleStrategy::class.java) {

        override fun apply(view: IMainPartNewsFragmentView) {
            view.finishLoading()
        }
    }

    inner class SetVisibilityFragmentCommand(@JvmField val visibility: Boolean) :
            ViewCommand<IMainPartNewsFragmentView>("setVisibilityFragment", AddToEndSingleStrategy::class.java) {

        override fun apply(view: IMainPartNewsFragmentView) {
            view.setVisibilityFragment(visibility)
        }
    }
}
