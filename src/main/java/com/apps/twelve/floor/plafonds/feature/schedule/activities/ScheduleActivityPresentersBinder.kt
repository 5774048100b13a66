/*
 * Tells the MVP library how to fill ScheduleActivity's activityPresenter field. It declares one
 * local field by that name, creates the presenter with its no-argument constructor, and assigns it
 * back to the activity.
 */
package com.apps.twelve.floor.plafonds.feature.schedule.activities

import com.apps.twelve.floor.plafonds.feature.schedule.presenters.ScheduleActivityPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ScheduleActivity$$PresentersBinder` : PresenterBinder<ScheduleActivity>() {

    inner class activityPresenterBinder : PresenterField<ScheduleActivity>(
        "activityPresenter",
        PresenterType.LOCAL,
        null,
        ScheduleActivityPresenter::class.java
    ) {

        override fun bind(target: ScheduleActivity, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter below only creates this type.
            target.activityPresenter = presenter as ScheduleActivityPresenter
        }

        override fun providePresenter(delegated: ScheduleActivity): MvpPresenter<*> {
            // Unlike the event screen, no data from the intent is needed, so the presenter is
            // built here without calling back into the activity.
            return ScheduleActivityPresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<ScheduleActivity>> {
        val allPresenterFields = ArrayList<PresenterField<ScheduleActivity>>()

        allPresenterFields.add(activityPresenterBinder())

        return allPresenterFields
    }
}
