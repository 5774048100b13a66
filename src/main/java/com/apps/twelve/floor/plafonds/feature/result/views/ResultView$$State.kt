/*
 * Relays each ResultView call from the presenter to every attached view and records it as a
 * command in the queue, so later views can catch up. Each method builds a command holding its
 * argument and passes it to beforeApply. It then calls the method on each attached view and calls
 * afterApply only if views exist. The content and image commands use AddToEndStrategy and stay
 * queued for replay. The analytics command uses OneExecutionStateStrategy, which matches the
 * annotation on ResultView.
 */
package com.apps.twelve.floor.plafonds.feature.result.views

import com.apps.twelve.floor.plafonds.data.model.ResultEntity
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

open class `ResultView$$State` : MvpViewState<ResultView>(), ResultView {

    /**
     * With OneExecutionStateStrategy this command runs once and then leaves the queue, so a view
     * attaching later does not run sendAnalytics again with the same entity.
     */
    override fun sendAnalytics(entity: ResultEntity) {
        val command = SendAnalyticsCommand(entity)
        // If no view is attached yet, beforeApply still queues the command, so the first view to
        // attach receives the analytics call then.
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.sendAnalytics(entity)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun setContent(entity: ResultEntity) {
        // Each call appends another command, so after two fetches a newly attached view replays
        // both and ends on the second entity.
        val command = SetContentCommand(entity)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setContent(entity)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showImages(list: ArrayList<String>) {
        // ShowImagesCommand keeps a reference to this ArrayList, so later changes to the list show
        // up when it is replayed.
        val command = ShowImagesCommand(list)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showImages(list)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun setImage(s: String) {
        // Queued like the other AddToEndStrategy commands, so every image set since the queue
        // began is replayed in order.
        val command = SetImageCommand(s)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setImage(s)
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class SendAnalyticsCommand(val resultEntity: ResultEntity) : ViewCommand<ResultView>("sendAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ResultView) {
            view.sendAnalytics(resultEntity)
        }
    }

    inner class SetContentCommand(val resultEntity: ResultEntity) : ViewCommand<ResultView>("setContent", AddToEndStrategy::class.java) {
        override fun apply(view: ResultView) {
            view.setContent(resultEntity)
        }
    }

    inner class ShowImagesCommand(val images: ArrayList<String>) : ViewCommand<ResultView>("showImages", AddToEndStrategy::class.java) {
        override fun apply(view: ResultView) {
            view.showImages(images)
        }
    }

    inner class SetImageCommand(val image: String) : ViewCommand<ResultView>("setImage", AddToEndStrategy::class.java) {
        override fun apply(view: ResultView) {
            view.setImage(image)
        }
    }
}
