/*
 * Moxy view state for the push-notification screen: each view call is wrapped in a command object,
 * queued through mViewCommands, then forwarded to every attached view. Because every command uses
 * AddToEndStrategy, all calls stay queued in order and are replayed to a view that attaches later,
 * such as a recreated activity. The five inner command classes keep the call's argument and repeat
 * the same view method when replayed.
 */
package com.apps.twelve.floor.plafonds.feature.push.views

import com.apps.twelve.floor.plafonds.data.model.NewsEntity
import com.apps.twelve.floor.plafonds.data.model.PromotionEntity
import com.apps.twelve.floor.plafonds.data.model.booking.LastBookingEntity
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy


class `PushNotificationActivityView$$State`
    : MvpViewState<PushNotificationActivityView>(), PushNotificationActivityView {

    override fun showNews(entity: NewsEntity) {
        val command = ShowNewsCommand(entity)
        // beforeApply runs first so the command is queued under its strategy even when no view is
        // attached; the early return below still leaves it queued for replay.
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach { it.showNews(entity) }

        // afterApply lets the strategy act once the call has reached the views, and it is skipped
        // when none were attached.
        mViewCommands.afterApply(command)
    }

    override fun showPromotion(entity: PromotionEntity) {
        val command = ShowPromotionCommand(entity)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach { it.showPromotion(entity)  }

        mViewCommands.afterApply(command)
    }

    override fun showEntryService(entity: LastBookingEntity) {
        val command = ShowEntryServiceCommand(entity)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach { it.showEntryService(entity)  }

        mViewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach { it.hideProgress()  }

        mViewCommands.afterApply(command)
    }

    override fun finishActivity() {
        val command = FinishActivityCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach { it.finishActivity() }

        mViewCommands.afterApply(command)
    }


    // Replays finishActivity; since AddToEndStrategy keeps it in the queue, a view that attaches
    // later is also told to finish.
    inner class FinishActivityCommand()
        : ViewCommand<PushNotificationActivityView>(
            "finishActivity", AddToEndStrategy::class.java) {
        override fun apply(view: PushNotificationActivityView) {
            view.finishActivity()
        }
    }

    inner class HideProgressCommand()
        : ViewCommand<PushNotificationActivityView>(
            "hideProgress", AddToEndStrategy::class.java) {
        override fun apply(view: PushNotificationActivityView) {
            view.hideProgress()
        }
    }

    // Holds the booking passed to showEntryService and hands that same object to each view it is
    // applied to.
    inner class ShowEntryServiceCommand(val LastBookingEntity: LastBookingEntity)
        : ViewCommand<PushNotificationActivityView>(
            "showEntryService", AddToEndStrategy::class.java) {
        override fun apply(view: PushNotificationActivityView) {
            view.showEntryService(LastBookingEntity)
        }
    }

    inner class ShowPromotionCommand(val promotionEntity: PromotionEntity)
        : ViewCommand<PushNotificationActivityView>(
            "showPromotion", AddToEndStrategy::class.java) {
        override fun apply(view: PushNotificationActivityView) {
            view.showPromotion(promotionEntity)
        }
    }

    inner class ShowNewsCommand(val newsEntity: NewsEntity)
        : ViewCommand<PushNotificationActivityView>(
            "showNews", AddToEndStrategy::class.java) {
        override fun apply(view: PushNotificationActivityView) {
            view.showNews(newsEntity)
        }
    }
}
