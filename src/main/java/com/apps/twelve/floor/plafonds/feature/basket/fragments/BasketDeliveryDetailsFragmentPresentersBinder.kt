/*
 * Tells the Moxy MVP library how to create and attach the presenter of
 * BasketDeliveryDetailsFragment. It reports a single LOCAL field named "presenter" with no tag.
 * providePresenter supplies the instance, and bind stores it in the fragment's lateinit field
 * before the fragment uses it.
 */
package com.apps.twelve.floor.plafonds.feature.basket.fragments

import com.apps.twelve.floor.plafonds.feature.basket.presenters.BasketDeliveryDetailsFragmentPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `BasketDeliveryDetailsFragment$$PresentersBinder` : PresenterBinder<BasketDeliveryDetailsFragment>() {

    override
    fun getPresenterFields(): List<PresenterField<BasketDeliveryDetailsFragment>> = ArrayList<PresenterField<BasketDeliveryDetailsFragment>>().apply {
        add(presenterBinder())
    }

    inner class presenterBinder : PresenterField<BasketDeliveryDetailsFragment>
    ("presenter", PresenterType.LOCAL, null, BasketDeliveryDetailsFragmentPresenter::class.java) {
        override fun bind(target: BasketDeliveryDetailsFragment?, presenter: MvpPresenter<*>?) {
            // Throws if target is null, or if the presenter is not a
            // BasketDeliveryDetailsFragmentPresenter.
            target!!.presenter = presenter as BasketDeliveryDetailsFragmentPresenter
        }
        /**
         * Each call builds a new presenter; whether an existing one is reused is left to the
         * library.
         */
        override fun providePresenter(delegateTag: BasketDeliveryDetailsFragment?): MvpPresenter<*> = BasketDeliveryDetailsFragmentPresenter()
    }

}
