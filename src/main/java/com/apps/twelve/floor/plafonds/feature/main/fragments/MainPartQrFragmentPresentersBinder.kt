/*
 * Tells Moxy how to create and attach the presenter of MainPartQrFragment. getPresenterFields
 * returns a list with one entry. That entry creates a new MainPartQrFragmentPresenter in
 * providePresenter and then sets it into the fragment's presenter field in bind.
 */
package com.apps.twelve.floor.plafonds.feature.main.fragments

import com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartQrFragmentPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

class `MainPartQrFragment$$PresentersBinder` : PresenterBinder<MainPartQrFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<MainPartQrFragment>> {
        val presenters = ArrayList<PresenterField<MainPartQrFragment>>()
        presenters.add(presenterBinder())
        return presenters
    }

    /**
     * Registered under the tag "presenter" as a LOCAL presenter with a null id, for the
     * MainPartQrFragmentPresenter class.
     */
    inner class presenterBinder : PresenterField<MainPartQrFragment>("presenter", PresenterType.LOCAL, null, MainPartQrFragmentPresenter::class.java) {
        override fun bind(target: MainPartQrFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as MainPartQrFragmentPresenter
        }

        /**
         * Returns a new presenter on every call, so the cast in bind always matches.
         */
        override fun providePresenter(delegateView: MainPartQrFragment): MvpPresenter<*> {
            return MainPartQrFragmentPresenter()
        }
    }
}
