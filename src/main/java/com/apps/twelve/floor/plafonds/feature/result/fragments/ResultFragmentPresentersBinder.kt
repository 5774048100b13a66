/*
 * Tells the Moxy framework how to supply ResultFragment's presenter. It declares one field entry
 * named "presenter" of LOCAL type with a null tag, tied to the fragment instance. It builds a new
 * ResultPresenter through providePresenter and assigns it with bind, which the @InjectPresenter
 * field on the fragment relies on.
 */
package com.apps.twelve.floor.plafonds.feature.result.fragments

import com.apps.twelve.floor.plafonds.feature.result.presenters.ResultPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ResultFragment$$PresentersBinder` : PresenterBinder<ResultFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<ResultFragment>> {
        val presenterFields = ArrayList<PresenterField<ResultFragment>>()
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    inner class presenterBinder :
        PresenterField<ResultFragment>("presenter", PresenterType.LOCAL, null, ResultPresenter::class.java) {

        override fun bind(target: ResultFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if a presenter of another type is passed.
            target.presenter = presenter as ResultPresenter
        }

        override fun providePresenter(delegateTarget: ResultFragment): MvpPresenter<*> {
            return ResultPresenter()
        }
    }
}
