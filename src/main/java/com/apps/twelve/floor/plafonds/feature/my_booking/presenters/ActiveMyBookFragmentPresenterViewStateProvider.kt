/*
 * Supplies the state for ActiveMyBookFragmentPresenter: getViewState returns a new
 * IActiveBookingFragmentView$$State on each call, typed as MvpViewState of MvpView.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.presenters

import com.apps.twelve.floor.plafonds.feature.my_booking.views.`IActiveBookingFragmentView$$State`
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ActiveMyBookFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `IActiveBookingFragmentView$$State`()
    }
}
