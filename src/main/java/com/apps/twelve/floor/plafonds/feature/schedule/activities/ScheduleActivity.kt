/*
 * Shows a weekly schedule with left and right arrows that move a current date back or forward by
 * one week. The date is kept as an ISO string. After each change it is passed to the presenter,
 * which switches the fragment through the navigator, and the header text is refreshed. onCreate
 * must run init before anything reads the date.
 */
package com.apps.twelve.floor.plafonds.feature.schedule.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.base.BaseActivity
import com.apps.twelve.floor.plafonds.feature.schedule.presenters.ScheduleActivityPresenter
import com.apps.twelve.floor.plafonds.feature.schedule.views.ScheduleView
import com.apps.twelve.floor.plafonds.utils.Converters
import com.apps.twelve.floor.plafonds.utils.Iso8601
import com.apps.twelve.floor.plafonds.utils.theme.ThemeHelper
import com.arellomobile.mvp.presenter.InjectPresenter

import java.util.Calendar

class ScheduleActivity : BaseActivity(), ScheduleView {
    @InjectPresenter
    lateinit var activityPresenter: ScheduleActivityPresenter

    private lateinit var ivLeft: ImageView
    private lateinit var ivRight: ImageView
    private lateinit var tvDate: TextView

    override fun onResume() {
        super.onResume()
        val params = Bundle()
        // Logged on every resume, so each return to this screen counts as a new view.
        params.putString("Name", "Экран расписания")
        analytics.logEvent("Screen",params)

    }


    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, ScheduleActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before the layout is inflated so the views pick it up.
        setTheme(ThemeHelper.getThemeActionBar(baseContext))
        setContentView(R.layout.activity_schedule)
        super.onCreate(savedInstanceState)

        init()
        // Needs the date that init has just set; calling it before init would throw on the
        // lateinit date.
        activityPresenter.addFragment(mNavigator, this, date)
        addListeners()
        setHeaderDate()
    }

    private fun init() {
        ivLeft = findViewById(R.id.ivLeft) as ImageView
        ivRight = findViewById(R.id.ivRight) as ImageView
        tvDate = findViewById(com.apps.twelve.floor.salondemo.R.id.tvDate) as TextView
        date = Iso8601.now()
    }

    private fun addListeners() {
        ivLeft.setOnClickListener {
            changeDate(-1)
            activityPresenter.slideLeft(mNavigator, this,date)
            setHeaderDate()
        }

        ivRight.setOnClickListener {
            changeDate(1)
            activityPresenter.slideRight(mNavigator, this,date)
            setHeaderDate()
        }
    }

    /**
     * Shifts the stored date by i weeks; for example, i = -1 moves it seven days back, and the
     * year rolls over when needed.
     */
    private fun changeDate(i: Int) {
        var calendar = Converters.toCalendarFromIso(date)
        calendar.add(Calendar.WEEK_OF_YEAR, i)
        date = Converters.toIsoFromCalendar(calendar)
    }

    /**
     * Declared lateinit and set first in init; every other read depends on that.
     */
    private lateinit var date: String

    private fun setHeaderDate() {
        // Shows the current date as year-month-day.
        tvDate.text = Converters.toFormatedDateFromIso(date, "yyyy-MM-dd")
    }
}
