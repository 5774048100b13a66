/*
 * Loads the workers for a booking fragment, picking the data source by which of serviceId and date
 * are given. A 200 body goes to the view; any other status shows a generic message. The
 * subscription is registered with addToUnsubscription, and both handlers hide the progress shown
 * at the start.
 */
package com.apps.twelve.floor.plafonds.feature.booking.presenters

import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.base.BasePresenter
import com.apps.twelve.floor.plafonds.data.model.WorkerEntity
import com.apps.twelve.floor.plafonds.feature.booking.views.ChooseWorkerFragmentView
import com.apps.twelve.floor.plafonds.utils.applySchedulers
import com.arellomobile.mvp.InjectViewState
import retrofit2.Response
import rx.Observable
import timber.log.Timber

@InjectViewState
class ChooseWorkerFragmentPresenter : BasePresenter<ChooseWorkerFragmentView>() {

    override fun inject() {
        App.appComponent.inject(this)
    }

    fun fetchWorkers(serviceId: Int?,
                     date: String?) {
        viewState.showProgress()
        // If both are given, it loads staff for that service on that date. If only serviceId is
        // given, it loads staff for that service. If neither is given, it loads all staff. A date
        // without a serviceId matches no branch, which leaves this null for the !! below.
        var fetchObservable: Observable<Response<List<WorkerEntity>>>? = null

        if (serviceId != null && date != null) {
            fetchObservable = mDataManager.fetchStaffByServiceAndSchedule(serviceId.toString(), date)
        }
        if (serviceId != null && date == null) {
            fetchObservable = mDataManager.fetchStaffWithServiceId(serviceId.toString())
        }
        if (serviceId == null && date == null) {
            fetchObservable = mDataManager.fetchStaff()
        }

        val subscription = fetchObservable!!
                .applySchedulers()
                .subscribe({ this.onSuccessFetchWorkers(it) }
                ) { this.onError(it) }
        addToUnsubscription(subscription)
    }

    private fun onSuccessFetchWorkers(response: Response<List<WorkerEntity>>) {
        viewState.hideProgress()
        if (response.code() == 200) {
            viewState.setWorkersToList(response.body()!!)
        } else {
            showMessageException()
        }
    }

    /**
     * Logs the throwable, then shows the same message as a non-200 response.
     */
    private fun onError(throwable: Throwable) {
        viewState.hideProgress()
        Timber.e(throwable)
        showMessageException()
    }

}
