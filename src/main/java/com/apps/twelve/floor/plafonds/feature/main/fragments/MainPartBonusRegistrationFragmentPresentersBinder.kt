/*
 * Tells the Moxy MVP library how to create and attach the fragment's presenter. It reports a
 * single field named "presenter" as a LOCAL presenter with a null tag. When asked, it builds a new
 * MainPartBonusRegistrationFragmentPresenter and assigns it to the fragment's lateinit field.
 */
package com.apps.twelve.floor.plafonds.feature.main.fragments

import com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartBonusRegistrationFragmentPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `MainPartBonusRegistrationFragment$$PresentersBinder` : PresenterBinder<MainPartBonusRegistrationFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<MainPartBonusRegistrationFragment>> {
        val presenters: MutableList<PresenterField<MainPartBonusRegistrationFragment>> = ArrayList()
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<MainPartBonusRegistrationFragment>(
            "presenter", PresenterType.LOCAL, null,
            MainPartBonusRegistrationFragmentPresenter::class.java) {

        /**
         * Casts the supplied presenter and writes it into the fragment. `fragment!!` throws on
         * null, and the cast fails for any other presenter type.
         */
        override fun bind(fragment: MainPartBonusRegistrationFragment?, presenter: MvpPresenter<*>?) {
            fragment!!.presenter = presenter as MainPartBonusRegistrationFragmentPresenter
        }

        /**
         * A fresh presenter is built on every call, with no arguments.
         */
        override fun providePresenter(fragment: MainPartBonusRegistrationFragment?): MvpPresenter<*> =
                MainPartBonusRegistrationFragmentPresenter()
    }
}
