/*
 * Tells the Moxy MVP library how to supply the fragment's presenter. The binder declares one local
 * presenter field named "presenter", and providePresenter creates its instance. bind then writes
 * that instance into the fragment's lateinit field, which must happen before the fragment reads
 * its presenter.
 */
package com.apps.twelve.floor.plafonds.feature.main.fragments

import com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartBookingFragmentPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `MainPartBookingFragment$$PresentersBinder` : PresenterBinder<MainPartBookingFragment>(){

    override fun getPresenterFields(): MutableList<PresenterField<MainPartBookingFragment>> {
        val presenterFields: MutableList<PresenterField<MainPartBookingFragment>> = mutableListOf()
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    inner class presenterBinder: PresenterField<MainPartBookingFragment>(
        "presenter",PresenterType.LOCAL,null, MainPartBookingFragmentPresenter::class.java){

        override fun bind(target: MainPartBookingFragment?, presenter: MvpPresenter<*>?) {
            // Fails with a NullPointerException on a null target and a ClassCastException if the
            // presenter is another type.
            target!!.presenter= presenter as MainPartBookingFragmentPresenter
        }

        override fun providePresenter(delegated: MainPartBookingFragment?): MvpPresenter<*> {
            // Each call builds a new presenter with the no-argument constructor.
            return MainPartBookingFragmentPresenter()
        }


    }
}
