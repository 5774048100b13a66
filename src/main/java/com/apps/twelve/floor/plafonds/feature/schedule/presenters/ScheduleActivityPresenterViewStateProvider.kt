/*
 * Supplies the view-state object for ScheduleActivityPresenter, returning a new
 * ScheduleView$$State on each call.
 */
package com.apps.twelve.floor.plafonds.feature.schedule.presenters

import com.apps.twelve.floor.plafonds.feature.schedule.views.`ScheduleView$$State`
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `ScheduleActivityPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `ScheduleView$$State`()
    }
}
