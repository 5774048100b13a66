/*
 * Drives the event detail screen: on first attach it shows progress, requests the event's service
 * and worker in parallel and pushes each result to the view. It counts finished loads so that
 * progress is hidden and booking enabled only after both requests return. A booking is sent only
 * for an authorized user, and every outcome ends the view's booking animation as success or
 * failure. Subscriptions are handed to the base presenter for unsubscription.
 */
package com.apps.twelve.floor.plafonds.feature.schedule.presenters

import android.content.Context
import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.base.BasePresenter
import com.apps.twelve.floor.plafonds.data.model.EventEntity
import com.apps.twelve.floor.plafonds.data.model.ServiceEntity
import com.apps.twelve.floor.plafonds.data.model.WorkerEntity
import com.apps.twelve.floor.plafonds.data.model.booking.LastBookingEntity
import com.apps.twelve.floor.plafonds.feature.schedule.views.EventActivityView
import com.apps.twelve.floor.plafonds.utils.ThreadSchedulers
import com.apps.twelve.floor.plafonds.utils.dynamic_link.DynamicLinkCreator
import com.arellomobile.mvp.InjectViewState
import retrofit2.Response

@InjectViewState
class EventActivityPresenter(private val eventEntity: EventEntity) : BasePresenter<EventActivityView>() {


    // Service and worker loads; progress is dismissed once both have finished
    private var completedLoads = 0

    override fun inject() {
        App.getAppComponent().inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showProgress()
        viewState.setEventContent()
        // Both requests start at once and their callbacks may arrive in either order, so
        // completion is counted rather than sequenced.
        fetchService(eventEntity.serviceId)
        fetchWorker(eventEntity.workerId)
        viewState.setEventContent()
        // Prefills the contact fields with the stored user name and phone only when a user is
        // authorized.
        if (mAuthorizationManager.isAuthorized()) viewState.setPersonalInfo(mAuthorizationManager.userName, mAuthorizationManager.userPhone)
    }

    private fun fetchService(idService: Int) {
        val subscription = mDataManager.fetchService(idService.toString()) //
                .compose(ThreadSchedulers.applySchedulers()) //
                .subscribe({ this.onSuccessService(it) }) { this.onError(it) }
        addToUnsubscription(subscription)
    }

    private fun fetchWorker(idWorker: Int) {
        val subscription = mDataManager.fetchWorker(idWorker.toString()) //
                .compose(ThreadSchedulers.applySchedulers()) //
                .subscribe({ this.onSuccessWorker(it) }) { this.onError(it) }
        addToUnsubscription(subscription)
    }

    private fun onSuccessService(response: Response<ServiceEntity>) {
        dimissProgress()
        // Any status other than 200 counts as failure, and the body is read with !! only after
        // this check.
        if (response.code() != 200) {
            showMessageException()
            return
        }
        viewState.setServiceContent(response.body()!!)
    }

    private fun onSuccessWorker(response: Response<WorkerEntity>) {
        dimissProgress()
        if (response.code() != 200) {
            showMessageException()
            return
        }
        viewState.setWorkerContent(response.body()!!)
    }

    private fun onError(throwable: Throwable) {
        dimissProgress()
        showMessageException(throwable)
    }


    private fun dimissProgress() {
        // Success, non-200 and error callbacks of both loads each count once. For example, a
        // service 200 (count 1) followed by a worker error (count 2) still dismisses progress and
        // enables booking.
        completedLoads++
        if (completedLoads == 2) {
            viewState.dimissProgress()
            viewState.setBookingEnable(true)
        }
    }

    /**
     * The arguments are forwarded to sendGroupServices in a different order, with masterId last.
     */
    fun booking(serviceId: String, masterId: String, start: String, name: String, phone: String, note: String) {
        // Unauthorized users get no request; the animation ends as failed.
        if (!mAuthorizationManager.isAuthorized) {
            viewState.completeAnimation(false)
            return
        }
        val subscription = mDataManager.sendGroupServices(serviceId, start, name, phone, note, masterId) //
                .compose(ThreadSchedulers.applySchedulers()) //
                .subscribe({ this.onSuccessBooking(it) }, { this.onErrorBooking(it) })
        addToUnsubscription(subscription)
    }

    private fun onSuccessBooking(response: Response<LastBookingEntity>) {
        // A non-200 reply shows a message and fails the animation. A 200 marks the booking
        // complete before the animation succeeds.
        if (response.code() != 200) {
            showMessageException()
            viewState.completeAnimation(false)
            return
        }
        viewState.completeBooking()
        viewState.completeAnimation(true)
    }

    private fun onErrorBooking(throwable: Throwable) {
        // Unlike onError, the user sees the generic message and the throwable only goes to the
        // stack trace.
        throwable.printStackTrace()
        showMessageException()
        viewState.completeAnimation(false)
    }

    fun share(context: Context) {
        // The link parameters come from the event's worker id, service id and start date.
        val links = DynamicLinkCreator.ParamsCreator.createEvent(eventEntity.workerId, eventEntity.serviceId, eventEntity.dateStart)
        DynamicLinkCreator.shareLink(context, links, "", "", "")
    }
}
