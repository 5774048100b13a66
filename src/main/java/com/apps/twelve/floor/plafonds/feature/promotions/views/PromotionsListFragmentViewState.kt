/*
 * Buffers and forwards calls for the promotions list screen. Each of the three methods builds its
 * matching inner command, queues it in mViewCommands, and then calls the same method on every
 * attached view. If no view is attached, the method returns once the command is queued. Each
 * command carries the call's arguments and repeats the call in apply, which the view state uses to
 * replay queued calls onto a view.
 */
package com.apps.twelve.floor.plafonds.feature.promotions.views

import com.apps.twelve.floor.plafonds.data.model.PromotionEntity
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

class `PromotionsListFragmentView$$State` : MvpViewState<PromotionsListFragmentView>(), PromotionsListFragmentView {

    override fun setPromotions(promotionEntities: List<PromotionEntity>) {
        val command = SetPromotionsCommand(promotionEntities)
        // Queuing comes first, so the list survives having no attached view. afterApply is reached
        // only when at least one view received the call.
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setPromotions(promotionEntities)
        }
        mViewCommands.afterApply(command)
    }

    override fun startRefresh() {
        val command = StartRefreshCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.startRefresh()
        }
        mViewCommands.afterApply(command)
    }

    override fun stopRefresh() {
        val command = StopRefreshCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.stopRefresh()
        }
        mViewCommands.afterApply(command)
    }

    inner class SetPromotionsCommand(val promotionEntities: List<PromotionEntity>) : ViewCommand<PromotionsListFragmentView>("setPromotions", AddToEndStrategy::class.java) {
        override fun apply(view: PromotionsListFragmentView) {
            view.setPromotions(promotionEntities)
        }
    }

    /**
     * Start and stop commands both stay queued under append-to-end. A view attaching after
     * startRefresh and then stopRefresh replays both in that order and ends with refreshing
     * stopped.
     */
    inner class StartRefreshCommand : ViewCommand<PromotionsListFragmentView>("startRefresh", AddToEndStrategy::class.java) {
        override fun apply(view: PromotionsListFragmentView) {
            view.startRefresh()
        }
    }

    inner class StopRefreshCommand : ViewCommand<PromotionsListFragmentView>("stopRefresh", AddToEndStrategy::class.java) {
        override fun apply(view: PromotionsListFragmentView) {
            view.stopRefresh()
        }
    }

}
