/*
 * Tells the MVP library how to create CatalogFragmentPresenter and put it into
 * CatalogFragment.presenter. getPresenterFields returns a single field descriptor. Its
 * providePresenter builds a new presenter, and its bind casts that presenter and assigns it to the
 * fragment's property.
 */
package com.apps.twelve.floor.plafonds.feature.catalog.fragments

import com.apps.twelve.floor.plafonds.feature.catalog.presenters.CatalogFragmentPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `CatalogFragment$$PresentersBinder` : PresenterBinder<CatalogFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<CatalogFragment>> {
        val arrayList: MutableList<PresenterField<CatalogFragment>> = mutableListOf()
        arrayList.add(presenterBinder())
        return arrayList
    }

    /**
     * Registers the "presenter" field as a LOCAL presenter with a null tag and
     * CatalogFragmentPresenter as its class.
     */
    inner class presenterBinder : PresenterField<CatalogFragment>("presenter",
            PresenterType.LOCAL, null, CatalogFragmentPresenter::class.java) {

        override fun bind(`object`: CatalogFragment?, presenter: MvpPresenter<*>) {
            // Needs a non-null fragment, and the presenter must be a CatalogFragmentPresenter for
            // the cast to succeed.
            `object`!!.presenter = presenter as CatalogFragmentPresenter
        }

        override fun providePresenter(`object`: CatalogFragment?): MvpPresenter<*> {
            return CatalogFragmentPresenter()
        }

    }
}
