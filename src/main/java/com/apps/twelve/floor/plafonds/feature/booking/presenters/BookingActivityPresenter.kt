/*
 * Drives the booking screen through the view state: it fills the user block, hides worker
 * selection when remote config says so, and validates the form. It then sends the booking and
 * loads single services or workers by id. Every request shows progress first, and each callback
 * hides it again. Any response code other than 200 shows the generic error message. Call
 * checkValidate before sendBooking: it stores the phone for later pre-filling and rejects a null
 * service or an empty date, which sendBooking cannot take.
 */
package com.apps.twelve.floor.plafonds.feature.booking.presenters

import android.view.View
import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.base.BasePresenter
import com.apps.twelve.floor.plafonds.data.model.ServiceEntity
import com.apps.twelve.floor.plafonds.data.model.WorkerEntity
import com.apps.twelve.floor.plafonds.data.model.booking.LastBookingEntity
import com.apps.twelve.floor.plafonds.feature.booking.views.BookingActivityView
import com.apps.twelve.floor.plafonds.utils.Converters
import com.apps.twelve.floor.plafonds.utils.RxBus
import com.apps.twelve.floor.plafonds.utils.RxBusHelper
import com.apps.twelve.floor.plafonds.utils.ViewUtil
import com.apps.twelve.floor.plafonds.utils.applySchedulers
import com.apps.twelve.floor.plafonds.utils.jobs.JobsCreator
import com.arellomobile.mvp.InjectViewState
import java.net.HttpURLConnection
import javax.inject.Inject
import retrofit2.Response
import rx.Observable
import timber.log.Timber

@InjectViewState
class BookingActivityPresenter : BasePresenter<BookingActivityView>() {

    /**
     * Used only after a successful booking, to schedule the reminder notification.
     */
    @Inject
    lateinit var mJobsCreator: JobsCreator

    /**
     * Fills the injected fields, mJobsCreator included, from the application component.
     */
    override fun inject() {
        App.appComponent.inject(this)
    }

    /************************************************************************
     * Animations
     ***********************************************************************/

    fun showHideView(showLayout: View, hideView: View) {
        showLayout.visibility = View.VISIBLE
        hideView.visibility = View.GONE
    }

    /***********************************************************************
     *                              Block about user
     *  ********************************************************************/

    fun setAboutUserBlock() {
        val userName = mAuthorizationManager.userName
        val userPhone = mAuthorizationManager.userPhone
        // An empty profile phone falls back to the last phone that passed checkValidate.
        viewState.setAboutUserBlock(userName, if (userPhone.isEmpty()) mDataManager.lastPhoneForBooking else userPhone)
    }

    /***********************************************************************
     *                          Remote config
     *  ********************************************************************/

    fun checkConfig() {
        // Worker selection is only ever hidden here; nothing in this presenter shows it again.
        if (remoteConfig.bookingModule.disableWorkerSelect) {
            viewState.setSelectWorkerEnable(View.GONE)
        }
    }

    /************************************************************************
     * Requests
     ***********************************************************************/

    fun checkValidate(name: String, phone: String, selectedServiceEntity: ServiceEntity?, selectedDate: String?): Boolean {
        if (name.isEmpty()) {
            viewState.showMessage(R.string.provide_name)
            return false
        }
        // The empty check comes first, so ViewUtil.checkPhone never sees an empty string.
        if (phone.isEmpty() || !ViewUtil.checkPhone(phone)) {
            viewState.showMessage(R.string.provide_phone)
            return false
        }

        // An empty date string counts as missing, the same as null.
        return if (selectedServiceEntity == null || selectedDate == null || selectedDate.isEmpty()) {
            viewState.showMessage(R.string.provide_required_fields)
            false
        } else {
            // The phone is stored only after every check has passed, so the fallback in
            // setAboutUserBlock never sees an invalid phone.
            mDataManager.lastPhoneForBooking = phone
            true
        }
    }

    fun sendBooking(name: String, phone: String, selectedServiceEntity: ServiceEntity, selectedWorkerEntity: WorkerEntity?, selectedDate: String, note: String) {
        viewState.showProgress()
        // With no worker chosen, the overload without a worker id is called, so no worker is sent.
        val observable: Observable<Response<LastBookingEntity>> = if (selectedWorkerEntity == null) {
            mDataManager.checkInService(selectedServiceEntity.serviceId.toString(), selectedDate, name, phone, note)
        } else {
            mDataManager.checkInService(selectedServiceEntity.serviceId.toString(), selectedDate, name, phone, note, selectedWorkerEntity.id)
        }

        // Success and failure both route to callbacks that hide the progress shown above.
        addToUnsubscription(observable.applySchedulers()
                .subscribe(this::onSuccessSendEntry, this::onError))
    }

    private fun onSuccessSendEntry(response: Response<LastBookingEntity>) {
        viewState.hideProgress()
        // Only code 200 counts as success; a 201 or 204 still shows the error message.
        if (response.code() != HttpURLConnection.HTTP_OK) {
            showMessageException()
        } else {
            // Notify last bookings list
            RxBus.post(RxBusHelper.UpdateLastBookingListEvent())

            val lastBooking = response.body()
            // Delay until the booked time, in milliseconds. For example, a booking two hours ahead
            // gives 7,200,000, while a time already past gives a negative value.
            val delay = Converters.toMillisecondsFromIso(lastBooking!!.time) - System.currentTimeMillis()
            val serviceName = lastBooking.serviceName
            val time = Converters.toFormatedDateFromIso(lastBooking.time, "dd MMMM (E)")

            // Create job for new notification
            val jobId = lastBooking.id.toInt().toString()
            // Gets the raw ISO time as well as its formatted form "dd MMMM (E)".
            mJobsCreator.createNotification(jobId, delay, serviceName, time, lastBooking.time)

            // Completion is signalled only after the list update has been posted and the
            // notification job created.
            viewState.bookingComplete()
        }
    }

    /**
     * Failures hide the progress, are logged and show the generic error message.
     */
    private fun onError(throwable: Throwable) {
        viewState.hideProgress()
        Timber.e(throwable)
        showMessageException()
    }

    fun fetchService(serviceId: Int) {
        viewState.showProgress()
        addToUnsubscription(mDataManager.fetchService(serviceId.toString())
                .applySchedulers()
                .subscribe(this::onSuccessFetchService, this::onError))
    }

    fun fetchWorker(workerId: Int) {
        viewState.showProgress()
        addToUnsubscription(mDataManager.fetchWorker(workerId.toString())
                .applySchedulers()
                .subscribe(this::onSuccessFetchWorker, this::onError))
    }

    private fun onSuccessFetchService(response: Response<ServiceEntity>) {
        viewState.hideProgress()
        if (response.code() != HttpURLConnection.HTTP_OK) {
            showMessageException()
        } else {
            // A 200 response is assumed to carry a body; the !! throws if it is null.
            viewState.setService(response.body()!!)
        }
    }

    private fun onSuccessFetchWorker(response: Response<WorkerEntity>) {
        viewState.hideProgress()
        if (response.code() != HttpURLConnection.HTTP_OK) {
            showMessageException()
        } else {
            // The same 200 handling and non-null body assumption as for services.
            viewState.setWorker(response.body()!!)
        }
    }
}
