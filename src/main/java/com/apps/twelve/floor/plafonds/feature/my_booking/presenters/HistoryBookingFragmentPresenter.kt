/*
 * On first attach, loads the page at offset 0 and starts listening on RxBus for next-page
 * requests. Each successful page sets the view's paging flag and is appended, and refresh starts
 * again from 0. A 401 posts UnauthorizedEvent on the authorization bus, a 503 shows the server
 * error message, and other codes or errors show the generic message.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.presenters

import com.apps.twelve.floor.authorization.utils.AuthRxBusHelper
import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.base.BasePresenter
import com.apps.twelve.floor.plafonds.feature.my_booking.views.IHistoryBookingFragmentView
import com.apps.twelve.floor.plafonds.utils.RxBus
import com.apps.twelve.floor.plafonds.utils.RxBusHelper
import com.apps.twelve.floor.plafonds.utils.ThreadSchedulers
import com.arellomobile.mvp.InjectViewState
import timber.log.Timber

/**
 * Past bookings, page by page: the offset is the count already shown, and the adapter asks for the
 * next page through NextPageHistoryBooking. An empty page turns paging off.
 */
@InjectViewState
class HistoryBookingFragmentPresenter : BasePresenter<IHistoryBookingFragmentView>() {

    private var offset = 0

    override fun inject() {
        App.appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        fetchLastBookingHistory(offset)
        subscribeNextPage()
    }

    fun refresh() {
        offset = 0
        fetchLastBookingHistory(offset)
    }

    /**
     * The parameter shadows the field, which is why the field is updated through this.offset
     * below.
     */
    private fun fetchLastBookingHistory(offset: Int) {
        // The spinner also shows for next-page loads, not only for the first load or a refresh.
        viewState.startRefreshingView()
        mAuthorizationManager.checkToken(mDataManager.fetchLastBookingHistory(offset))
                .compose(ThreadSchedulers.applySchedulers())
                .subscribe(
                        { response ->
                            viewState.stopRefreshingView()
                            when (response.code()) {
                                200 -> {
                                    val page = response.body()!!
                                    // Example: pages of 10 and then 10 make the offset 20, so the
                                    // next request starts from 20. An empty page leaves the offset
                                    // at 20.
                                    this.offset += page.size
                                    viewState.setIsLoad(page.isNotEmpty())
                                    viewState.showAllBooking(page)
                                }
                                // Nothing is shown to the user here; the event on the
                                // authorization module's bus is the only response.
                                401 -> mAuthorizationManager.authRxBus.post(AuthRxBusHelper.UnauthorizedEvent())
                                503 -> viewState.showServerErrorMsg()
                                else -> showMessageException()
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

    private fun subscribeNextPage() {
        RxBus.filteredObservable(RxBusHelper.NextPageHistoryBooking::class.java)
                .compose(ThreadSchedulers.applySchedulers())
                .subscribe({ fetchLastBookingHistory(offset) }, { Timber.e(it) })
                .apply { addToUnsubscription(this) }
    }
}
