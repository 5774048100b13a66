/*
 * Tells Moxy how to create and bind the presenter of MainPartScheduleFragment. getPresenterFields
 * returns a single field entry. Moxy calls providePresenter on it to build a fresh
 * MainPartScheduleFragmentPresenter, then calls bind to put that instance into the fragment's
 * lateinit presenter property.
 */
package com.apps.twelve.floor.plafonds.feature.main.fragments

import com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartScheduleFragmentPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

class `MainPartScheduleFragment$$PresentersBinder` : PresenterBinder<MainPartScheduleFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<MainPartScheduleFragment>> {
        val presenters = ArrayList<PresenterField<MainPartScheduleFragment>>()
        presenters.add(presenterBinder())
        return presenters
    }

    /**
     * Uses the tag "presenter", the LOCAL type and a null id, and names
     * MainPartScheduleFragmentPresenter as the class.
     */
    inner class presenterBinder : PresenterField<MainPartScheduleFragment>("presenter", PresenterType.LOCAL, null, MainPartScheduleFragmentPresenter::class.java) {
        override fun bind(target: MainPartScheduleFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as MainPartScheduleFragmentPresenter
        }

        /**
         * Always builds a new instance with no arguments, which keeps the cast in bind valid.
         */
        override fun providePresenter(delegateView: MainPartScheduleFragment): MvpPresenter<*> {
            return MainPartScheduleFragmentPresenter()
        }
    }
}
