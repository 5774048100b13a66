/*
 * Gives Moxy the view state for BookingActivityPresenter, so commands sent through viewState are
 * recorded for the attached view.
 */
package com.apps.twelve.floor.plafonds.feature.booking.presenters

import com.apps.twelve.floor.plafonds.feature.booking.views.`BookingActivityView$$State`
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `BookingActivityPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Returns a new state instance on each call.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `BookingActivityView$$State`()
}
