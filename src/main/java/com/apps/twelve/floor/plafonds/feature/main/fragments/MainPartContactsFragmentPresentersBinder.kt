/*
 * Tells the MVP library how to fill MainPartContactsFragment's presenter field. One LOCAL field
 * named "presenter" is declared; the library can ask for a new instance, then bind it by
 * assignment.
 */
package com.apps.twelve.floor.plafonds.feature.main.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `MainPartContactsFragment$$PresentersBinder` : PresenterBinder<MainPartContactsFragment>() {
    override fun getPresenterFields() = mutableListOf<PresenterField<MainPartContactsFragment>>(presenterBinder())

    inner class presenterBinder : PresenterField<MainPartContactsFragment>("presenter", PresenterType.LOCAL,
            null, com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartContactsPresenter::class.java) {
        override fun bind(delegated: MainPartContactsFragment, presenter: MvpPresenter<*>?) {
            // Casts to the concrete presenter type; a mismatched presenter throws
            // ClassCastException.
            delegated.presenter = presenter as com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartContactsPresenter
        }

        // Creates a fresh presenter with its no-argument constructor and does not use the
        // fragment.
        override fun providePresenter(delegated: MainPartContactsFragment) = com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartContactsPresenter()

    }

}
