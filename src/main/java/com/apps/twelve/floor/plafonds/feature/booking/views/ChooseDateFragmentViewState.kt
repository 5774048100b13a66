/*
 * Records each ChooseDateFragmentView call as an appended command and forwards it to the attached
 * views, so a view attached later is brought up to date by replaying the queue. Both methods
 * follow the same order: record through beforeApply, return early if no view is attached, deliver
 * to every view, then afterApply.
 */
package com.apps.twelve.floor.plafonds.feature.booking.views

import com.apps.twelve.floor.plafonds.data.model.ScheduleEntity
import com.apps.twelve.floor.plafonds.data.model.WorkDayEntity
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

class `ChooseDateFragmentView$$State`: MvpViewState<ChooseDateFragmentView>(), ChooseDateFragmentView{
    /**
     * Every call stays in the queue, so three schedule updates replay as three setScheduleToList
     * calls, and the last list is applied last.
     */
    override fun setScheduleToList(list: List<ScheduleEntity>) {
        val command = SetScheduleToListCommand(list)
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty()) return
        for (view in mViews!!) {
            view.setScheduleToList(list)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetScheduleToListCommand(val list: List<ScheduleEntity>): ViewCommand<ChooseDateFragmentView>("setScheduleToList", AddToEndStrategy::class.java){
        override fun apply(view: ChooseDateFragmentView?) {
            view!!.setScheduleToList(list)
        }
    }

    override fun setWorkDaysToList(list: List<WorkDayEntity>) {
        val command = SetWorkDaysToListCommand(list)
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty()) return
        for (view in mViews!!) {
            view.setWorkDaysToList(list)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetWorkDaysToListCommand(val list: List<WorkDayEntity>): ViewCommand<ChooseDateFragmentView>("setWorkDaysToList", AddToEndStrategy::class.java){
        override fun apply(view: ChooseDateFragmentView?) {
            view!!.setWorkDaysToList(list)
        }
    }

}
