/*
 * Supplies the MVP library with NotificationSettingsFragment's single presenter field. It sets the
 * tag presenter and local scope, a factory making NotificationSettingsFragmentPresenter, and a
 * bind step that stores the presenter in the fragment's property.
 */
package com.apps.twelve.floor.plafonds.feature.settings.fragments

import com.apps.twelve.floor.plafonds.feature.settings.presenters.NotificationSettingsFragmentPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `NotificationSettingsFragment$$PresentersBinder` : PresenterBinder<NotificationSettingsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<NotificationSettingsFragment>> =
            arrayListOf(presenterBinder())

    inner class presenterBinder : PresenterField<NotificationSettingsFragment>("presenter", PresenterType.LOCAL, null, NotificationSettingsFragmentPresenter::class.java) {
        override fun bind(target: NotificationSettingsFragment, presenter: MvpPresenter<*>) {
            // The cast holds as long as providePresenter is the only source, and the property must
            // stay public and mutable for this assignment.
            target.presenter = presenter as NotificationSettingsFragmentPresenter
        }

        override fun providePresenter(delegated: NotificationSettingsFragment): MvpPresenter<*> = NotificationSettingsFragmentPresenter()
    }
}
