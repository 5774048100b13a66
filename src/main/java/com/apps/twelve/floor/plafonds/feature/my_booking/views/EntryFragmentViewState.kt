/*
 * Passes every call on the booking-entry view through a command queue, so a view that attaches
 * later replays the latest state. Each override builds a command object and hands it to
 * mViewCommands.beforeApply, which keeps or drops it according to its strategy. The override then
 * forwards the call to each attached view and finally calls afterApply. The inner command classes
 * hold the call's arguments and re-invoke that one view method during replay.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.views

import com.apps.twelve.floor.plafonds.data.model.booking.LastBookingEntity
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

/**
 * Extends MvpViewState to get the command queue and the set of attached views. It also implements
 * the view interface, so a presenter can call it as if it were the view.
 */
class `EntryFragmentView$$State`: MvpViewState<EntryFragmentView>(), EntryFragmentView {
    override fun showConfirmationDialog()
    {
        // beforeApply runs before the attached-view check, so the command is queued even when no
        // view exists. Under AddToEndSingleStrategy it also removes any earlier command of the
        // same class, so at most one is kept.
        val command = ShowConfirmationDialogCommand()
        mViewCommands.beforeApply(command)

        // With no view attached, the method ends here. The command stays queued for the next
        // attach, and afterApply is skipped.
        if(mViews == null || mViews.isEmpty())
        {
            return
        }

        mViews.forEach {
            it.showConfirmationDialog()
        }

        // Reached only after every attached view has handled the call. This lets the strategy
        // adjust the queue after delivery.
        mViewCommands.afterApply(command)
    }

    override fun cancelAlertDialog()
    {
        val command = CancelAlertDialogCommand()
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty())
        {
            return
        }

        mViews.forEach {
            it.cancelAlertDialog()
        }

        mViewCommands.afterApply(command)
    }

    override fun showProgressBar()
    {
        // Show and hide are separate command classes, so both can sit in the queue at once.
        // Calling show, hide, show leaves the queue as hide then show, because the strategy
        // removes the first show and appends the new one at the end. A reattached view therefore
        // ends with the bar shown.
        val command = ShowProgressBarCommand()
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty())
        {
            return
        }

        mViews.forEach {
            it.showProgressBar()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideProgressBar()
    {
        val command = HideProgressBarCommand()
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty())
        {
            return
        }

        mViews.forEach {
            it.hideProgressBar()
        }

        mViewCommands.afterApply(command)
    }

    override fun closeFragment()
    {
        val command = CloseFragmentCommand()
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty())
        {
            return
        }

        mViews.forEach {
            it.closeFragment()
        }

        mViewCommands.afterApply(command)
    }

    override fun openPostponeFragment()
    {
        // This command uses SkipStrategy, so beforeApply stores nothing. If no view is attached
        // the call is lost, and a reattached view never reopens the postpone screen.
        val command = OpenPostponeFragmentCommand()
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty())
        {
            return
        }

        mViews.forEach {
            it.openPostponeFragment()
        }

        mViewCommands.afterApply(command)
    }

    override fun updateTimeInfo(time: String)
    {
        // The time string is captured in the command. Calling this with "10:00" and then "11:00"
        // leaves only the "11:00" command queued, so replay shows the newer value.
        val command = UpdateTimeInfoCommand(time)
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty())
        {
            return
        }

        mViews.forEach {
            it.updateTimeInfo(time)
        }

        mViewCommands.afterApply(command)
    }

    override fun checkStatus()
    {
        val command = CheckStatusCommand()
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty())
        {
            return
        }

        mViews.forEach {
            it.checkStatus()
        }

        mViewCommands.afterApply(command)
    }


    override fun hideProgressBarEntry()
    {
        val command = HideProgressBarEntryCommand()
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty())
        {
            return
        }

        mViews.forEach {
            it.hideProgressBarEntry()
        }

        mViewCommands.afterApply(command)
    }

    override fun setEntry(entryEntity: LastBookingEntity)
    {
        // The command holds the passed entity reference. Replay hands over that same object, so
        // any change made to it after this call is what a reattached view receives.
        val command = SetEntryCommand(entryEntity)
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty())
        {
            return
        }

        mViews.forEach {
            it.setEntry(entryEntity)
        }

        mViewCommands.afterApply(command)
    }

    override fun setVisibilityBtPostpone(visibility: Int)
    {
        // The visibility value is passed to views and kept for replay unchanged. Only the value
        // from the most recent call survives in the queue.
        val command = SetVisibilityBtPostponeCommand(visibility)
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty())
        {
            return
        }

        mViews.forEach {
            it.setVisibilityBtPostpone(visibility)
        }

        mViewCommands.afterApply(command)
    }

    override fun setUpServiceBlock()
    {
        val command = SetUpServiceBlockCommand()
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty())
        {
            return
        }

        mViews.forEach {
            it.setUpServiceBlock()
        }

        mViewCommands.afterApply(command)
    }

    override fun setUpTimeBlock(time: String)
    {
        // setUpTimeBlock has its own command class, separate from updateTimeInfo. The latest call
        // of each is therefore queued independently, and both are replayed.
        val command = SetUpTimeBlockCommand(time)
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty())
        {
            return
        }

        mViews.forEach {
            it.setUpTimeBlock(time)
        }

        mViewCommands.afterApply(command)
    }

    override fun setUpWorkerBlock()
    {
        val command = SetUpWorkerBlockCommand()
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty())
        {
            return
        }

        mViews.forEach {
            it.setUpWorkerBlock()
        }

        mViewCommands.afterApply(command)
    }

    override fun setUpUserData()
    {
        val command = SetUpUserDataCommand()
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty())
        {
            return
        }

        mViews.forEach {
            it.setUpUserData()
        }

        mViewCommands.afterApply(command)
    }

    override fun setUpNote()
    {
        val command = SetUpNoteCommand()
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty())
        {
            return
        }

        mViews.forEach {
            it.setUpNote()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The tag string names the command, and the strategy class decides how it is queued. apply
     * re-invokes only the matching view method when a view attaches.
     */
    inner class ShowConfirmationDialogCommand:
        ViewCommand<EntryFragmentView>("showConfirmationDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EntryFragmentView) {
            view.showConfirmationDialog()
        }
    }

    inner class CancelAlertDialogCommand:
        ViewCommand<EntryFragmentView>("cancelAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EntryFragmentView) {
            view.cancelAlertDialog()
        }
    }

    inner class ShowProgressBarCommand:
        ViewCommand<EntryFragmentView>("showProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EntryFragmentView) {
            view.showProgressBar()
        }
    }

    inner class HideProgressBarCommand:
        ViewCommand<EntryFragmentView>("hideProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EntryFragmentView) {
            view.hideProgressBar()
        }
    }

    inner class CloseFragmentCommand:
        ViewCommand<EntryFragmentView>("closeFragment", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EntryFragmentView) {
            view.closeFragment()
        }
    }

    /**
     * The only command built with SkipStrategy, which matches the annotation on
     * openPostponeFragment in the view interface.
     */
    inner class OpenPostponeFragmentCommand:
        ViewCommand<EntryFragmentView>("openPostponeFragment", SkipStrategy::class.java) {
        override fun apply(view: EntryFragmentView) {
            view.openPostponeFragment()
        }
    }

    /**
     * time is fixed when the command is built, so replay uses the value from the original call.
     */
    inner class UpdateTimeInfoCommand(val time: String):
        ViewCommand<EntryFragmentView>("updateTimeInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EntryFragmentView) {
            view.updateTimeInfo(time)
        }
    }

    inner class CheckStatusCommand:
        ViewCommand<EntryFragmentView>("checkStatus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EntryFragmentView) {
            view.checkStatus()
        }
    }

    inner class HideProgressBarEntryCommand: ViewCommand<EntryFragmentView>("hideProgressBarEntry", AddToEndSingleStrategy::class.java){
        override fun apply(view: EntryFragmentView) {
            view.hideProgressBarEntry()
        }
    }

    inner class SetEntryCommand(val entryEntity: LastBookingEntity): ViewCommand<EntryFragmentView>("setEntry", AddToEndSingleStrategy::class.java){
        override fun apply(view: EntryFragmentView) {
            view.setEntry(entryEntity)
        }
    }
    inner class SetVisibilityBtPostponeCommand(val visibility: Int): ViewCommand<EntryFragmentView>("setVisibilityBtPostpone", AddToEndSingleStrategy::class.java){
        override fun apply(view: EntryFragmentView) {
            view.setVisibilityBtPostpone(visibility)
        }
    }
    inner class SetUpServiceBlockCommand():ViewCommand<EntryFragmentView>("setUpServiceBlock", AddToEndSingleStrategy::class.java){
        override fun apply(view: EntryFragmentView) {
            view.setUpServiceBlock()
        }
    }
    inner class SetUpTimeBlockCommand(val time: String): ViewCommand<EntryFragmentView>("setUpTimeBlock", AddToEndSingleStrategy::class.java){
        override fun apply(view: EntryFragmentView) {
            view.setUpTimeBlock(time)
        }
    }
    inner class SetUpWorkerBlockCommand(): ViewCommand<EntryFragmentView>("setUpWorkerBlock", AddToEndSingleStrategy::class.java){
        override fun apply(view: EntryFragmentView) {
            view.setUpWorkerBlock()
        }
    }
    inner class SetUpUserDataCommand(): ViewCommand<EntryFragmentView>("setUpUserData", AddToEndSingleStrategy::class.java){
        override fun apply(view: EntryFragmentView) {
            view.setUpUserData()
        }
    }


    /**
     * Argument-free commands replay identically. Repeated setUpNote calls still leave a single
     * queued entry under AddToEndSingleStrategy.
     */
    inner class SetUpNoteCommand(): ViewCommand<EntryFragmentView>("setUpNote", AddToEndSingleStrategy::class.java){
        override fun apply(view: EntryFragmentView) {
            view.setUpNote()
        }
    }
}
