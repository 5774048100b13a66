/*
 * Binds the presenter property of EntryFragment for Moxy. getPresenterFields returns a single
 * field descriptor, which declares "presenter" as a local EntryFragmentPresenter. providePresenter
 * creates a fresh instance, and bind assigns the instance to the fragment.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.fragments

import com.apps.twelve.floor.plafonds.feature.my_booking.presenters.EntryFragmentPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `EntryFragment$$PresentersBinder` : PresenterBinder<EntryFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<EntryFragment>> {
        val result = ArrayList<PresenterField<EntryFragment>>()
        result.add(presenterBinder())

        return result
    }


    /**
     * PresenterField
     */
    inner class presenterBinder : PresenterField<EntryFragment>(
        "presenter",
        PresenterType.LOCAL, null, EntryFragmentPresenter::class.java
    ) {

        override fun bind(fragment: EntryFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter always builds an EntryFragmentPresenter.
            fragment.presenter = presenter as EntryFragmentPresenter
        }

        override fun providePresenter(fragment: EntryFragment): MvpPresenter<*> {
            return EntryFragmentPresenter()
        }
    }

}
