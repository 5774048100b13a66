/*
 * Loads a list of work days and, for a chosen date, a schedule of a service from mDataManager, and
 * passes each successful result to the view state. Both requests go through applySchedulers, and
 * their subscriptions are registered with addToUnsubscription. A response whose status is not 200
 * and an error in the stream both end in showMessageException. Errors are also logged first.
 */
package com.apps.twelve.floor.plafonds.feature.booking.presenters

import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.base.BasePresenter
import com.apps.twelve.floor.plafonds.data.model.ScheduleEntity
import com.apps.twelve.floor.plafonds.data.model.WorkDayEntity
import com.apps.twelve.floor.plafonds.feature.booking.views.ChooseDateFragmentView
import com.apps.twelve.floor.plafonds.utils.applySchedulers
import com.arellomobile.mvp.InjectViewState
import retrofit2.Response
import timber.log.Timber

@InjectViewState
class ChooseDateFragmentPresenter(val workerId: Int?, val serviceId: Int) : BasePresenter<ChooseDateFragmentView>() {

    /**
     * Hands this presenter to App.appComponent for injection.
     */
    override fun inject() = App.appComponent.inject(this)

    fun fetchWorksDays() = addToUnsubscription(mDataManager
            .fetchWorkDays()
            .applySchedulers()
            .subscribe({
                onSuccessFetchWorksDays(it)
            }, {
                onError(it)
            }))


    /**
     * With a null workerId the request uses only the service id and date; otherwise the worker id
     * is sent as a third string argument.
     */
    fun fetchSchedule(date: String) = addToUnsubscription(if (workerId == null) {
        mDataManager.fetchSchedule(serviceId.toString(), date)
    } else {
        mDataManager.fetchSchedule(serviceId.toString(), date, workerId.toString())
    }
            .applySchedulers()
            .subscribe({
                onSuccessFetchSchedule(it)
            },
                    {
                        onError(it)
                    }))

    /**
     * Any status other than exactly 200, even 204, counts as failure; on 200 the body is unwrapped
     * with !!.
     */
    private fun onSuccessFetchWorksDays(response: Response<List<WorkDayEntity>>) = if (response.code() != 200) {
        showMessageException()
    } else {
        viewState.setWorkDaysToList(response.body()!!)
    }

    /**
     * Uses the same status rule as work days, but the entries go to setScheduleToList.
     */
    private fun onSuccessFetchSchedule(response: Response<List<ScheduleEntity>>) = if (response.code() != 200) {
        showMessageException()
    } else {
        viewState.setScheduleToList(response.body()!!)
    }

    /**
     * Both requests share this handler, so they show the same message a non-200 response gets.
     */
    private fun onError(throwable: Throwable) {
        Timber.e(throwable)
        showMessageException()
    }

}
