/*
 * Gives the MVP library the list of presenter fields in WorkerDetailFragment: one entry for
 * mPresenter. The library asks that entry to create the presenter and then to assign it to the
 * fragment.
 */
package com.apps.twelve.floor.plafonds.feature.wokers.fragments

import com.apps.twelve.floor.plafonds.feature.wokers.presenters.WorkerDetailFragmentPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

class `WorkerDetailFragment$$PresentersBinder` : PresenterBinder<WorkerDetailFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<WorkerDetailFragment>> {
        val presenters = ArrayList<PresenterField<WorkerDetailFragment>>()

        presenters += mPresenterBinder()

        return presenters
    }

    /**
     * Describes mPresenter as a LOCAL presenter with a null tag and the type
     * WorkerDetailFragmentPresenter.
     */
    inner class mPresenterBinder : PresenterField<WorkerDetailFragment>(
            "mPresenter", PresenterType.LOCAL, null, WorkerDetailFragmentPresenter::class.java) {

        /**
         * Casts and assigns the presenter the library provides. It throws if the target is null or
         * the presenter is another type.
         */
        override fun bind(target: WorkerDetailFragment?, presenter: MvpPresenter<*>?) {
            target!!.mPresenter = presenter as WorkerDetailFragmentPresenter
        }

        /**
         * Creates a new presenter each time the library asks for one.
         */
        override fun providePresenter(target: WorkerDetailFragment?): MvpPresenter<*> {
            return WorkerDetailFragmentPresenter()
        }
    }
}
