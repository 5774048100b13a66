/*
 * Gives ChooseWorkerFragmentView a command queue: each call is recorded first, then delivered to
 * every attached view, and replayed to views attached later. Because recording happens before the
 * empty check, calls made while no view is attached are not lost.
 */
package com.apps.twelve.floor.plafonds.feature.booking.views

import com.apps.twelve.floor.plafonds.data.model.WorkerEntity
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

class `ChooseWorkerFragmentView$$State`: MvpViewState<ChooseWorkerFragmentView>(), ChooseWorkerFragmentView{
    /**
     * Show and hide both stay queued, so the later of them is the one a replayed view receives
     * last.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty()) return
        for (view in mViews!!) {
            view.showProgress()
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowProgressCommand: ViewCommand<ChooseWorkerFragmentView>("showProgress", AddToEndStrategy::class.java){
        override fun apply(view: ChooseWorkerFragmentView?) {
            view!!.showProgress()
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty()) return
        for (view in mViews!!) {
            view.hideProgress()
        }

        mViewCommands.afterApply(command)
    }

    inner class HideProgressCommand: ViewCommand<ChooseWorkerFragmentView>("hideProgress", AddToEndStrategy::class.java){
        override fun apply(view: ChooseWorkerFragmentView?) {
            view!!.hideProgress()
        }
    }

    /**
     * An empty worker list is recorded and forwarded like any other, so a replay delivers it as
     * well.
     */
    override fun setWorkersToList(list: List<WorkerEntity>) {
        val command = SetWorkersToListCommand(list)
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty()) return
        for (view in mViews!!) {
            view.setWorkersToList(list)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The command keeps the list it was built with and passes that same list to apply.
     */
    inner class SetWorkersToListCommand(val list: List<WorkerEntity>): ViewCommand<ChooseWorkerFragmentView>("setWorkersToList", AddToEndStrategy::class.java){
        override fun apply(view: ChooseWorkerFragmentView?) {
            view!!.setWorkersToList(list)
        }
    }

}
