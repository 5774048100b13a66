/*
 * Supplies the view-state object that the main presenter sends its view calls through.
 */
package com.apps.twelve.floor.plafonds.feature.main.presenters

import com.apps.twelve.floor.plafonds.feature.main.views.`IMainActivityView$$State`
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Gives the presenter a new IMainActivityView$$State on each call.
 */
class `MainActivityPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Typed with out MvpView, so one provider signature fits any view state.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `IMainActivityView$$State`()

}
