/*
 * Supplies MyBookingAdapterPresenter's view state, building a new IMyBookingAdapterView$$State on
 * every call to queue and forward that presenter's commands.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.presenters

import com.apps.twelve.floor.plafonds.feature.my_booking.views.`IMyBookingAdapterView$$State`
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `MyBookingAdapterPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `IMyBookingAdapterView$$State`()
}
