/*
 * Tells Moxy's PresenterBinder how to supply and inject the fragment's one presenter.
 * getPresenterFields returns a single presenterBinder entry, whose providePresenter asks the
 * fragment to build the presenter and whose bind then stores it in the fragment's presenter
 * property.
 */
package com.apps.twelve.floor.plafonds.feature.booking.fragments

import com.apps.twelve.floor.plafonds.feature.booking.presenters.ChooseDateFragmentPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ChooseDateFragment$$PresentersBinder` : PresenterBinder<ChooseDateFragment>() {

    override fun getPresenterFields(): List<PresenterField<ChooseDateFragment>> {
        val presenterFields = ArrayList<PresenterField<ChooseDateFragment>>()
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    inner class presenterBinder :
        PresenterField<ChooseDateFragment>("presenter", PresenterType.LOCAL, null, ChooseDateFragmentPresenter::class.java) {
        override fun bind(target: ChooseDateFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if a presenter of any other type arrives here.
            target.presenter = presenter as ChooseDateFragmentPresenter
        }

        override fun providePresenter(delegated: ChooseDateFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }

    }
}
