/*
 * Contract for the booking part of the main screen: the presenter pushes the latest bookings and
 * toggles a progress bar. finishLoading and setVisibilityFragment come in through
 * BaseMainPartMainView.
 */
package com.apps.twelve.floor.plafonds.feature.main.views

import com.apps.twelve.floor.plafonds.data.model.booking.LastBookingEntity
import com.apps.twelve.floor.plafonds.feature.main.base.BaseMainPartMainView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface IMainPartFragmentBookingView : BaseMainPartMainView {
    fun showLastBookings(bookings: List<LastBookingEntity>)
    fun showProgressBar()
    fun hideProgressBar()
}
