/*
 * Declares the calls a booking list item view accepts: postpone by position, confirm and cancel
 * through a dialog, and show or hide cancel progress. Only openPostponeFragment is never replayed
 * to a later view.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.views

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface IMyBookingAdapterView : MvpView {
    @StateStrategyType(SkipStrategy::class)
    fun openPostponeFragment(position: Int)
    fun showConfirmationDialog(position: Int)
    fun cancelAlertDialog()
    fun showProgressBarCancel()
    fun hideProgressBarCancel()
}
