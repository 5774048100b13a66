/*
 * Queues and forwards IPostponeFragmentView calls. Each override builds a ViewCommand holding its
 * arguments, lets mViewCommands apply that command's strategy, and then calls every attached view.
 * AddToEndSingle commands keep only the latest call per method and replay in order to a view that
 * attaches later, so a recreated view gets back its day list, selection, time slots and animation
 * state. closeTheFragment and timeIsNotAvailable use SkipStrategy and reach only the views
 * attached at call time.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.views

import com.apps.twelve.floor.plafonds.data.model.ScheduleEntity
import com.apps.twelve.floor.plafonds.data.model.WorkDayEntity
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

class `IPostponeFragmentView$$State` : MvpViewState<IPostponeFragmentView>(), IPostponeFragmentView {

    /**
     * With no view attached this call is dropped, and nothing replays it later.
     */
    override fun closeTheFragment() {
        val command = CloseTheFragmentCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.closeTheFragment()
        }

        mViewCommands.afterApply(command)
    }

    inner class CloseTheFragmentCommand() : ViewCommand<IPostponeFragmentView>("closeTheFragment", SkipStrategy::class.java) {
        override fun apply(view: IPostponeFragmentView) {
            view.closeTheFragment()
        }
    }

    /**
     * startAnimation, errorAnimation and revertAnimation carry different tags, so all three can
     * sit in the queue at once and replay in the order of their latest calls. Example:
     * startAnimation then errorAnimation leaves [start, error]. A later revertAnimation makes it
     * [start, error, revert], and another startAnimation then gives [error, revert, start].
     */
    override fun startAnimation() {
        val command = StartAnimationCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.startAnimation()
        }

        mViewCommands.afterApply(command)
    }

    inner class StartAnimationCommand() : ViewCommand<IPostponeFragmentView>("startAnimation", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IPostponeFragmentView) {
            view.startAnimation()
        }
    }

    override fun errorAnimation() {
        val command = ErrorAnimationCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.errorAnimation()
        }

        mViewCommands.afterApply(command)
    }

    inner class ErrorAnimationCommand() : ViewCommand<IPostponeFragmentView>("errorAnimation", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IPostponeFragmentView) {
            view.errorAnimation()
        }
    }

    override fun revertAnimation() {
        val command = RevertAnimationCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.revertAnimation()
        }

        mViewCommands.afterApply(command)
    }

    inner class RevertAnimationCommand() : ViewCommand<IPostponeFragmentView>("revertAnimation", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IPostponeFragmentView) {
            view.revertAnimation()
        }
    }

    /**
     * The command keeps the very list object passed in, so later changes to that list appear when
     * the command is replayed.
     */
    override fun setUpUi(days: MutableList<WorkDayEntity>) {
        val command = SetUpUiCommand(days)
        mViewCommands.beforeApply(command)

        // With no view attached the method returns here. The command has already been queued by
        // beforeApply and reaches the next view through apply.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setUpUi(days)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetUpUiCommand(val days: MutableList<WorkDayEntity>) : ViewCommand<IPostponeFragmentView>("setUpUi", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IPostponeFragmentView) {
            view.setUpUi(days)
        }
    }

    /**
     * Only the newest position survives: setSelectedTime(2) then setSelectedTime(5) leaves one
     * command, and a new view is told 5. clearSelectedTime is queued separately, so
     * setSelectedTime(5) followed by clearSelectedTime replays as select 5, then clear.
     */
    override fun setSelectedTime(position: Int) {
        val command = SetSelectedTimeCommand(position)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setSelectedTime(position)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetSelectedTimeCommand(val position: Int) : ViewCommand<IPostponeFragmentView>("setSelectedTime", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IPostponeFragmentView) {
            view.setSelectedTime(position)
        }
    }

    /**
     * Queue order follows the latest call of each method. Example: setUpUi, then
     * setSelectedDay(2), then setUpUi again leaves [setSelectedDay(2), setUpUi], so a new view is
     * given the day before its day list.
     */
    override fun setSelectedDay(position: Int) {
        val command = SetSelectedDayCommand(position)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setSelectedDay(position)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetSelectedDayCommand(val position: Int) : ViewCommand<IPostponeFragmentView>("setSelectedDay", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IPostponeFragmentView) {
            view.setSelectedDay(position)
        }
    }

    /**
     * showTimeBooking and showNotTime are separate commands, so both stay queued. The one called
     * last also replays last.
     */
    override fun showTimeBooking() {
        val command = ShowTimeBookingCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showTimeBooking()
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowTimeBookingCommand() : ViewCommand<IPostponeFragmentView>("showTimeBooking", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IPostponeFragmentView) {
            view.showTimeBooking()
        }
    }

    override fun showNotTime() {
        val command = ShowNotTimeCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showNotTime()
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowNotTimeCommand() : ViewCommand<IPostponeFragmentView>("showNotTime", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IPostponeFragmentView) {
            view.showNotTime()
        }
    }

    /**
     * Only a hide call exists here. This command stays queued and is replayed to every new view.
     */
    override fun hideProgressBarBookingTime() {
        val command = HideProgressBarBookingTimeCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.hideProgressBarBookingTime()
        }

        mViewCommands.afterApply(command)
    }

    inner class HideProgressBarBookingTimeCommand() : ViewCommand<IPostponeFragmentView>("hideProgressBarBookingTime", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IPostponeFragmentView) {
            view.hideProgressBarBookingTime()
        }
    }

    /**
     * Both names are held in the command and passed again, in the same order, to every view that
     * attaches later.
     */
    override fun setUpRedSquare(serviceName: String, masterName: String) {
        val command = SetUpRedSquareCommand(serviceName, masterName)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setUpRedSquare(serviceName, masterName)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetUpRedSquareCommand(val serviceName: String, val masterName: String) : ViewCommand<IPostponeFragmentView>("setUpRedSquare", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IPostponeFragmentView) {
            view.setUpRedSquare(serviceName, masterName)
        }
    }

    override fun timeIsNotAvailable() {
        val command = TimeIsNotAvailableCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.timeIsNotAvailable()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Skipped, so the notice reaches only views attached at that moment and is not repeated after
     * a view is recreated.
     */
    inner class TimeIsNotAvailableCommand() : ViewCommand<IPostponeFragmentView>("timeIsNotAvailable", SkipStrategy::class.java) {
        override fun apply(view: IPostponeFragmentView) {
            view.timeIsNotAvailable()
        }
    }

    override fun clearSelectedTime() {
        val command = ClearSelectedTimeCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.clearSelectedTime()
        }

        mViewCommands.afterApply(command)
    }

    inner class ClearSelectedTimeCommand() : ViewCommand<IPostponeFragmentView>("clearSelectedTime", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IPostponeFragmentView) {
            view.clearSelectedTime()
        }
    }

    /**
     * As with setUpUi, the same ArrayList object is kept in the command, so a new view receives
     * the schedule as it stands at replay time.
     */
    override fun setTime(scheduleEntities: ArrayList<ScheduleEntity>) {
        val command = SetTimeCommand(scheduleEntities)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setTime(scheduleEntities)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetTimeCommand(val scheduleEntities: ArrayList<ScheduleEntity>) : ViewCommand<IPostponeFragmentView>("setTime", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IPostponeFragmentView) {
            view.setTime(scheduleEntities)
        }
    }
}
