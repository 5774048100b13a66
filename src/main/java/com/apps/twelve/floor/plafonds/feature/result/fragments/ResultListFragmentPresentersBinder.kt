/*
 * Tells the Moxy framework how to supply ResultListFragment's presenter. It declares one LOCAL
 * field entry named "presenter" with a null tag. providePresenter creates a new
 * ResultListFragmentPresenter, and bind assigns it to the fragment's @InjectPresenter field.
 */
package com.apps.twelve.floor.plafonds.feature.result.fragments

import com.apps.twelve.floor.plafonds.feature.result.presenters.ResultListFragmentPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ResultListFragment$$PresentersBinder` : PresenterBinder<ResultListFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<ResultListFragment>> {
        val presenterFields = ArrayList<PresenterField<ResultListFragment>>()
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    inner class presenterBinder :
        PresenterField<ResultListFragment>("presenter", PresenterType.LOCAL, null, ResultListFragmentPresenter::class.java) {

        override fun bind(target: ResultListFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the framework passes a presenter of another
            // type.
            target.presenter = presenter as ResultListFragmentPresenter
        }

        override fun providePresenter(delegateTarget: ResultListFragment): MvpPresenter<*> {
            // No constructor arguments are passed, so the presenter must get its own dependencies.
            return ResultListFragmentPresenter()
        }
    }
}
