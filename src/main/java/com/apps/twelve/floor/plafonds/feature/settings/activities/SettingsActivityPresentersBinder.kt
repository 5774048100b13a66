/*
 * Tells the MVP library about SettingsActivity's one presenter field. It gives the field the tag
 * presenter and local scope, plus a factory that makes a SettingsActivityPresenter with no
 * arguments.
 */
package com.apps.twelve.floor.plafonds.feature.settings.activities

import com.apps.twelve.floor.plafonds.feature.settings.presenters.SettingsActivityPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `SettingsActivity$$PresentersBinder` : PresenterBinder<SettingsActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<SettingsActivity>> =
            arrayListOf(presenterBinder())

    inner class presenterBinder : PresenterField<SettingsActivity>("presenter", PresenterType.LOCAL, null, SettingsActivityPresenter::class.java) {
        override fun bind(target: SettingsActivity, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter makes only SettingsActivityPresenter; the
            // property must stay a public var for this write.
            target.presenter = presenter as SettingsActivityPresenter
        }

        override fun providePresenter(delegated: SettingsActivity): MvpPresenter<*> = SettingsActivityPresenter()
    }
}
