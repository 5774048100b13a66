/*
 * Tells the MVP framework how to fill PromotionsListFragment.presenter. getPresenterFields returns
 * one descriptor naming the "presenter" field, a LOCAL type, a null tag and the presenter class.
 * The framework calls providePresenter to create a PromotionsListFragmentPresenter and bind to
 * store it in the fragment.
 */
package com.apps.twelve.floor.plafonds.feature.promotions.fragments

import com.apps.twelve.floor.plafonds.feature.promotions.presenter.PromotionsListFragmentPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `PromotionsListFragment$$PresentersBinder` : PresenterBinder<PromotionsListFragment>() {

        override fun getPresenterFields(): List<PresenterField<PromotionsListFragment>> {
            return arrayListOf(presenterBinder())
        }

        inner class presenterBinder : PresenterField<PromotionsListFragment>(
                "presenter", PresenterType.LOCAL, null, PromotionsListFragmentPresenter::class.java) {
            override fun bind(delegate: PromotionsListFragment, presenter: MvpPresenter<*>) {
                // The cast throws ClassCastException if the framework hands over any other
                // presenter type.
                delegate.presenter = presenter as PromotionsListFragmentPresenter
            }

            override fun providePresenter(delegate: PromotionsListFragment): MvpPresenter<*> {
                return PromotionsListFragmentPresenter()
            }

        }
}
