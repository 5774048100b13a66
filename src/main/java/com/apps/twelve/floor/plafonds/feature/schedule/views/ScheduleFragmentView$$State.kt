/*
 * Records each addContent call as an AddContentCommand in mViewCommands, then passes the list to
 * every attached view. With none attached it returns early and the command waits to be replayed.
 * AddToEndStrategy appends, so each batch of events is kept and replayed in arrival order.
 */
package com.apps.twelve.floor.plafonds.feature.schedule.views

import com.apps.twelve.floor.plafonds.data.model.EventEntity
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

import java.util.ArrayList

class `ScheduleFragmentView$$State` : MvpViewState<ScheduleFragmentView>(), ScheduleFragmentView {


    override fun addContent(eventEntities: ArrayList<EventEntity>) {
        val command = AddContentCommand(eventEntities)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.addContent(eventEntities)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Holds the list passed to addContent, so apply can hand that same list to a view that
     * attaches later.
     */
    inner class AddContentCommand internal constructor(val eventEntities: ArrayList<EventEntity>) : ViewCommand<ScheduleFragmentView>("addContent", AddToEndStrategy::class.java) {


        override fun apply(view: ScheduleFragmentView) {
            view.addContent(eventEntities)
        }
    }
}
