package com.apps.twelve.floor.plafonds.feature.my_booking.presenters

import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.base.BasePresenter
import com.apps.twelve.floor.plafonds.feature.my_booking.views.IBookingListActivityView
import com.apps.twelve.floor.plafonds.utils.ThreadSchedulers
import com.arellomobile.mvp.InjectViewState

@InjectViewState
class BookingListActivityPresenter : BasePresenter<IBookingListActivityView>() {

    override fun inject() {
        App.appComponent.inject(this)
    }

    /**
     * Shows only the element at size - 1, for example index 2 of a three-item list. The response
     * code is not checked first.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // shows the last booking of the list
        mDataManager.fetchLastBooking()
                .compose(ThreadSchedulers.applySchedulers())
                .subscribe{response ->
                    viewState.showMyBookFragment(response.body()!![response.body()!!.size - 1])
                }
                .apply { addToUnsubscription(this) }
    }
}
