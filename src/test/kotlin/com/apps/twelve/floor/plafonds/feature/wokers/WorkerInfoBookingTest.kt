/*
 * Checks the generated view-state for the worker info page. Calls made through it reach the
 * attached view and are remembered for views that attach later. startBooking, however, is
 * delivered once and is not replayed to a newly attached view, so a rebuilt page shows the
 * description without reopening booking.
 */
package com.apps.twelve.floor.plafonds.feature.wokers

import com.apps.twelve.floor.plafonds.feature.wokers.views.IWorkerInfoFragmentView
import com.apps.twelve.floor.plafonds.feature.wokers.views.`IWorkerInfoFragmentView$$State`
import org.junit.Assert.assertEquals
import org.junit.Test

class WorkerInfoBookingTest {

    /**
     * Records every view call as a string, so the order of calls seen by each view can be compared
     * as a list.
     */
    private class RecordingView : IWorkerInfoFragmentView {
        val calls = ArrayList<String>()
        override fun setDescription(description: String) { calls.add("description:$description") }
        override fun startBooking() { calls.add("booking") }
    }

    @Test
    fun bookingRunsOnceAndIsNotReplayedToARebuiltInfoPage() {
        val state = `IWorkerInfoFragmentView$$State`()
        val first = RecordingView()
        state.attachView(first)
        state.setDescription("Colourist")
        state.startBooking()
        state.detachView(first)

        val rebuilt = RecordingView()
        state.attachView(rebuilt)

        assertEquals(listOf("description:Colourist", "booking"), first.calls)
        assertEquals(listOf("description:Colourist"), rebuilt.calls)
    }
}
