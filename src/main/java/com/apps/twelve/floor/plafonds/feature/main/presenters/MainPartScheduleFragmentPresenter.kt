/*
 * Shows today's date on the schedule part of the main screen. On first view attach, setDate takes
 * the current time in the default time zone and formats the day number and short month name
 * through Converters. It then sends both to the view.
 */
package com.apps.twelve.floor.plafonds.feature.main.presenters

import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.base.BasePresenter
import com.apps.twelve.floor.plafonds.feature.main.views.MainPartScheduleFragmentView
import com.apps.twelve.floor.plafonds.utils.Converters
import com.arellomobile.mvp.InjectViewState
import java.util.Calendar
import java.util.TimeZone

@InjectViewState
class MainPartScheduleFragmentPresenter : BasePresenter<MainPartScheduleFragmentView>() {

    override fun inject() {
        App.appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        setDate()
    }

    private fun setDate() {
        val calendar = Calendar.getInstance(TimeZone.getDefault())
        val now = calendar.timeInMillis

        val numberDay = Converters.dateFromMilliseconds(mContext, now, "dd")
        // Dots are removed and the text is uppercased, so a formatted "Jan." becomes "JAN".
        val nameMonth = Converters.dateFromMilliseconds(mContext, now, "MMM")
                .replace(".", "").toUpperCase()

        viewState.setDate(numberDay, nameMonth)
    }

}
