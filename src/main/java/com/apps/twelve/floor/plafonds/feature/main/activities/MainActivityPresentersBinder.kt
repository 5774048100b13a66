/*
 * Tells the Moxy library how to supply and inject MainActivity's presenter: it declares one local
 * presenter field named "presenter" with no tag, creates a new MainActivityPresenter for it, and
 * assigns that instance to the activity's lateinit field.
 */
package com.apps.twelve.floor.plafonds.feature.main.activities

import com.apps.twelve.floor.plafonds.feature.main.presenters.MainActivityPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

class `MainActivity$$PresentersBinder` : PresenterBinder<MainActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<MainActivity>> {
        val list = ArrayList<PresenterField<MainActivity>>()
        list.add(presenterBinder())
        return list
    }
    inner class presenterBinder: PresenterField<MainActivity>(
            "presenter",
            PresenterType.LOCAL,
            null,
            MainActivityPresenter::class.java
    ) {
        override fun bind(target: MainActivity, presenter: MvpPresenter<*>) {
            // The cast relies on Moxy passing the instance built by providePresenter for this
            // field.
            target.presenter = presenter as MainActivityPresenter
        }
        override fun providePresenter(delegated : MainActivity) : MvpPresenter<*> = MainActivityPresenter()
    }
}
