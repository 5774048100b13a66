/*
 * Tells the MVP library how to fill EntryActivity.presenter. getPresenterFields returns a single
 * field descriptor, whose providePresenter creates the presenter and whose bind assigns it to the
 * activity.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.activities

import com.apps.twelve.floor.plafonds.feature.my_booking.presenters.EntryActivityPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `EntryActivity$$PresentersBinder` : PresenterBinder<EntryActivity>() {
    /**
     * @return list of PresenterField for injecting presenters to target class
     */
    override fun getPresenterFields(): MutableList<PresenterField<EntryActivity>> {
        val presenters = ArrayList<PresenterField<EntryActivity>>()

        presenters.add(presenterBinder())

        return presenters
    }

    /**
     * Describes the field named "presenter" with LOCAL type and no tag; providePresenter ignores
     * the activity and builds EntryActivityPresenter with no arguments.
     */
    inner class presenterBinder : PresenterField<EntryActivity>("presenter", PresenterType.LOCAL, null, EntryActivityPresenter::class.java) {

        override fun bind(target: EntryActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as EntryActivityPresenter
        }

        override fun providePresenter(delegated: EntryActivity): MvpPresenter<*> {
            return EntryActivityPresenter()
        }
    }
}
