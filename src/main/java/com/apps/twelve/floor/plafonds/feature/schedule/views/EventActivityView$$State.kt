/*
 * Stands between the presenter and the attached EventActivityView instances. Every interface call
 * is wrapped in a ViewCommand, recorded in mViewCommands, then forwarded to each view in mViews.
 * Recording comes first, so a call made while no view is attached is still kept and can be
 * replayed later through the command's apply. Every command uses AddToEndStrategy, so calls are
 * appended in order and none replaces an earlier one of the same name. Each method follows the
 * same three steps; only the command type and its captured arguments differ.
 */
package com.apps.twelve.floor.plafonds.feature.schedule.views

import com.apps.twelve.floor.plafonds.data.model.ServiceEntity
import com.apps.twelve.floor.plafonds.data.model.WorkerEntity
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

class `EventActivityView$$State` : MvpViewState<EventActivityView>(), EventActivityView {


    override fun showProgress() {
        val command = ShowProgressCommand()
        // beforeApply must run before the empty check below. Moved after it, calls made while no
        // view is attached would be lost.
        mViewCommands.beforeApply(command)

        // With no views there is nothing to deliver now, so afterApply is skipped and the command
        // stays only in the queue.
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showProgress()
        }

        // Runs once after every attached view has been called, so the strategy can react to a
        // delivered command.
        mViewCommands.afterApply(command)
    }

    /**
     * Takes no arguments, so replaying it repeats the call on a newly attached view exactly as it
     * was made here.
     */
    inner class ShowProgressCommand internal constructor() : ViewCommand<EventActivityView>("showProgress", AddToEndStrategy::class.java) {


        override fun apply(view: EventActivityView) {
            view.showProgress()
        }
    }

    /**
     * Follows the same steps as showProgress. Both calls are appended, so a replay runs them in
     * their original order and leaves the view in its latest progress state.
     */
    override fun dimissProgress() {
        val command = DimissProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.dimissProgress()
        }

        mViewCommands.afterApply(command)
    }

    inner class DimissProgressCommand internal constructor() : ViewCommand<EventActivityView>("dimissProgress", AddToEndStrategy::class.java) {


        override fun apply(view: EventActivityView) {
            view.dimissProgress()
        }
    }

    override fun setEventContent() {
        val command = SetEventContentCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.setEventContent()
        }

        mViewCommands.afterApply(command)
    }

    inner class SetEventContentCommand internal constructor() : ViewCommand<EventActivityView>("setEventContent", AddToEndStrategy::class.java) {


        override fun apply(view: EventActivityView) {
            view.setEventContent()
        }
    }

    /**
     * The command keeps a reference to the entity, so a later replay passes the same object as
     * this call.
     */
    override fun setServiceContent(entity: ServiceEntity) {
        val command = SetServiceContentCommand(entity)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.setServiceContent(entity)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetServiceContentCommand internal constructor(val serviceEntity: ServiceEntity) : ViewCommand<EventActivityView>("setServiceContent", AddToEndStrategy::class.java) {


        override fun apply(view: EventActivityView) {
            view.setServiceContent(serviceEntity)
        }
    }

    override fun setWorkerContent(entity: WorkerEntity) {
        val command = SetWorkerContentCommand(entity)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.setWorkerContent(entity)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetWorkerContentCommand internal constructor(val workerEntity: WorkerEntity) : ViewCommand<EventActivityView>("setWorkerContent", AddToEndStrategy::class.java) {


        override fun apply(view: EventActivityView) {
            view.setWorkerContent(workerEntity)
        }
    }

    /**
     * Holds both strings in the command, so a replay passes the same name and phone in the same
     * order.
     */
    override fun setPersonalInfo(name: String, phone: String) {
        val command = SetPersonalInfoCommand(name, phone)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.setPersonalInfo(name, phone)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetPersonalInfoCommand internal constructor(val name: String, val phone: String) : ViewCommand<EventActivityView>("setPersonalInfo", AddToEndStrategy::class.java) {


        override fun apply(view: EventActivityView) {
            view.setPersonalInfo(name, phone)
        }
    }

    /**
     * Every toggle is queued. A replay walks a new view through each value in turn and ends on the
     * most recent one.
     */
    override fun setBookingEnable(value: Boolean) {
        val command = SetBookingEnableCommand(value)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.setBookingEnable(value)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetBookingEnableCommand internal constructor(val value: Boolean) : ViewCommand<EventActivityView>("setBookingEnable", AddToEndStrategy::class.java) {


        override fun apply(view: EventActivityView) {
            view.setBookingEnable(value)
        }
    }

    /**
     * Recorded like any other call, so a view that attaches after completion also receives
     * completeBooking on replay.
     */
    override fun completeBooking() {
        val command = CompleteBookingCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.completeBooking()
        }

        mViewCommands.afterApply(command)
    }

    inner class CompleteBookingCommand internal constructor() : ViewCommand<EventActivityView>("completeBooking", AddToEndStrategy::class.java) {


        override fun apply(view: EventActivityView) {
            view.completeBooking()
        }
    }

    override fun completeAnimation(isSuccessful: Boolean) {
        val command = CompleteAnimationCommand(isSuccessful)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.completeAnimation(isSuccessful)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Keeps the isSuccessful flag given to completeAnimation, so a replay shows the same outcome.
     */
    inner class CompleteAnimationCommand internal constructor(val isSuccessful: Boolean) : ViewCommand<EventActivityView>("completeAnimation", AddToEndStrategy::class.java) {


        override fun apply(view: EventActivityView) {
            view.completeAnimation(isSuccessful)
        }
    }
}
