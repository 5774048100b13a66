/*
 * Tells the MVP library how to fill EventActivity's presenter field. It declares one local field
 * named "presenter", creates that presenter through the activity's own providePresenter, and
 * assigns the result back to the field.
 */
package com.apps.twelve.floor.plafonds.feature.schedule.activities

import com.apps.twelve.floor.plafonds.feature.schedule.presenters.EventActivityPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `EventActivity$$PresentersBinder` : PresenterBinder<EventActivity>() {

    inner class presenterBinder : PresenterField<EventActivity>(
        "presenter",
        PresenterType.LOCAL,
        null,
        EventActivityPresenter::class.java
    ) {


        override fun bind(target: EventActivity, presenter: MvpPresenter<*>) {
            // The cast holds because this field only ever gets presenters made by providePresenter
            // below.
            target.presenter = presenter as EventActivityPresenter
        }

        override fun providePresenter(delegated: EventActivity): MvpPresenter<*> {
            // Hands creation to the activity, so the presenter is built from the "EVENT" extra in
            // the intent.
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<EventActivity>> {
        val allPresenterFields = ArrayList<PresenterField<EventActivity>>()

        allPresenterFields.add(presenterBinder())

        return allPresenterFields
    }
}
