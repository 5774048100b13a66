/*
 * Passes each review-screen call through a command queue so state survives view re-attachment.
 * Every override builds a command, registers it with beforeApply, and forwards the call to each
 * attached view. It calls afterApply only after that delivery, and returns early when no view is
 * attached. The inner command classes store the arguments and repeat the single view call during
 * replay.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

class `IReviewActivityView$$State`: MvpViewState<IReviewActivityView>(), IReviewActivityView {

    override fun finish()
    {
        val command = FinishCommand()
        mViewCommands.beforeApply(command)

        // Without an attached view, the call waits in the queue. This includes finish, so a view
        // that attaches afterwards is told to finish on replay.
        if(mViews == null || mViews.isEmpty())
        {
            return
        }

        mViews.forEach {
            it.finish()
        }

        mViewCommands.afterApply(command)
    }

    override fun addImageToList(photoReviewEntity: String)
    {
        // Only the newest image command of this class is kept. After adding "a" and then "b", a
        // reattached view replays just "b", not both images.
        val command = AddImageToListCommand(photoReviewEntity)
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty())
        {
            return
        }

        mViews.forEach {
            it.addImageToList(photoReviewEntity)
        }

        mViewCommands.afterApply(command)
    }

    override fun startAnimation()
    {
        // Start and stop are distinct command classes, and both may stay queued. Whichever was
        // called last ends up at the end of the queue and decides the final animation state on
        // replay.
        val command = StartAnimationCommand()
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty())
        {
            return
        }

        mViews.forEach {
            it.startAnimation()
        }

        mViewCommands.afterApply(command)
    }

    override fun stopAnimation()
    {
        val command = StopAnimationCommand()
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty())
        {
            return
        }

        mViews.forEach {
            it.stopAnimation()
        }

        mViewCommands.afterApply(command)
    }

    override fun showMessage(title: String, message: String)
    {
        // Title and message are stored together in one command. A later showMessage replaces both
        // values in the queue.
        val command = ShowMessageCommand(title, message)
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty())
        {
            return
        }

        mViews.forEach {
            it.showMessage(title, message)
        }

        mViewCommands.afterApply(command)
    }

    override fun setRecyclerView()
    {
        val command = SetRecyclerViewCommand()
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty())
        {
            return
        }

        mViews.forEach {
            it.setRecyclerView()
        }

        mViewCommands.afterApply(command)
    }

    inner class FinishCommand:
        ViewCommand<IReviewActivityView>("finish", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IReviewActivityView) {
            view.finish()
        }
    }

    inner class AddImageToListCommand(val photoReviewEntity: String):
        ViewCommand<IReviewActivityView>("addImageToList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IReviewActivityView) {
            view.addImageToList(photoReviewEntity)
        }
    }

    inner class StartAnimationCommand:
        ViewCommand<IReviewActivityView>("startAnimation", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IReviewActivityView) {
            view.startAnimation()
        }
    }

    inner class StopAnimationCommand:
        ViewCommand<IReviewActivityView>("stopAnimation", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IReviewActivityView) {
            view.stopAnimation()
        }
    }

    inner class ShowMessageCommand(val title: String, val message: String):
        ViewCommand<IReviewActivityView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IReviewActivityView) {
            view.showMessage(title, message)
        }
    }

    inner class SetRecyclerViewCommand:
        ViewCommand<IReviewActivityView>("setRecyclerView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IReviewActivityView) {
            view.setRecyclerView()
        }
    }

}
