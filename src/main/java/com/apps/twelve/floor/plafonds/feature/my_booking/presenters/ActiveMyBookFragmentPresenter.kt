/*
 * Loads the user's latest bookings into the active-booking view, and reloads them on demand or
 * when an update event arrives on RxBus. onFirstViewAttach starts the first fetch, subscribes to
 * UpdateLastBookingListEvent and posts a menu event. Each fetch goes through
 * mAuthorizationManager.checkToken, repeats once on a 403 and switches threads with
 * ThreadSchedulers. It then maps the status code onto view calls. Every subscription is handed to
 * addToUnsubscription.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.presenters

import com.apps.twelve.floor.authorization.utils.AuthRxBusHelper
import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.base.BasePresenter
import com.apps.twelve.floor.plafonds.feature.my_booking.views.IActiveBookingFragmentView
import com.apps.twelve.floor.plafonds.utils.RxBus
import com.apps.twelve.floor.plafonds.utils.RxBusHelper
import com.apps.twelve.floor.plafonds.utils.ThreadSchedulers
import com.arellomobile.mvp.InjectViewState
import rx.Observable
import timber.log.Timber

@InjectViewState
class ActiveMyBookFragmentPresenter : BasePresenter<IActiveBookingFragmentView>() {

    override fun inject() {
        App.appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        fetchBookingEntities()
        subscribeUpdateBooking()

        // Runs only on the first attach, so later reloads never post SetItemInMenu again.
        RxBus.post(RxBusHelper.SetItemInMenu(R.id.nviMyBook))
    }

    private fun fetchBookingEntities() {
        // Every branch of the subscriber below, including the error callback, stops this
        // indicator.
        viewState.startRefreshingView()
        mAuthorizationManager.checkToken(mDataManager.fetchLastBooking())
                // on 403 the request is repeated once through checkToken
                .concatMap { response ->
                    if (response.code() == 403) {
                        // The repeated call is not checked for 403 again. A second 403 therefore
                        // reaches the else branch and shows the generic message.
                        mAuthorizationManager.checkToken(mDataManager.fetchLastBooking())
                    } else {
                        Observable.just(response)
                    }
                }
                .compose(ThreadSchedulers.applySchedulers())
                .subscribe(
                        { response ->
                            when (response.code()) {
                                200 -> {
                                    viewState.showAllBooking(response.body())
                                    viewState.stopRefreshingView()
                                    // The same body is cached through putBooking after the view
                                    // has already received it.
                                    mDataManager.putBooking(response.body()!!)
                                }
                                401 ->{
                                    // A 401 shows no error here; it only posts UnauthorizedEvent
                                    // on the authorization bus.
                                    mAuthorizationManager.authRxBus.post(AuthRxBusHelper.UnauthorizedEvent())
                                    viewState.stopRefreshingView()
                                }
                                503 -> {
                                    // A 503 shows the server error and then the generic message as
                                    // well.
                                    viewState.showServerErrorMsg()
                                    viewState.stopRefreshingView()
                                    viewState.stopRefreshingView()
                                    showMessageException()
                                }
                                else -> {
                                    viewState.stopRefreshingView()
                                    showMessageException()
                                }
                            }
                        },
                        { error ->
                            viewState.stopRefreshingView()
                            Timber.e(error)
                            showMessageException(error)
                        }
                )
                .apply { addToUnsubscription(this) }
    }

    private fun subscribeUpdateBooking() {
        RxBus.filteredObservable(RxBusHelper.UpdateLastBookingListEvent::class.java)
                .compose(ThreadSchedulers.applySchedulers())
                .subscribe(
                        {
                            // Each event triggers a full new fetch, such as the one
                            // EntryFragmentPresenter.cancelOrder posts after a 204.
                            fetchBookingEntities()
                        },
                        { error ->
                            Timber.e(error)
                            showMessageException(error)
                        }
                )
                .apply { addToUnsubscription(this) }
    }

     /**
      * Runs the same fetch as the first attach, and each call adds another subscription.
      */
     fun startRefreshing(){
        fetchBookingEntities()
    }
}
