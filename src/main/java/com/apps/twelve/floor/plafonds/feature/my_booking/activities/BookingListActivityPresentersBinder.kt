/*
 * Lets Moxy fill BookingListActivity.presenter. The single PresenterField names that property, is
 * LOCAL with no tag, and declares BookingListActivityPresenter as its class.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.activities

import com.apps.twelve.floor.plafonds.feature.my_booking.presenters.BookingListActivityPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `BookingListActivity$$PresentersBinder` : PresenterBinder<BookingListActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<BookingListActivity>> =
            mutableListOf(presenterBinder())

    inner class presenterBinder : PresenterField<BookingListActivity>("presenter", PresenterType.LOCAL, null, BookingListActivityPresenter::class.java) {

        override fun bind(target: BookingListActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as BookingListActivityPresenter
        }

        // A new presenter is built each time Moxy asks for one. bind then stores it in the
        // activity, cast to the class declared above.
        override fun providePresenter(delegated: BookingListActivity): MvpPresenter<*> =
                BookingListActivityPresenter()
    }
}
