/*
 * Supplies the state for BookingListActivityPresenter: getViewState returns a new
 * IBookingListActivityView$$State on each call, typed as MvpViewState of MvpView.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.presenters

import com.apps.twelve.floor.plafonds.feature.my_booking.views.`IBookingListActivityView$$State`
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `BookingListActivityPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `IBookingListActivityView$$State`()
    }
}
