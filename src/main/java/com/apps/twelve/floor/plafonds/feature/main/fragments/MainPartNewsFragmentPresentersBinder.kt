/*
 * Connects the news fragment to its presenter for the MVP library. The single field it declares is
 * named "presenter", is LOCAL and has no tag. providePresenter supplies a new
 * MainPartNewsFragmentPresenter, and bind assigns it to the fragment's lateinit property.
 */
package com.apps.twelve.floor.plafonds.feature.main.fragments

import com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartNewsFragmentPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `MainPartNewsFragment$$PresentersBinder` : PresenterBinder<MainPartNewsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<MainPartNewsFragment>> = mutableListOf<PresenterField<MainPartNewsFragment>>().apply {
        add(presenterBinder())
    }

    inner class presenterBinder : PresenterField<MainPartNewsFragment>("presenter",
            PresenterType.LOCAL,
            null,
            MainPartNewsFragmentPresenter::class.java) {
        override fun bind(target: MainPartNewsFragment, presenter: MvpPresenter<*>?) {
            // The cast fails with an exception on null or on a presenter of another type, leaving
            // the property unset.
            target.presenter = presenter as MainPartNewsFragmentPresenter
        }

        override fun providePresenter(target: MainPartNewsFragment): MvpPresenter<*> {
            // target is unused, so each instance starts the same whatever fragment asks for it.
            return MainPartNewsFragmentPresenter()
        }
    }
}
