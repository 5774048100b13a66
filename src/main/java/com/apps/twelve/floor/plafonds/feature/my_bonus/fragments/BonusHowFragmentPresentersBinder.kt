/*
 * Lists, for the MVP library, the fragment's single presenter field and how to create and set it.
 * getPresenterFields hands back one presenterBinder. The library calls its providePresenter to
 * build a new BonusHowFragmentPresenter, then its bind to store that instance in the fragment's
 * presenter field.
 */
package com.apps.twelve.floor.plafonds.feature.my_bonus.fragments

import com.apps.twelve.floor.plafonds.feature.my_bonus.presenters.BonusHowFragmentPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `BonusHowFragment$$PresentersBinder` : PresenterBinder<BonusHowFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<BonusHowFragment>> {
        val presenters: MutableList<PresenterField<BonusHowFragment>> = ArrayList()
        presenters.add(presenterBinder())
        return presenters
    }

    /**
     * Arguments are the field name, a LOCAL scope, a null tag and the presenter class.
     */
    inner class presenterBinder : PresenterField<BonusHowFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        BonusHowFragmentPresenter::class.java
    ) {
        override fun bind(target: BonusHowFragment, presenter: MvpPresenter<*>?) {
            // Throws ClassCastException if the presenter is another type.
            target.presenter = presenter as BonusHowFragmentPresenter
        }

        override fun providePresenter(delegateTarget: BonusHowFragment): MvpPresenter<*> {
            return BonusHowFragmentPresenter()
        }
    }
}
