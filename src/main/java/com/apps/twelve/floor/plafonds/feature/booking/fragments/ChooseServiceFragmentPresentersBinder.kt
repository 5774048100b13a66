/*
 * Tells Moxy how to manage the fragment's presenter: there is one LOCAL field named "presenter" of
 * type ChooseServiceFragmentPresenter. The instance comes from the fragment's providePresenter, so
 * the worker id argument reaches it, and bind writes it into the field.
 */
package com.apps.twelve.floor.plafonds.feature.booking.fragments

import com.apps.twelve.floor.plafonds.feature.booking.presenters.ChooseServiceFragmentPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ChooseServiceFragment$$PresentersBinder` : PresenterBinder<ChooseServiceFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ChooseServiceFragment>> {
        return mutableListOf(presenterBinder())
    }

    inner class presenterBinder : PresenterField<ChooseServiceFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        ChooseServiceFragmentPresenter::class.java
    ) {

        override fun bind(target: ChooseServiceFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the field is declared with ChooseServiceFragmentPresenter as
            // its presenter class.
            target.presenter = presenter as ChooseServiceFragmentPresenter
        }

        override fun providePresenter(delegated: ChooseServiceFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }

    }
}
