/*
 * Supplies a two-page view pager for bookings. Page 0 builds an ActiveBookingFragment titled with
 * the active_posts string, and every other position builds a HistoryBookingFragment titled with
 * history. As a FragmentStatePagerAdapter, it creates fragments on demand through getItem, and
 * getCount fixes the page count at two.
 */
package com.apps.twelve.floor.plafonds.adapters

import android.content.Context
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.feature.my_booking.fragments.ActiveBookingFragment
import com.apps.twelve.floor.plafonds.feature.my_booking.fragments.HistoryBookingFragment

class ListsPagerAdapter(fm: FragmentManager, private val context: Context) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return if (position == 0)
            ActiveBookingFragment.newInstance()
        else
            HistoryBookingFragment.newInstance()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if (position == 0)
            context.getString(R.string.active_posts)
        else
            context.getString(R.string.history)
    }

    override fun getCount(): Int {
        return 2
    }
}
