/*
 * Registers PartnersFragment's presenter field with the MVP library: tag presenter, local scope, a
 * new PartnersFragmentPresenter from the factory, and bind to store it in the fragment.
 */
package com.apps.twelve.floor.plafonds.feature.settings.fragments

import com.apps.twelve.floor.plafonds.feature.settings.presenters.PartnersFragmentPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `PartnersFragment$$PresentersBinder` : PresenterBinder<PartnersFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<PartnersFragment>> =
            arrayListOf(presenterBinder())

    inner class presenterBinder : PresenterField<PartnersFragment>("presenter", PresenterType.LOCAL, null, PartnersFragmentPresenter::class.java) {
        override fun bind(target: PartnersFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter makes only PartnersFragmentPresenter; the
            // property must stay a public var.
            target.presenter = presenter as PartnersFragmentPresenter
        }

        override fun providePresenter(delegated: PartnersFragment): MvpPresenter<*> = PartnersFragmentPresenter()
    }
}
