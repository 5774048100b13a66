/*
 * Declares the calls the postpone screen's view accepts: the day list and time slots, the selected
 * day and time, animations, the service and master names, and closing. Strategies are set here,
 * and the view-state class applies them.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.views

import com.apps.twelve.floor.plafonds.data.model.ScheduleEntity
import com.apps.twelve.floor.plafonds.data.model.WorkDayEntity
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface IPostponeFragmentView : MvpView {
    /**
     * Skipped, so closing is never replayed to a later view.
     */
    @StateStrategyType(SkipStrategy::class)
    fun closeTheFragment()
    fun startAnimation()
    fun errorAnimation()
    fun revertAnimation()
    fun setUpUi(days: MutableList<WorkDayEntity>)
    fun setSelectedTime(position: Int)
    fun setSelectedDay(position: Int)
    fun showTimeBooking()
    fun showNotTime()
    fun hideProgressBarBookingTime()
    fun setUpRedSquare(serviceName: String, masterName: String)
    @StateStrategyType(SkipStrategy::class)
    fun timeIsNotAvailable()
    fun clearSelectedTime()
    fun setTime(scheduleEntities: ArrayList<ScheduleEntity>)
}
