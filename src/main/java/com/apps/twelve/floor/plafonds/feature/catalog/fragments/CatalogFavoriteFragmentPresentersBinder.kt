/*
 * Tells Moxy how to fill CatalogFavoriteFragment's presenter field. There is one LOCAL field named
 * "presenter" with no tag; providePresenter creates a new CatalogFavoriteFragmentPresenter, and
 * bind assigns it back to the fragment.
 */
package com.apps.twelve.floor.plafonds.feature.catalog.fragments

import com.apps.twelve.floor.plafonds.feature.catalog.presenters.CatalogFavoriteFragmentPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `CatalogFavoriteFragment$$PresentersBinder` : PresenterBinder<CatalogFavoriteFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<CatalogFavoriteFragment>> =
            mutableListOf(presenterBinder())

    inner class presenterBinder : PresenterField<CatalogFavoriteFragment>("presenter",
            PresenterType.LOCAL, null, CatalogFavoriteFragmentPresenter::class.java) {

        override fun bind(`object`: CatalogFavoriteFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter below only ever creates this class.
            `object`.presenter = presenter as CatalogFavoriteFragmentPresenter
        }

        override fun providePresenter(`object`: CatalogFavoriteFragment): MvpPresenter<*> = CatalogFavoriteFragmentPresenter()
    }
}
