/*
 * Supplies the view-state object for EventActivityPresenter, returning a new
 * EventActivityView$$State on each call.
 */
package com.apps.twelve.floor.plafonds.feature.schedule.presenters

import com.apps.twelve.floor.plafonds.feature.schedule.views.`EventActivityView$$State`
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `EventActivityPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `EventActivityView$$State`()
    }
}
