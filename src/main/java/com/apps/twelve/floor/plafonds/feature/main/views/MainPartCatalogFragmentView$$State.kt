/*
 * Moxy view state for the catalog part of the main screen: each call becomes a command that is
 * queued, passed to every attached view and replayed for views that attach later. AddToEndStrategy
 * keeps every queued command, so repeated calls pile up rather than replace one another. For
 * example, setVisibilityFragment(true) followed by setVisibilityFragment(false) makes a newly
 * attached view receive both calls in that order and end up hidden.
 */
package com.apps.twelve.floor.plafonds.feature.main.views

import com.apps.twelve.floor.plafonds.data.model.category.CatalogEntity
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

class `MainPartCatalogFragmentView$$State` :
        MvpViewState<MainPartCatalogFragmentView>(),
        MainPartCatalogFragmentView {

    override fun setCatalog(list: List<CatalogEntity>) {
        val command = SetCatalogCommand(list)
        // The command is queued before the empty check, so the catalog reaches a view that
        // attaches later; afterApply runs only when views were present.
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setCatalog(list)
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
     * Holds the catalog list given by the caller, and every replay hands that same list to the
     * view.
     */
    inner class SetCatalogCommand(@JvmField val list: List<CatalogEntity>) :
            ViewCommand<MainPartCatalogFragmentView>("setCatalog", AddToEndStrategy::class.java) {

        override fun apply(view: MainPartCatalogFragmentView) {
            view.setCatalog(list)
        }
    }

    inner class FinishLoadingCommand :
            ViewCommand<MainPartCatalogFragmentView>("finishLoading", AddToEndStrategy::class.java) {

        override fun apply(view: MainPartCatalogFragmentView) {
            view.finishLoading()
        }
    }

    inner class SetVisibilityFragmentCommand(@JvmField val visibility: Boolean) :
            ViewCommand<MainPartCatalogFragmentView>("setVisibilityFragment", AddToEndStrategy::class.java) {

        override fun apply(view: MainPartCatalogFragmentView) {
            view.setVisibilityFragment(visibility)
        }
    }
}
