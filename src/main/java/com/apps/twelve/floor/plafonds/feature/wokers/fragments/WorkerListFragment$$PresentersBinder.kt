/*
 * Tells the MVP library how to fill WorkerListFragment's mPresenter. The single field entry names
 * the property "mPresenter", marks it LOCAL with no tag and gives its class. It builds a new
 * WorkerListFragmentPresenter when asked and writes the presenter it is handed back into the
 * fragment.
 */
package com.apps.twelve.floor.plafonds.feature.wokers.fragments

import com.apps.twelve.floor.plafonds.feature.wokers.presenters.WorkerListFragmentPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `WorkerListFragment$$PresentersBinder` : PresenterBinder<WorkerListFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<WorkerListFragment>> {
        val presenters = ArrayList<PresenterField<WorkerListFragment>>()
        presenters.add(mPresenterBinder())
        return presenters
    }

    inner class mPresenterBinder : PresenterField<WorkerListFragment>("mPresenter", PresenterType.LOCAL, null, WorkerListFragmentPresenter::class.java) {
        override fun bind(target: WorkerListFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the presenter handed in is not of the class
            // declared in the field entry above.
            target.mPresenter = presenter as WorkerListFragmentPresenter
        }

        override fun providePresenter(delegateTarget: WorkerListFragment): MvpPresenter<*> {
            // Nothing is read from the fragment, so each call builds a presenter with no
            // arguments.
            return WorkerListFragmentPresenter()
        }
    }
}
