/*
 * Supplies the view state that sits between the presenter and its views: each getViewState call
 * returns a new ScheduleFragmentView$$State.
 */
package com.apps.twelve.floor.plafonds.feature.schedule.presenters

import com.apps.twelve.floor.plafonds.feature.schedule.views.`ScheduleFragmentView$$State`
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ScheduleFragmentPresenter$$ViewStateProvider` : ViewStateProvider(){
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ScheduleFragmentView$$State`()
    }
}
