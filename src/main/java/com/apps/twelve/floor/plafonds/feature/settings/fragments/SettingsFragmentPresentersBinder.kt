/*
 * Tells the MVP library which SettingsFragment field receives a presenter and how to create it.
 * getPresenterFields returns a single entry. That entry assigns the presenter to target.presenter
 * by casting it, and it supplies a new SettingsFragmentPresenter whenever one is needed.
 */
package com.apps.twelve.floor.plafonds.feature.settings.fragments

import com.apps.twelve.floor.plafonds.feature.settings.presenters.SettingsFragmentPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

class `SettingsFragment$$PresentersBinder` : PresenterBinder<SettingsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<SettingsFragment>> {
        val presentersList: MutableList<PresenterField<SettingsFragment>> = ArrayList()

        presentersList.add(presenterBinder())

        return presentersList
    }

    inner class presenterBinder : PresenterField<SettingsFragment>("presenter", PresenterType.LOCAL, null, SettingsFragmentPresenter::class.java) {
        override fun bind(target: SettingsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SettingsFragmentPresenter
        }

        override fun providePresenter(delegateLeader: SettingsFragment): MvpPresenter<*> {
            // A new presenter is created on every call, and delegateLeader is not used.
            return SettingsFragmentPresenter()
        }
    }
}
