/*
 * Exercises my-booking presenters against SalonServer, making bookings through the data manager's
 * blocking calls and checking the outcome on the server. Cancelling a row removes the entry from
 * the active list and its reminder jobs from JobManager. A history page requested over RxBus
 * repeats no entry from the first page. The booking list screen shows no list fragment for a user
 * without bookings, and the test passes only if nothing throws while it runs.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking

import com.apps.twelve.floor.plafonds.data.DataManager
import com.apps.twelve.floor.plafonds.data.model.ScheduleEntity
import com.apps.twelve.floor.plafonds.data.model.WorkDayEntity
import com.apps.twelve.floor.plafonds.data.model.booking.LastBookingEntity
import com.apps.twelve.floor.authorization.AuthorizationManager
import com.apps.twelve.floor.plafonds.feature.catalog.PresenterHarness
import com.apps.twelve.floor.plafonds.start.StartDriver.idleUntil
import com.apps.twelve.floor.plafonds.feature.my_booking.presenters.BookingListActivityPresenter
import com.apps.twelve.floor.plafonds.feature.my_booking.presenters.HistoryBookingFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.my_booking.presenters.MyBookingAdapterPresenter
import com.apps.twelve.floor.plafonds.feature.my_booking.views.IBookingListActivityView
import com.apps.twelve.floor.plafonds.feature.my_booking.views.IHistoryBookingFragmentView
import com.apps.twelve.floor.plafonds.feature.my_booking.views.IMyBookingAdapterView
import com.apps.twelve.floor.plafonds.utils.Converters
import com.apps.twelve.floor.plafonds.utils.RxBus
import com.apps.twelve.floor.plafonds.utils.RxBusHelper
import com.evernote.android.job.JobManager
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@Suppress("UNCHECKED_CAST")
class MyBookingPresentersTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = PresenterHarness.startServer()
        @AfterClass @JvmStatic fun stopServer() = PresenterHarness.stopServer()
    }

    private fun signIn(phone: String) = check(AuthorizationManager.getInstance().signIn(phone, "secret"))

    /**
     * Open work days are kept first, so dayIndex counts only days whose status is true, from zero;
     * the chosen day's ISO start becomes a yyyy-MM-dd date for the schedule query, and only slots
     * whose isStatus holds are returned.
     */
    private fun DataManager.freeSlots(dayIndex: Int): List<ScheduleEntity> {
        // toBlocking().first() waits on this thread for the first reply; body()!! throws if the
        // response had no body.
        val day = fetchWorkDays().toBlocking().first().body()!!.filter(WorkDayEntity::status)[dayIndex]
        val date = Converters.toFormatedDateFromIso(day.start, "yyyy-MM-dd")
        return fetchSchedule("11", date, "101").toBlocking().first().body()!!.filter { it.isStatus }
    }

    /** Books service 11 with master 101 on the second open day from now. */
    private fun DataManager.book(): LastBookingEntity =
            checkInService("11", freeSlots(2).first().time, "Anna", "+380501112233", "", "101")
                    .toBlocking().first().body()!!

    /**
     * Ids of the user's active bookings as the server reports them now.
     */
    private fun DataManager.activeIds() = fetchLastBooking().toBlocking().first().body()!!.map { it.id }

    @Test
    fun cancellingARowCancelsTheEntryOnTheServer() {
        signIn("+380501110001")
        val presenter = MyBookingAdapterPresenter()
        val calls = PresenterHarness.attach(presenter, IMyBookingAdapterView::class.java)
        val entry = presenter.mDataManager.book()
        // Schedules a reminder job tagged with the entry's id, 7 × 86 400 000 ms (seven days)
        // ahead, so the cancel has a job to remove.
        presenter.mJobsCreator.createNotification(entry.id.toString(), 7 * 86400000L, "Haircut", "", entry.time)

        presenter.cancelOrder(entry.id)
        // hideProgressBarCancel marks the end of the cancel.
        assertTrue(idleUntil { calls.of("hideProgressBarCancel").isNotEmpty() })
        assertTrue(entry.id !in presenter.mDataManager.activeIds())
        // No job request is left under the entry's tag, so the cancel also dropped the reminder.
        assertTrue(JobManager.instance().getAllJobRequestsForTag(entry.id.toString()).isEmpty())
    }

    @Test
    fun theNextHistoryPageStartsAfterThePagesShown() {
        signIn("+380501110003")
        val presenter = HistoryBookingFragmentPresenter()
        val calls = PresenterHarness.attach(presenter, IHistoryBookingFragmentView::class.java)
        assertTrue(idleUntil { calls.of("showAllBooking").isNotEmpty() })
        val first = calls.last("showAllBooking")[0] as List<LastBookingEntity>
        assertTrue(first.isNotEmpty())

        // The next page is requested through RxBus, not by calling the presenter.
        RxBus.post(RxBusHelper.NextPageHistoryBooking())
        assertTrue(idleUntil { calls.of("showAllBooking").size == 2 })
        val next = calls.last("showAllBooking")[0] as List<LastBookingEntity>
        // No id on the second page appears on the first, so paging moved past what was shown.
        assertTrue(next.none { n -> first.any { it.id == n.id } })
        // setIsLoad(false) as the last such call means loading has finished.
        assertEquals(listOf<Any?>(false), calls.last("setIsLoad"))
    }

    @Test
    fun theBookingListScreenOutlivesAUserWithoutBookings() {
        signIn("+380501110004")
        val presenter = BookingListActivityPresenter()
        val calls = PresenterHarness.attach(presenter, IBookingListActivityView::class.java)
        // The condition only turns true after one second, so the looper runs for that second; the
        // 15 s timeout cannot be reached.
        val end = System.currentTimeMillis() + 1000
        assertTrue(idleUntil { System.currentTimeMillis() > end })
        // A user without bookings never gets showMyBookFragment.
        assertTrue(calls.of("showMyBookFragment").isEmpty())
    }
}
