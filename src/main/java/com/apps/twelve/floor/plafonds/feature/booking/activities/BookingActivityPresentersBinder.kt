/*
 * Tells the Moxy library how to fill BookingActivity's presenter field: getPresenterFields hands
 * it one field descriptor, whose providePresenter builds a new BookingActivityPresenter and whose
 * bind stores the presenter the library passes back into the activity.
 */
package com.apps.twelve.floor.plafonds.feature.booking.activities

import com.apps.twelve.floor.plafonds.feature.booking.presenters.BookingActivityPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `BookingActivity$$PresentersBinder` : PresenterBinder<BookingActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<BookingActivity>> {
        val mutableList = arrayListOf<PresenterField<BookingActivity>>()
        mutableList.add(presenterBinder())
        return mutableList
    }

    inner class presenterBinder : PresenterField<BookingActivity>(
            "presenter",
            PresenterType.LOCAL,
            null,
            BookingActivityPresenter::class.java) {

        override fun bind(target: BookingActivity?, presenter: MvpPresenter<*>?) {
            // Throws if target is null or the given presenter is not a BookingActivityPresenter.
            target!!.presenter = presenter as BookingActivityPresenter
        }
        override fun providePresenter(delegateView: BookingActivity?): MvpPresenter<*> {
            return BookingActivityPresenter()
        }
    }
}
