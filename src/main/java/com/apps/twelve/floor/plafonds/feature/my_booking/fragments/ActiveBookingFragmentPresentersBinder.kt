/*
 * Wires ActiveBookingFragment.mPresenter for Moxy through one LOCAL, untagged PresenterField.
 * providePresenter makes an ActiveMyBookFragmentPresenter, and bind writes it into the field.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.fragments

import com.apps.twelve.floor.plafonds.feature.my_booking.presenters.ActiveMyBookFragmentPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ActiveBookingFragment$$PresentersBinder` : PresenterBinder<ActiveBookingFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ActiveBookingFragment>> =
            mutableListOf(mPresenterBinder())

    inner class mPresenterBinder : PresenterField<ActiveBookingFragment>("mPresenter", PresenterType.LOCAL, null, ActiveMyBookFragmentPresenter::class.java) {

        override fun bind(target: ActiveBookingFragment, presenter: MvpPresenter<*>) {
            // The Java field has package access and this class is in the same package, so it can
            // be assigned directly.
            target.mPresenter = presenter as ActiveMyBookFragmentPresenter
        }

        override fun providePresenter(delegated: ActiveBookingFragment): MvpPresenter<*> = ActiveMyBookFragmentPresenter()
    }
}
