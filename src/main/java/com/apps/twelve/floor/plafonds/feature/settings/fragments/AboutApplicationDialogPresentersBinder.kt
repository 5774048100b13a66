/*
 * Registers AboutApplicationDialog's presenter field with the MVP library. The field is tagged
 * presenter and scoped locally. It is filled with a new AboutApplicationDialogPresenter, assigned
 * into the dialog's public property.
 */
package com.apps.twelve.floor.plafonds.feature.settings.fragments

import com.apps.twelve.floor.plafonds.feature.settings.presenters.AboutApplicationDialogPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `AboutApplicationDialog$$PresentersBinder` : PresenterBinder<AboutApplicationDialog>() {
    override fun getPresenterFields(): MutableList<PresenterField<AboutApplicationDialog>> =
            arrayListOf(presenterBinder())

    inner class presenterBinder : PresenterField<AboutApplicationDialog>("presenter", PresenterType.LOCAL, null, AboutApplicationDialogPresenter::class.java) {
        override fun bind(target: AboutApplicationDialog, presenter: MvpPresenter<*>) {
            target.presenter = presenter as AboutApplicationDialogPresenter
        }

        // The dialog passed in is ignored, and every presenter starts without arguments; the cast
        // in bind relies on this being the only type made.
        override fun providePresenter(delegated: AboutApplicationDialog): MvpPresenter<*> = AboutApplicationDialogPresenter()
    }
}
