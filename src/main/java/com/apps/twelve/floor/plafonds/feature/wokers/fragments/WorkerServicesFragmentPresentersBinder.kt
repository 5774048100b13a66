/*
 * Connects WorkerServicesFragment to its presenter for the Moxy MVP library. getPresenterFields
 * returns a single entry for the presenter property, marked LOCAL with a null tag. The library
 * calls providePresenter to make a new WorkerServicesFragmentPresenter and calls bind to assign it
 * to the fragment.
 */
package com.apps.twelve.floor.plafonds.feature.wokers.fragments

import com.apps.twelve.floor.plafonds.feature.wokers.presenters.WorkerServicesFragmentPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

class `WorkerServicesFragment$$PresentersBinder` : PresenterBinder<WorkerServicesFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<WorkerServicesFragment>> {
        val presenterFields = ArrayList<PresenterField<WorkerServicesFragment>>()
        presenterFields.add(presenterBinder())

        return presenterFields
    }

    inner class presenterBinder : PresenterField<WorkerServicesFragment>(
        "presenter",
        PresenterType.LOCAL, null,
        WorkerServicesFragmentPresenter::class.java
    ) {

        override fun bind(view: WorkerServicesFragment, presenter: MvpPresenter<*>?) {

            // The cast throws ClassCastException if the presenter given is of any other type.
            view.presenter = presenter as WorkerServicesFragmentPresenter
        }

        override fun providePresenter(delegateTag: WorkerServicesFragment): MvpPresenter<*> {

            return WorkerServicesFragmentPresenter()
        }
    }
}
