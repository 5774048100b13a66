/*
 * Gives Moxy the adapter's only presenter field. getPresenterFields returns a list holding one
 * presenterBinder, which names the field "presenter" with type LOCAL, a null tag and the class
 * WorkerAdapterPresenter. providePresenter builds a new presenter and bind stores it in the
 * adapter's lateinit field.
 */
package com.apps.twelve.floor.plafonds.adapters

import com.apps.twelve.floor.plafonds.feature.wokers.presenters.WorkerAdapterPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `WorkersAdapter$$PresentersBinder` : PresenterBinder<WorkersAdapter>() {
    override fun getPresenterFields(): MutableList<PresenterField<WorkersAdapter>> {
        val presenters = ArrayList<PresenterField<WorkersAdapter>>()
        presenters.add(presenterBinder())
        return presenters
    }


    inner class presenterBinder : PresenterField<WorkersAdapter>(
            "presenter",
            PresenterType.LOCAL,
            null,
            WorkerAdapterPresenter::class.java) {

        override fun bind(adapter: WorkersAdapter, presenter: MvpPresenter<*>) {
            // This cast holds only for WorkerAdapterPresenter instances, which is the type
            // providePresenter creates.
            adapter.presenter = presenter as WorkerAdapterPresenter
        }

        override fun providePresenter(adapter: WorkersAdapter): MvpPresenter<*> {
            return WorkerAdapterPresenter()
        }
    }

}
