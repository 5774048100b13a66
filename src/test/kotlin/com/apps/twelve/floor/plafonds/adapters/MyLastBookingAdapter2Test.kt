/*
 * Checks that a recycled booking row restores its controls. A past booking's countdown hides the
 * cancel control. When the same holder is rebound with a future time, the postpone and cancel
 * controls must be visible again. A real RecyclerView with a LinearLayoutManager is measured and
 * laid out by hand, so rows are created, bound and reused as they would be on screen.
 */
package com.apps.twelve.floor.plafonds.adapters

import android.app.Application
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.ContextThemeWrapper
import android.view.View
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.data.model.booking.LastBookingEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyLastBookingAdapter2Test {

    /**
     * Only id and start time vary; status and service name are fixed, so the two binds differ by
     * time alone.
     */
    private fun entry(id: Int, start: String) = LastBookingEntity().apply {
        this.id = id
        time = start
        status = "new"
        serviceName = "Haircut"
    }

    /**
     * An explicit measure and layout at a fixed 480 by 800 makes the RecyclerView create or rebind
     * its visible rows right away.
     */
    private fun RecyclerView.layOut() {
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        layout(0, 0, 480, 800)
    }

    @Test
    fun aRowRecycledFromAPastBookingShowsCancelAgain() {
        val adapter = MyLastBookingAdapter2({ _, _ -> }, {}, {})
        val list = RecyclerView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        list.layoutManager = LinearLayoutManager(list.context)
        // With no item animator, notifyItemChanged rebinds the existing holder instead of making a
        // second one for a change animation, and the assertSame below depends on that.
        list.itemAnimator = null
        list.adapter = adapter

        // A booking whose time has passed: its countdown finishes at once and hides the controls.
        adapter.setItemsToList(arrayListOf(entry(1, "2000-01-01T10:00:00Z")))
        list.layOut()
        val holder = list.findViewHolderForAdapterPosition(0) as MyLastBookingAdapter2.MyLastBookingViewHolder
        assertEquals(View.GONE, holder.vCancel.visibility)

        // The same row, bound again once the booking is moved ahead, shows them all again.
        adapter.setItemsToList(arrayListOf(entry(1, "2100-01-01T10:00:00Z")))
        // Same id at the same position, so the row is rebound rather than added.
        adapter.notifyItemChanged(0)
        list.layOut()
        // The rebound holder is the very one whose cancel control was hidden before.
        assertSame(holder, list.findViewHolderForAdapterPosition(0))
        assertEquals(View.VISIBLE, holder.tvPostpone.visibility)
        assertEquals(View.VISIBLE, holder.vCancel.visibility)
    }
}
