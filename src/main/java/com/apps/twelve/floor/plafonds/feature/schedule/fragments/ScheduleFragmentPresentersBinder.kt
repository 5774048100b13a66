/*
 * Tells the MVP library how to fill ScheduleFragment's presenter field. getPresenterFields returns
 * one field description: the "presenter" field, local type, with no tag. providePresenter creates
 * a new ScheduleFragmentPresenter, and bind casts the presenter it is given and assigns it to the
 * fragment's lateinit field.
 */
package com.apps.twelve.floor.plafonds.feature.schedule.fragments

import com.apps.twelve.floor.plafonds.feature.schedule.presenters.ScheduleFragmentPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

class `ScheduleFragment$$PresentersBinder` : PresenterBinder<ScheduleFragment>() {
    override fun getPresenterFields(): List<PresenterField<ScheduleFragment>> {
        val presenterFields = ArrayList<PresenterField<ScheduleFragment>>()
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    inner class presenterBinder : PresenterField<ScheduleFragment>(
        "presenter",
        PresenterType.LOCAL,
        null, ScheduleFragmentPresenter::class.java
    ) {
        override fun bind(target: ScheduleFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ScheduleFragmentPresenter
        }

        override fun providePresenter(target: ScheduleFragment): MvpPresenter<*> {
            return ScheduleFragmentPresenter()
        }
    }
}
