/*
 * Most methods only pass a row position on to the view state: open the postpone screen, or show or
 * dismiss the confirmation dialog. cancelOrder is the only network call. It shows a cancel
 * progress bar, sends the request through the token check, and on success tells booking lists to
 * reload and drops the reminder job.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.presenters

import com.apps.twelve.floor.authorization.utils.AuthRxBusHelper
import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.base.BasePresenter
import com.apps.twelve.floor.plafonds.feature.my_booking.views.IMyBookingAdapterView
import com.apps.twelve.floor.plafonds.utils.RxBus
import com.apps.twelve.floor.plafonds.utils.RxBusHelper
import com.apps.twelve.floor.plafonds.utils.ThreadSchedulers
import com.apps.twelve.floor.plafonds.utils.jobs.JobsCreator
import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import timber.log.Timber

/**
 * Postpone and cancel for a row of the booking list; cancelling also drops the reminder job.
 */
@InjectViewState
class MyBookingAdapterPresenter : BasePresenter<IMyBookingAdapterView>() {

    @Inject
    lateinit var mJobsCreator: JobsCreator

    override fun inject() {
        App.appComponent.inject(this)
    }

    fun openPostponeFragment(position: Int) {
        viewState.openPostponeFragment(position)
    }

    fun showConfirmationDialog(position: Int) {
        viewState.showConfirmationDialog(position)
    }

    fun cancelAlertDialog() {
        viewState.cancelAlertDialog()
    }

    fun cancelOrder(entityId: Int?) {
        viewState.showProgressBarCancel()

        mAuthorizationManager.checkToken(mDataManager.cancelOrder(entityId))
                .compose(ThreadSchedulers.applySchedulers())
                .subscribe(
                        { response ->
                            viewState.hideProgressBarCancel()
                            when (response.code()) {
                                // Only 204 counts as success; even a 200 falls through to the
                                // generic error.
                                204 -> {
                                    // Posting on RxBus lets booking lists reload without holding a
                                    // reference to this presenter.
                                    RxBus.post(RxBusHelper.UpdateLastBookingListEvent())
                                    // The job id is the booking id as a string, which is the same
                                    // key PostponeFragmentPresenter uses when it moves a reminder.
                                    mJobsCreator.cancelJob(entityId.toString())
                                }
                                401 -> mAuthorizationManager.authRxBus.post(AuthRxBusHelper.UnauthorizedEvent())
                                else -> showMessageException()
                            }
                        },
                        { error ->
                            Timber.e(error)
                            // The progress bar is hidden on errors as well as on responses, so it
                            // never stays on after a request ends.
                            viewState.hideProgressBarCancel()
                            showMessageException(error)
                        }
                )
                .apply { addToUnsubscription(this) }
    }
}
