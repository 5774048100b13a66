/*
 * Supplies the fragment's presenter property to the MVP library. Its single field entry is named
 * "presenter", has LOCAL type and no tag, builds a new MainPartPromotionsFragmentPresenter on
 * request and assigns it to the fragment through bind.
 */
package com.apps.twelve.floor.plafonds.feature.main.fragments

import com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartPromotionsFragmentPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `MainPartPromotionsFragment$$PresentersBinder` : PresenterBinder<MainPartPromotionsFragment>() {

    inner class presenterBinder : PresenterField<MainPartPromotionsFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            MainPartPromotionsFragmentPresenter::class.java) {

        override fun bind(target: MainPartPromotionsFragment, presenter: MvpPresenter<*>) {
            // The unchecked cast relies on receiving the presenter produced by providePresenter;
            // any other type throws ClassCastException.
            target.presenter = presenter as MainPartPromotionsFragmentPresenter
        }

        override fun providePresenter(target: MainPartPromotionsFragment): MvpPresenter<*> {
            return MainPartPromotionsFragmentPresenter()
        }
    }

    /**
     * Returns a new one-element list on every call. It differs from the novelty binder only in
     * constructing an ArrayList directly.
     */
    override fun getPresenterFields(): MutableList<PresenterField<MainPartPromotionsFragment>> {
        val result = ArrayList<PresenterField<MainPartPromotionsFragment>>()
        result.add(presenterBinder())
        return result
    }
}
