/*
 * Tells Moxy how to fill ThemeDialogFragment.presenter: a local presenter with no tag, made by
 * providePresenter when Moxy holds none for the fragment, then assigned through bind. Moxy keeps a
 * local presenter while the same fragment is recreated and drops it when the fragment is finally
 * destroyed.
 */
package com.apps.twelve.floor.plafonds.feature.settings.fragments

import com.apps.twelve.floor.plafonds.feature.settings.presenters.ThemeDialogFragmentPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ThemeDialogFragment$$PresentersBinder` : PresenterBinder<ThemeDialogFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<ThemeDialogFragment>> =
            arrayListOf(presenterBinder())

    inner class presenterBinder : PresenterField<ThemeDialogFragment>("presenter", PresenterType.LOCAL, null, ThemeDialogFragmentPresenter::class.java) {
        override fun bind(target: ThemeDialogFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ThemeDialogFragmentPresenter
        }

        override fun providePresenter(delegated: ThemeDialogFragment): MvpPresenter<*> = ThemeDialogFragmentPresenter()
    }
}
