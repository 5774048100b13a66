/*
 * Contract the schedule presenter uses to push a fetched list of events to its screen.
 */
package com.apps.twelve.floor.plafonds.feature.schedule.views

import com.apps.twelve.floor.plafonds.data.model.EventEntity
import com.arellomobile.mvp.MvpView

import java.util.ArrayList

interface ScheduleFragmentView : MvpView {
    fun addContent(eventEntities: ArrayList<EventEntity>)
}
