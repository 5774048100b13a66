/*
 * Moxy view state for the promotions part of the main screen; calls are queued as commands, sent
 * to attached views and replayed on attach. These commands use AddToEndStrategy, which keeps every
 * command in arrival order. For example, two setPromotions calls with lists A and B made before
 * any view attaches make a new view get setPromotions(A) and then setPromotions(B). The queue
 * grows by one entry per call.
 */
package com.apps.twelve.floor.plafonds.feature.main.views

import com.apps.twelve.floor.plafonds.data.model.PromotionEntity
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

class `IMainPartPromotionsFragmentView$$State` :
        MvpViewState<IMainPartPromotionsFragmentView>(),
        IMainPartPromotionsFragmentView {

    override fun setPromotions(promotions: List<PromotionEntity>) {
        val command = SetPromotionsCommand(promotions)
        // The command is recorded before the no-view check, so it is replayed later even when
        // nothing is attached now.
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setPromotions(promotions)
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
     * Stores the list reference, so a replay delivers its contents as they are at that moment.
     */
    inner class SetPromotionsCommand(@JvmField val promotions: List<PromotionEntity>) :
            ViewCommand<IMainPartPromotionsFragmentView>("setPromotions", AddToEndStrategy::class.java) {

        override fun apply(view: IMainPartPromotionsFragmentView) {
            view.setPromotions(promotions)
        }
    }

    inner class FinishLoadingCommand :
            ViewCommand<IMainPartPromotionsFragmentView>("finishLoading", AddToEndStrategy::class.java) {

        override fun apply(view: IMainPartPromotionsFragmentView) {
            view.finishLoading()
        }
    }

    inner class SetVisibilityFragmentCommand(@JvmField val visibility: Boolean) :
            ViewCommand<IMainPartPromotionsFragmentView>("setVisibilityFragment", AddToEndStrategy::class.java) {

        override fun apply(view: IMainPartPromotionsFragmentView) {
            view.setVisibilityFragment(visibility)
        }
    }
}
