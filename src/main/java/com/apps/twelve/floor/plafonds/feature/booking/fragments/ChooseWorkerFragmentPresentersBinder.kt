/*
 * Tells the Moxy framework how to create the fragment's presenter and assign it to the fragment.
 * getPresenterFields returns one field binder, which builds a new ChooseWorkerFragmentPresenter
 * and stores it in the fragment's presenter property.
 */
package com.apps.twelve.floor.plafonds.feature.booking.fragments

import com.apps.twelve.floor.plafonds.feature.booking.presenters.ChooseWorkerFragmentPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ChooseWorkerFragment$$PresentersBinder` : PresenterBinder<ChooseWorkerFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<ChooseWorkerFragment>> {
        // Holds one entry per injected presenter field, and the fragment has only one.
        val presenters: MutableList<PresenterField<ChooseWorkerFragment>> = ArrayList()
        presenters.add(presenterBinder())
        return presenters
    }

    /**
     * Binds and provides the local presenter of the fragment
     */
    inner class presenterBinder : PresenterField<ChooseWorkerFragment>("presenter", PresenterType.LOCAL, null, ChooseWorkerFragmentPresenter::class.java) {
        override fun bind(delegate: ChooseWorkerFragment, presenter: MvpPresenter<*>) {
            // The cast holds for presenters made by providePresenter below, which always creates
            // this type.
            delegate.presenter = presenter as ChooseWorkerFragmentPresenter
        }

        override fun providePresenter(delegate: ChooseWorkerFragment): MvpPresenter<*> {
            // Each call creates a fresh presenter with no arguments.
            return ChooseWorkerFragmentPresenter()
        }

    }
}
