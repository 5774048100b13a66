/*
 * Sets up the themed layout and leaves it to BookingListActivityPresenter to decide when content
 * appears. When that happens, showMyBookFragment adds a new MyBookFragment to the container.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.activities

import android.os.Bundle
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.base.BaseActivity
import com.apps.twelve.floor.plafonds.data.model.booking.LastBookingEntity
import com.apps.twelve.floor.plafonds.feature.my_booking.fragments.MyBookFragment
import com.apps.twelve.floor.plafonds.feature.my_booking.presenters.BookingListActivityPresenter
import com.apps.twelve.floor.plafonds.feature.my_booking.views.IBookingListActivityView
import com.apps.twelve.floor.plafonds.utils.theme.ThemeHelper
import com.arellomobile.mvp.presenter.InjectPresenter

/**
 * Hosts the bookings' tabs outside the main screen once the user has a booking.
 */
class BookingListActivity : BaseActivity(), IBookingListActivityView {

    @InjectPresenter
    lateinit var presenter: BookingListActivityPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before setContentView, so the layout inflates with the action-bar
        // theme. setContentView also comes before super.onCreate, so the layout is already in
        // place when the base class runs.
        setTheme(ThemeHelper.getThemeActionBar(baseContext))
        setContentView(R.layout.activity_booking_list)
        super.onCreate(savedInstanceState)
    }

    override fun showMyBookFragment(lastBookingEntity: LastBookingEntity) {
        mNavigator.addFragment(this, R.id.container, MyBookFragment.newInstance())
    }
}
