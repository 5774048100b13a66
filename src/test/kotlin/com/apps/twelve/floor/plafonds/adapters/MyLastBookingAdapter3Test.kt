/*
 * Checks that a booking row's countdown text stops changing once the screen hosting its list is
 * destroyed. The test builds a RecyclerView inside a bare Robolectric activity and gives the
 * adapter one booking two hours ahead. It lets the main looper lay the row out and records the
 * timer text. It then tears the activity down, moves the looper clock on five minutes and expects
 * the same text.
 */
package com.apps.twelve.floor.plafonds.adapters

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.ContextThemeWrapper
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.data.model.booking.LastBookingEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyLastBookingAdapter3Test {

    @Test
    fun aRowsCountdownStopsWithItsScreen() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        val list = RecyclerView(ContextThemeWrapper(screen.get(), R.style.AppTheme))
        list.layoutManager = LinearLayoutManager(list.context)
        list.itemAnimator = null
        // The three callbacks do nothing, because the test only reads the timer view.
        val adapter = MyLastBookingAdapter3({ _, _ -> }, {}, {})
        list.adapter = adapter
        // The time is formatted in UTC with a literal Z, and 7,200,000 ms is two hours, so the
        // booking lies in the future when the row binds.
        val inTwoHours = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
                .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(System.currentTimeMillis() + 7_200_000))
        adapter.setItemsToList(arrayListOf(LastBookingEntity().apply {
            id = 1
            time = inTwoHours
            status = "new"
            serviceName = "Haircut"
        }))
        screen.get().setContentView(list)
        // Idling runs the pending layout so that position 0 has a bound holder; without it the
        // lookup returns null and the cast fails.
        shadowOf(Looper.getMainLooper()).idle()
        val holder = list.findViewHolderForAdapterPosition(0) as MyLastBookingAdapter3.Holder
        val shown = holder.tvTimer.text.toString()

        screen.pause().stop().destroy()
        // idleFor moves the looper clock forward and runs every callback due in those five
        // minutes, so a countdown that kept ticking would change the text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        assertEquals(shown, holder.tvTimer.text.toString())
    }
}
