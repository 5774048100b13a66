/*
 * Tells Moxy how to fill CategoryDialogFragment's presenter field. There is a single LOCAL field
 * named "presenter" with no tag, created as a new CategoryDialogFragmentPresenter.
 */
package com.apps.twelve.floor.plafonds.feature.catalog.fragments

import com.apps.twelve.floor.plafonds.feature.catalog.presenters.CategoryDialogFragmentPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `CategoryDialogFragment$$PresentersBinder` : PresenterBinder<CategoryDialogFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<CategoryDialogFragment>> =
            mutableListOf(presenterBinder())

    inner class presenterBinder : PresenterField<CategoryDialogFragment>("presenter",
            PresenterType.LOCAL, null, CategoryDialogFragmentPresenter::class.java) {

        override fun bind(`object`: CategoryDialogFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter below only ever returns this class.
            `object`.presenter = presenter as CategoryDialogFragmentPresenter
        }

        override fun providePresenter(`object`: CategoryDialogFragment): MvpPresenter<*> = CategoryDialogFragmentPresenter()
    }
}
