/*
 * Driven by the postpone screen in order. First attach shows the booking's service and master
 * names and loads the work days. Picking a day calls fetchSchedule, which replaces schedule, and
 * picking a time is checked against schedule. confirmTime sends that slot's time; on success it
 * posts RxBus events so the booking details and lists update, moves the reminder job, and closes
 * the screen. The booking passed to the constructor must be non-null from first attach on.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.presenters

import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.base.BasePresenter
import com.apps.twelve.floor.plafonds.data.model.ScheduleEntity
import com.apps.twelve.floor.plafonds.data.model.booking.LastBookingEntity
import com.apps.twelve.floor.plafonds.feature.my_booking.views.IPostponeFragmentView
import com.apps.twelve.floor.plafonds.utils.Converters
import com.apps.twelve.floor.plafonds.utils.RxBus
import com.apps.twelve.floor.plafonds.utils.RxBusHelper
import com.apps.twelve.floor.plafonds.utils.ThreadSchedulers
import com.apps.twelve.floor.plafonds.utils.jobs.JobsCreator
import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import timber.log.Timber

/**
 * Moves a booking to another free time of the same service and master: work days, then the day's
 * free times (this entry's own slot counts as free), then the new start is sent.
 */
@InjectViewState
class PostponeFragmentPresenter(private val booking: LastBookingEntity?) : BasePresenter<IPostponeFragmentView>() {

    @Inject
    lateinit var mJobsCreator: JobsCreator

    /**
     * Slots of the last loaded day, empty until fetchSchedule succeeds. The positions given to
     * setSelectedTime and confirmTime index into this list, so they must come from the list last
     * sent to setTime.
     */
    private var schedule: List<ScheduleEntity> = emptyList()

    override fun inject() {
        App.appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // booking!! smart-casts the val for the second argument, so only the first use needs the
        // assertion.
        viewState.setUpRedSquare(booking!!.serviceName, booking.masterName)
        fetchWorkDays()
    }

    private fun fetchWorkDays() {
        // Work days are requested without the token check, unlike postponeService below.
        mDataManager.fetchWorkDays()
                .compose(ThreadSchedulers.applySchedulers())
                .subscribe({ response ->
                    viewState.hideProgressBarBookingTime()
                    val days = response.body()
                    // A non-200 code or a missing body gives the generic error. An empty list
                    // shows the no-time state instead of an empty picker.
                    if (response.code() != 200 || days == null) {
                        showMessageException()
                    } else if (days.isEmpty()) {
                        viewState.showNotTime()
                    } else {
                        viewState.showTimeBooking()
                        // toMutableList gives the view its own copy of the days.
                        viewState.setUpUi(days.toMutableList())
                    }
                }, { error ->
                    Timber.e(error)
                    viewState.hideProgressBarBookingTime()
                    showMessageException(error)
                })
                .apply { addToUnsubscription(this) }
    }

    fun fetchSchedule(date: String) {
        // The ids are sent as strings, and the date is passed on as the view gave it.
        mDataManager.fetchSchedule(booking!!.serviceId.toString(), date, booking.masterId.toString(), booking.id.toString())
                .compose(ThreadSchedulers.applySchedulers())
                .subscribe({ response ->
                    if (response.code() == 200) {
                        schedule = response.body()!!
                        // The view gets a copy, so changes it makes do not alter schedule.
                        viewState.setTime(ArrayList(schedule))
                    } else {
                        showMessageException()
                    }
                }, { error ->
                    Timber.e(error)
                    showMessageException(error)
                })
                .apply { addToUnsubscription(this) }
    }

    fun setSelectedDay(position: Int) {
        viewState.setSelectedDay(position)
    }

    fun setSelectedTime(position: Int) {
        // Example: if the slot at position 3 has isStatus false, the view is told the time is not
        // available and setSelectedTime is not called.
        if (schedule[position].isStatus) viewState.setSelectedTime(position)
        else viewState.timeIsNotAvailable()
    }

    fun clearSelectedTime() {
        viewState.clearSelectedTime()
    }

    fun confirmTime(position: Int) {
        // The time is taken from schedule, not from the view.
        val time = schedule[position].time
        mAuthorizationManager.checkToken(mDataManager.postponeService(booking!!.id.toString(), time))
                .compose(ThreadSchedulers.applySchedulers())
                .subscribe({ response ->
                    if (response.isSuccessful) {
                        // Details and lists are told about the new time and the reminder is moved
                        // before closeTheFragment, all inside this callback.
                        RxBus.post(RxBusHelper.UpdateBookingDetails(time))
                        RxBus.post(RxBusHelper.UpdateLastBookingListEvent())
                        moveReminder(time)
                        viewState.revertAnimation()
                        viewState.closeTheFragment()
                    } else {
                        // errorAnimation runs on both failure paths; revertAnimation runs only on
                        // success.
                        viewState.errorAnimation()
                        showMessageException()
                    }
                }, { error ->
                    Timber.e(error)
                    viewState.errorAnimation()
                    showMessageException(error)
                })
                .apply { addToUnsubscription(this) }
    }

    /**
     * Cancels the old reminder under the booking id, then schedules a new one under that same id.
     */
    private fun moveReminder(time: String) {
        val jobId = booking!!.id.toString()
        mJobsCreator.cancelJob(jobId)
        // The delay is the converted new start minus the current time in milliseconds. A start two
        // hours ahead gives 7,200,000; a start already past gives a negative delay.
        val delay = Converters.toMillisecondsFromIso(time) - System.currentTimeMillis()
        // The reminder carries the service name, the date formatted with the pattern dd MMMM (E),
        // and the raw time.
        mJobsCreator.createNotification(jobId, delay, booking.serviceName,
                Converters.toFormatedDateFromIso(time, "dd MMMM (E)"), time)
    }
}
