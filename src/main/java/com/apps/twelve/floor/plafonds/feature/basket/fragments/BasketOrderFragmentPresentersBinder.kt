/*
 * Connects BasketOrderFragment to its presenter for Moxy. It reports one presenter field of LOCAL
 * type, builds a new BasketOrderFragmentPresenter when Moxy asks for one, and writes the result
 * into the fragment's lateinit presenter property. This must run before any fragment code touches
 * that property.
 */
package com.apps.twelve.floor.plafonds.feature.basket.fragments

import com.apps.twelve.floor.plafonds.feature.basket.presenters.BasketOrderFragmentPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

// Moxy finds this binder by its class name, so the name must stay as it is.
class `BasketOrderFragment$$PresentersBinder` : PresenterBinder<BasketOrderFragment>() {
    /**
     * The list holds exactly one entry, since the fragment has one injected presenter.
     */
    override fun getPresenterFields(): List<PresenterField<BasketOrderFragment>> {
        val mPresenterFields = java.util.ArrayList<PresenterField<BasketOrderFragment>>()
        mPresenterFields.add(presenterBinder())
        return mPresenterFields
    }

    /**
     * The field name matches the fragment's presenter property.
     */
    inner class presenterBinder : PresenterField<BasketOrderFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            BasketOrderFragmentPresenter::class.java
    ) {
        override fun bind(mvpView: BasketOrderFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy hands over a presenter of another type.
            mvpView.presenter = presenter as BasketOrderFragmentPresenter
        }

        override fun providePresenter(delegated: BasketOrderFragment): MvpPresenter<*> {
            // Gives a new presenter each time it is called; whether an existing one is reused is
            // up to Moxy.
            return BasketOrderFragmentPresenter()
        }
    }
}
