/*
 * Wires HistoryBookingFragment.mPresenter for Moxy through one LOCAL, untagged PresenterField.
 * providePresenter builds a HistoryBookingFragmentPresenter, and bind assigns it.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.fragments

import com.apps.twelve.floor.plafonds.feature.my_booking.presenters.HistoryBookingFragmentPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `HistoryBookingFragment$$PresentersBinder` : PresenterBinder<HistoryBookingFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<HistoryBookingFragment>> =
            mutableListOf(mPresenterBinder())

    inner class mPresenterBinder : PresenterField<HistoryBookingFragment>("mPresenter", PresenterType.LOCAL, null, HistoryBookingFragmentPresenter::class.java) {

        override fun bind(target: HistoryBookingFragment, presenter: MvpPresenter<*>) {
            // The field name given above must match this property, and the cast must match the
            // class passed with it, so all three change together.
            target.mPresenter = presenter as HistoryBookingFragmentPresenter
        }

        override fun providePresenter(delegated: HistoryBookingFragment): MvpPresenter<*> = HistoryBookingFragmentPresenter()
    }
}
