/*
 * Declares the date-picking screen's two updates: a list of work days and a list of schedule
 * entries, each handed over whole.
 */
package com.apps.twelve.floor.plafonds.feature.booking.views

import com.apps.twelve.floor.plafonds.data.model.ScheduleEntity
import com.apps.twelve.floor.plafonds.data.model.WorkDayEntity
import com.arellomobile.mvp.MvpView

interface ChooseDateFragmentView: MvpView{
    fun setWorkDaysToList(list: List<WorkDayEntity>)

    fun setScheduleToList(list: List<ScheduleEntity>)
}
