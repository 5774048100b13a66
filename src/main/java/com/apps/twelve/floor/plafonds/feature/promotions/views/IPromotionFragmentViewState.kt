/*
 * Stands between a presenter and promotion screens. setContent wraps its argument in a
 * SetContentCommand and queues it in mViewCommands, then forwards the call to every attached view.
 * The command is queued before the view check, so content set while no screen is attached is still
 * kept and replayed when one attaches.
 */
package com.apps.twelve.floor.plafonds.feature.promotions.views

import com.apps.twelve.floor.plafonds.data.model.PromotionEntity
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

class `IPromotionFragmentView$$State` : MvpViewState<IPromotionFragmentView>(), IPromotionFragmentView {
    override fun setContent(promotionEntity: PromotionEntity) {
        val command = SetContentCommand(promotionEntity)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setContent(promotionEntity)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Append-to-end strategy keeps every setContent command in the queue, so repeated calls are
     * all replayed in order onto a view that attaches later.
     */
    inner class SetContentCommand(val promotionEntity: PromotionEntity) : ViewCommand<IPromotionFragmentView>("setContent", AddToEndStrategy::class.java) {
        override fun apply(view: IPromotionFragmentView) {
            view.setContent(promotionEntity)
        }
    }
}
