/*
 * Tells the MVP library how to fill ReviewActivity.presenter through a single field descriptor
 * returned by getPresenterFields.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.activities

import com.apps.twelve.floor.plafonds.feature.my_booking.presenters.ReviewActivityPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ReviewActivity$$PresentersBinder` : PresenterBinder<ReviewActivity>() {
    /**
     * @return list of PresenterField for injecting presenters to target class
     */
    override fun getPresenterFields(): MutableList<PresenterField<ReviewActivity>> {
        val presenters = ArrayList<PresenterField<ReviewActivity>>()

        presenters.add(presenterBinder())

        return presenters
    }

    /**
     * Unlike the EntryActivity binder, providePresenter calls the activity's own providePresenter
     * method, so the presenter is built with a reference to that activity. bind then casts the
     * result and stores it in the field.
     */
    inner class presenterBinder : PresenterField<ReviewActivity>("presenter", PresenterType.LOCAL, null, ReviewActivityPresenter::class.java) {

        override fun bind(target: ReviewActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ReviewActivityPresenter
        }

        override fun providePresenter(delegated: ReviewActivity): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
