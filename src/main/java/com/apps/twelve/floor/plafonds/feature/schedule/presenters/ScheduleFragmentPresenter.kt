/*
 * Loads the events between two dates for the schedule screen and passes them to the view state,
 * and maps a Calendar day to a column index counting from Monday. A fetch goes through
 * mDataManager, runs on the threads set by ThreadSchedulers, and its subscription is handed to
 * addToUnsubscription. The result ends in onSuccess, which calls addContent or
 * showMessageException, or in onError, which calls showMessageException.
 */
package com.apps.twelve.floor.plafonds.feature.schedule.presenters

import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.base.BasePresenter
import com.apps.twelve.floor.plafonds.data.model.EventEntity
import com.apps.twelve.floor.plafonds.feature.schedule.views.ScheduleFragmentView
import com.apps.twelve.floor.plafonds.utils.Iso8601
import com.apps.twelve.floor.plafonds.utils.ThreadSchedulers
import com.arellomobile.mvp.InjectViewState

import java.util.Calendar

import retrofit2.Response

@InjectViewState
class ScheduleFragmentPresenter : BasePresenter<ScheduleFragmentView>() {

    override fun inject() {
        App.getAppComponent().inject(this)
    }

    /**
     * Both bounds pass through Iso8601.isoClearTime before the request. The view hears back only
     * through addContent or showMessageException, never by a return value.
     */
    fun fetchEvents(dateFrom: String, dateTo: String) {
        addToUnsubscription(mDataManager.fetchEventsByDate(Iso8601.isoClearTime(dateFrom), Iso8601.isoClearTime(dateTo))
                .compose(ThreadSchedulers.applySchedulers<Response<List<EventEntity>>>())
                .subscribe({ response -> onSuccess(response) }) { throwable -> onError(throwable) })
    }

    private fun onSuccess(response: Response<List<EventEntity>>) {
        // Only a 200 reaches the view; any other status shows the error message here, since onError
        // runs only on a thrown error.
        if (response.code() == 200) {
            viewState.addContent(ArrayList(response.body()!!))
        } else {
            showMessageException()
        }
    }

    private fun onError(t: Throwable) {
        showMessageException()
        t.printStackTrace()
    }


    /**
     * Maps DAY_OF_WEEK to a column where Monday is 0. DAY_OF_WEEK runs from 1 to 7, so only Sunday
     * reaches else and gives 6. For example, a Wednesday gives 2.
     */
    fun getIndexColumByDay(calendar: Calendar): Int {
        return when (calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.MONDAY -> 0
            Calendar.TUESDAY -> 1
            Calendar.WEDNESDAY -> 2
            Calendar.THURSDAY -> 3
            Calendar.FRIDAY -> 4
            Calendar.SATURDAY -> 5
            else -> 6
        }
    }
}
