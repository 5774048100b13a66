/*
 * Implements BookingActivityView as a Moxy view state that records each call as a command and
 * forwards it to the attached views. Each method builds its command, hands it to
 * mViewCommands.beforeApply so the AddToEndStrategy appends it to the queue, calls the same method
 * on every view in mViews, then calls afterApply. Recording happens before the check for attached
 * views, so calls made with no view attached are kept and replayed later through each command's
 * apply.
 */
package com.apps.twelve.floor.plafonds.feature.booking.views

import android.support.annotation.StringRes
import com.apps.twelve.floor.plafonds.data.model.ServiceEntity
import com.apps.twelve.floor.plafonds.data.model.WorkerEntity
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

class `BookingActivityView$$State`:MvpViewState<BookingActivityView>(),BookingActivityView{
    /**
     * The Int is passed through unchanged and the command keeps it, so calls with 4 and then 0
     * replay in that order and 0 is applied last.
     */
    override fun setSelectWorkerEnable(visibility: Int) {
        val command = SetSelectWorkerEnableCommand(visibility)
        // Recording comes first so the call is kept even when the early return below fires.
        mViewCommands.beforeApply(command)

        // With no attached view, both the loop and afterApply are skipped, but the command stays
        // queued.
        if(mViews == null || mViews.isEmpty()) return
        for (view in mViews!!) {
            view.setSelectWorkerEnable(visibility)
        }

        // Runs only after every live view has been updated; under the append strategy the queued
        // command is left in place.
        mViewCommands.afterApply(command)
    }

    /**
     * Keeps the argument so apply can repeat the exact call on a view attached later; the string
     * is the command's tag.
     */
    inner class SetSelectWorkerEnableCommand(val visibility: Int): ViewCommand<BookingActivityView>("setSelectWorkerEnable", AddToEndStrategy::class.java){
        override fun apply(view: BookingActivityView?) {
            // The view is asserted non-null, so a null view here throws a NullPointerException.
            view!!.setSelectWorkerEnable(visibility)
        }
    }

    /**
     * A null worker is queued and forwarded like any other value, so a replay delivers the null
     * too.
     */
    override fun setWorker(workerEntity: WorkerEntity?) {
        val command = SetWorkerCommand(workerEntity)
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty()) return
        for (view in mViews!!) {
            view.setWorker(workerEntity)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetWorkerCommand(val workerEntity: WorkerEntity?): ViewCommand<BookingActivityView>("setWorker", AddToEndStrategy::class.java){
        override fun apply(view: BookingActivityView?) {
            view!!.setWorker(workerEntity)
        }
    }

    override fun setService(serviceEntity: ServiceEntity?) {
        val command = SetServiceCommand(serviceEntity)
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty()) return
        for (view in mViews!!) {
            view.setService(serviceEntity)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetServiceCommand(val serviceEntity: ServiceEntity?): ViewCommand<BookingActivityView>("setService", AddToEndStrategy::class.java){
        override fun apply(view: BookingActivityView?) {
            view!!.setService(serviceEntity)
        }
    }

    /**
     * Carries no data, but each call is appended, so a view attached later receives
     * bookingComplete once per earlier call, in order with the other commands.
     */
    override fun bookingComplete() {
        val command = BookingCompleteCommand()
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty()) return
        for (view in mViews!!) {
            view.bookingComplete()
        }

        mViewCommands.afterApply(command)
    }

    inner class BookingCompleteCommand: ViewCommand<BookingActivityView>("bookingComplete", AddToEndStrategy::class.java){
        override fun apply(view: BookingActivityView?) {
            view!!.bookingComplete()
        }
    }

    /**
     * Show and hide calls both stay queued, so showProgress, hideProgress, showProgress replays as
     * three calls and ends with showProgress.
     */
    override fun hideProgress() {
        val command = HideProgressCommand()
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty()) return
        for (view in mViews!!) {
            view.hideProgress()
        }

        mViewCommands.afterApply(command)
    }

    inner class HideProgressCommand: ViewCommand<BookingActivityView>("hideProgress", AddToEndStrategy::class.java){
        override fun apply(view: BookingActivityView?) {
            view!!.hideProgress()
        }
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty()) return
        for (view in mViews!!) {
            view.showProgress()
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowProgressCommand: ViewCommand<BookingActivityView>("showProgress", AddToEndStrategy::class.java){
        override fun apply(view: BookingActivityView?) {
            view!!.showProgress()
        }
    }

    /**
     * Every message is appended, so a view attached later is sent all earlier messages again, not
     * only the latest.
     */
    override fun showMessage(@StringRes message: Int) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty()) return
        for (view in mViews!!) {
            view.showMessage(message)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(@StringRes val message: Int): ViewCommand<BookingActivityView>("showMessage", AddToEndStrategy::class.java){
        override fun apply(view: BookingActivityView?) {
            view!!.showMessage(message)
        }
    }

    /**
     * The name and phone are stored in one command and always replayed together in a single call.
     */
    override fun setAboutUserBlock(userName: String, userPhone: String) {
        val command = SetAboutUserBlockCommand(userName, userPhone)
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty()) return
        for (view: BookingActivityView in mViews) {
            view.setAboutUserBlock(userName, userPhone)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetAboutUserBlockCommand(val userName: String, val userPhone: String): ViewCommand<BookingActivityView>("setAboutUserBlock", AddToEndStrategy::class.java){
        override fun apply(view: BookingActivityView?) {
            view!!.setAboutUserBlock(userName, userPhone)
        }
    }
}
