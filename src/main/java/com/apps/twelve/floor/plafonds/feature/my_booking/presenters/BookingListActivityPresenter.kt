package com.apps.twelve.floor.plafonds.feature.my_booking.presenters

import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.base.BasePresenter
import com.apps.twelve.floor.plafonds.feature.my_booking.views.IBookingListActivityView
import com.apps.twelve.floor.plafonds.utils.ThreadSchedulers
import com.arellomobile.mvp.InjectViewState
import timber.log.Timber

@InjectViewState
class BookingListActivityPresenter : BasePresenter<IBookingListActivityView>() {

    override fun inject() {
        App.appComponent.inject(this)
    }

    /**
     * Shows only the element at size - 1, for example index 2 of a three-item list. A failed call
     * shows the error message; an empty list shows nothing.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // shows the last booking of the list
        mDataManager.fetchLastBooking()
                .compose(ThreadSchedulers.applySchedulers())
                .subscribe({ response ->
                    val list = response.body()
                    if (response.code() == 200 && list != null && list.isNotEmpty()) {
                        viewState.showMyBookFragment(list[list.size - 1])
                    } else if (response.code() != 200) {
                        showMessageException()
                    }
                }, { error ->
                    Timber.e(error)
                    showMessageException(error)
                })
                .apply { addToUnsubscription(this) }
    }
}
