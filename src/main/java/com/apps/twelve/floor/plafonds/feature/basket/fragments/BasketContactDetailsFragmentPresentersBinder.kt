/*
 * Tells the Moxy MVP library how to create and attach the presenter of
 * BasketContactDetailsFragment. It reports one field named "presenter", of LOCAL type with no tag.
 * The library gets an instance from providePresenter and then calls bind to store it in the
 * fragment's lateinit field.
 */
package com.apps.twelve.floor.plafonds.feature.basket.fragments

import com.apps.twelve.floor.plafonds.feature.basket.presenters.BasketContactDetailsFragmentPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `BasketContactDetailsFragment$$PresentersBinder` : PresenterBinder<BasketContactDetailsFragment>() {

    override
    fun getPresenterFields(): List<PresenterField<BasketContactDetailsFragment>> = ArrayList<PresenterField<BasketContactDetailsFragment>>().apply {
        add(presenterBinder())
    }

    inner class presenterBinder : PresenterField<BasketContactDetailsFragment>
    ("presenter", PresenterType.LOCAL, null, BasketContactDetailsFragmentPresenter::class.java) {
        override fun bind(target: BasketContactDetailsFragment?, presenter: MvpPresenter<*>?) {
            // Throws if target is null, or if the presenter passed in is not a
            // BasketContactDetailsFragmentPresenter.
            target!!.presenter = presenter as BasketContactDetailsFragmentPresenter
        }
        override fun providePresenter(delegateTag: BasketContactDetailsFragment?): MvpPresenter<*> = BasketContactDetailsFragmentPresenter()
    }

}
