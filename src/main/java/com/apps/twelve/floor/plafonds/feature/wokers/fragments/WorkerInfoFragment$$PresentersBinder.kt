/*
 * Tells the MVP library how to fill WorkerInfoFragment's presenter. The single field entry names
 * the property "presenter", marks it LOCAL with no tag and gives its class. It builds a new
 * WorkerInfoFragmentPresenter when asked and writes the presenter it is handed back into the
 * fragment.
 */
package com.apps.twelve.floor.plafonds.feature.wokers.fragments

import com.apps.twelve.floor.plafonds.feature.wokers.presenters.WorkerInfoFragmentPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `WorkerInfoFragment$$PresentersBinder` : PresenterBinder<WorkerInfoFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<WorkerInfoFragment>> {
        val presenters = ArrayList<PresenterField<WorkerInfoFragment>>()
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<WorkerInfoFragment>("presenter", PresenterType.LOCAL, null, WorkerInfoFragmentPresenter::class.java) {
        override fun bind(target: WorkerInfoFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the presenter handed in is not of the class
            // declared in the field entry above.
            target.presenter = presenter as WorkerInfoFragmentPresenter
        }

        override fun providePresenter(delegateTarget: WorkerInfoFragment): MvpPresenter<*> {
            // Nothing is read from the fragment, so each call builds a presenter with no
            // arguments.
            return WorkerInfoFragmentPresenter()
        }
    }
}
