/*
 * Shows a single booking entry, cancels it and applies time updates to it. fetchEntry loads an
 * entry by id and passes a 200 body to setEntryInfo. cancelOrder uses checkToken with one repeat
 * on a 403. On a 204 it posts UpdateLastBookingListEvent, which makes
 * ActiveMyBookFragmentPresenter fetch again, then cancels a job and closes the view.
 * onFirstViewAttach subscribes to UpdateBookingDetails so that service-time changes reach the
 * view. The dialog and postpone methods only forward to the view state.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.presenters

import android.view.View
import com.apps.twelve.floor.authorization.utils.AuthRxBusHelper
import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.base.BasePresenter
import com.apps.twelve.floor.plafonds.data.model.booking.LastBookingEntity
import com.apps.twelve.floor.plafonds.feature.my_booking.views.EntryFragmentView
import com.apps.twelve.floor.plafonds.utils.RxBus
import com.apps.twelve.floor.plafonds.utils.RxBusHelper
import com.apps.twelve.floor.plafonds.utils.ThreadSchedulers
import com.apps.twelve.floor.plafonds.utils.jobs.JobsCreator
import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import retrofit2.Response
import rx.Observable
import timber.log.Timber

@InjectViewState
class EntryFragmentPresenter : BasePresenter<EntryFragmentView>() {

    @Inject
    lateinit var mJobsCreator: JobsCreator

    override fun inject() {
        App.appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        subscribeUpdateTimeInfo()
    }

    fun fetchEntry(entryId: Int) {
        mDataManager.fetchEntryById(entryId)
                .compose(ThreadSchedulers.applySchedulers())
                .subscribe(this::onSuccessFetchEntry, this::onErrorFetchEntry)
                .apply { addToUnsubscription(this) }
    }

    private fun onSuccessFetchEntry(response: Response<LastBookingEntity>) {
        // Only a 200 reaches the view. Any other code leaves the screen unchanged and logs
        // nothing, while a thrown error is only logged.
        when (response.code()) {
            200 -> {
                setEntryInfo(response.body()!!)
            }
        }
    }

    private fun onErrorFetchEntry(throwable: Throwable) {
        Timber.e(throwable)
    }

    fun cancelOrder(entityId: Int?){
        // Hidden again in both the success and the error callbacks.
        viewState.showProgressBar()

        mAuthorizationManager.checkToken(mDataManager.cancelOrder(entityId))
                // on 403 the request is repeated once through checkToken
                .concatMap { response ->
                    if (response.code() == 403) {
                        // The repeated call is not checked for 403 again. A second 403 therefore
                        // falls into the else branch and shows the generic message.
                        mAuthorizationManager.checkToken(mDataManager.cancelOrder(entityId))
                    } else {
                        Observable.just(response)
                    }
                }
                .compose(ThreadSchedulers.applySchedulers())
                .subscribe(
                        { response ->
                            viewState.hideProgressBar()
                            when (response.code()) {
                                204 -> {
                                    RxBus.post(RxBusHelper.UpdateLastBookingListEvent())
                                    // For entityId 42 the tag is "42"; a null id gives the string
                                    // "null". The list event is posted before the job is cancelled
                                    // and the fragment closes.
                                    mJobsCreator.cancelJob(entityId.toString())
                                    viewState.closeFragment()
                                }
                                401 ->{
                                    // The progress bar is already hidden at this point. The
                                    // fragment stays open while UnauthorizedEvent is posted.
                                    mAuthorizationManager.authRxBus.post(AuthRxBusHelper.UnauthorizedEvent())
                                }
                                else -> {
                                    showMessageException()
                                }
                            }
                        },
                        { error ->
                            Timber.e(error)
                            showMessageException(error)
                            viewState.hideProgressBar()
                        }
                )
                .apply { addToUnsubscription(this) }
    }

    private fun subscribeUpdateTimeInfo() {
        RxBus.filteredObservable(RxBusHelper.UpdateBookingDetails::class.java)
                .doOnNext{ viewState.showProgressBar()}
                .compose(ThreadSchedulers.applySchedulers())
                .subscribe(
                        { event ->
                            viewState.updateTimeInfo(event.serviceTime)
                            viewState.hideProgressBar()
                        },
                        { error ->
                            viewState.hideProgressBar()
                            Timber.e(error)
                            showMessageException(error)
                        }
                )
                .apply { addToUnsubscription(this) }
    }

    fun openPostponeFragment(){
        viewState.openPostponeFragment()
    }

    fun showConfirmationDialog(){
        // This only asks the view to show the dialog; nothing is cancelled until cancelOrder is
        // called.
        viewState.showConfirmationDialog()
    }

    fun cancelAlertDialog(){
        viewState.cancelAlertDialog()
    }

    fun setEntryInfo(entity: LastBookingEntity){
        viewState.hideProgressBarEntry()

        // group entries cannot be postponed
        if (entity.type == "group"){
            // Only hides the button. For any other type the visibility is left in whatever state
            // the view already has.
            viewState.setVisibilityBtPostpone(View.GONE)
        }

        // Runs for every type, after the visibility decision.
        viewState.setEntry(entity)
    }


}
