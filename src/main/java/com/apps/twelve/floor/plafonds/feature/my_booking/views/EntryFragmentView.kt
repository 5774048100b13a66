/*
 * Lists the calls a presenter makes on the booking-entry screen. The interface annotation gives
 * every method AddToEndSingleStrategy, so the latest call of each kind is kept and replayed to a
 * view that attaches later.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.views

import com.apps.twelve.floor.plafonds.data.model.booking.LastBookingEntity
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface EntryFragmentView: MvpView {
    fun showConfirmationDialog()
    fun cancelAlertDialog()
    fun showProgressBar()
    fun hideProgressBar()
    fun closeFragment()
    /**
     * Overrides the interface default, so this call reaches only the views attached at that moment
     * and is never replayed.
     */
    @StateStrategyType(SkipStrategy::class)
    fun openPostponeFragment()
    fun updateTimeInfo(time: String)
    fun checkStatus()
    fun hideProgressBarEntry()
    fun setEntry(entryEntity: LastBookingEntity)
    fun setVisibilityBtPostpone(visibility: Int)
    fun setUpServiceBlock()
    fun setUpTimeBlock(time: String)
    fun setUpWorkerBlock()
    fun setUpUserData()
    fun setUpNote()

}
