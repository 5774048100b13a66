/*
 * Walks the booking screen through its real UI against the server that PresenterHarness starts
 * once per class. The full flow signs in, opens BookingActivity, and picks a service through three
 * levels of rows. It then picks a date and a free time, chooses a worker, fills in name and phone,
 * and books. Every wait through Frames.idleUntil returns whether its condition came true, and the
 * tests assert that result, so a condition that never holds fails the test. Frames.pause is called
 * before each test.
 */
package com.apps.twelve.floor.plafonds.feature.booking

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.apps.twelve.floor.authorization.AuthorizationManager
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.adapters.WorkDaysAdapter
import com.apps.twelve.floor.plafonds.feature.booking.activities.BookingActivity
import com.apps.twelve.floor.plafonds.feature.catalog.PresenterHarness
import com.apps.twelve.floor.plafonds.start.StartDriver
import com.evernote.android.job.JobManager
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import android.app.Instrumentation

@RunWith(RobolectricTestRunner::class)
class BookingFlowTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = PresenterHarness.startServer()
        @AfterClass @JvmStatic fun stopServer() = PresenterHarness.stopServer()
    }

    /**
     * Set by open or by the first test; every helper below reads it, so one of those must run
     * first.
     */
    private lateinit var activity: BookingActivity

    @Before
    fun pauseFrames() = Frames.pause()

    /**
     * Signs in before starting the screen. A non-null workerId, as in the last test, starts the
     * booking with that worker already chosen.
     */
    private fun open(phone: String, workerId: Int? = null): BookingActivity {
        check(AuthorizationManager.getInstance().signIn(phone, "secret"))
        activity = StartDriver.start(BookingActivity.getIntent(RuntimeEnvironment.getApplication(), workerId)) as BookingActivity
        return activity
    }

    /** Waits for the row of [list] that shows [text] and clicks it. */
    private fun clickRow(list: Int, text: String) {
        var row: View? = null
        // On each poll the list is looked up afresh and may not exist yet. Only its attached
        // children are searched, and the text sought is the failure message.
        assertTrue(text, Frames.idleUntil {
            val rv = activity.findViewById<RecyclerView>(list)
            row = rv?.let { (0 until it.childCount).map(it::getChildAt).firstOrNull { text in Frames.texts(it) } }
            row != null
        })
        row!!.performClick()
        // This condition is never true, so the call is a plain wait that lets the click take
        // effect before the next step.
        Frames.idleUntil(200) { false }
    }

    private fun pickService(name: String) {
        // Opens the service picker; each of the three clicks below waits for its row to appear in
        // the same content list.
        activity.findViewById<View>(R.id.clService).performClick()
        clickRow(R.id.rvContent, "Hair")
        clickRow(R.id.rvContent, "Haircuts")
        clickRow(R.id.rvContent, name)
    }

    /** Picks the first free time of the first open work day after today. */
    private fun pickDate() {
        activity.findViewById<View>(R.id.clDate).performClick()
        // Waits until the date list has more than two rows bound.
        assertTrue(Frames.idleUntil { activity.findViewById<RecyclerView>(R.id.rvDates)?.childCount ?: 0 > 2 })
        val days = activity.findViewById<RecyclerView>(R.id.rvDates)
        // Index 0 is skipped, and the first later day with an open status is chosen; first throws
        // if there is none.
        val open = (days.adapter as WorkDaysAdapter).list.withIndex().drop(1).first { it.value.status }.index
        // findViewHolderForAdapterPosition finds only bound rows, so the chosen day has to be on
        // screen or the !! fails.
        days.findViewHolderForAdapterPosition(open)!!.itemView.findViewById<View>(R.id.cvParent).performClick()
        val times = activity.findViewById<RecyclerView>(R.id.rvScheduleInDay)
        assertTrue(Frames.idleUntil { times.childCount > 0 })
        // Only slots whose cvParent has a click listener are treated as choosable, and the first
        // of them is clicked.
        val slot = (0 until times.childCount).map(times::getChildAt).first { it.findViewById<View>(R.id.cvParent).hasOnClickListeners() }
        slot.findViewById<View>(R.id.cvParent).performClick()
    }

    @Test
    fun aBookingFromTheMainScreenReachesTheServerWithItsReminderAndShowsInTheLastBookings() {
        check(AuthorizationManager.getInstance().signIn("+380501112233", "secret"))
        val main = Frames.launchMain()
        main.findViewById<View>(R.id.fab_booking).performClick()
        // The main screen's booking button starts BookingActivity; its intent is taken back from
        // the main activity and started by hand.
        activity = StartDriver.start(StartDriver.nextStarted(main)!!) as BookingActivity
        pickService("Women's haircut")
        pickDate()

        activity.findViewById<View>(R.id.clWorker).performClick()
        clickRow(R.id.rvWorkers, "Anna Petrenko")

        activity.findViewById<EditText>(R.id.etName).setText("Anna")
        activity.findViewById<EditText>(R.id.etPhone).setText("+380501112233")
        activity.findViewById<View>(R.id.btBooking).performClick()

        // Each call fetches again, so the wait below sees the server's current list.
        val entries = { activity.presenter.mDataManager.fetchLastBooking().toBlocking().first().body()!! }
        assertTrue(Frames.idleUntil { entries().isNotEmpty() })
        val entry = entries().single()
        // The single entry must carry service 11 and master 101, the ids behind the rows picked in
        // the UI.
        assertEquals(listOf(11, 101), listOf(entry.serviceId, entry.masterId))
        assertTrue(Frames.idleUntil { activity.getString(R.string.admin_call_you) in StartDriver.visibleText(activity) })
        // A job tagged with the booking's id must have been scheduled for the reminder.
        assertTrue(JobManager.instance().getAllJobRequestsForTag(entry.id.toString()).isNotEmpty())
        Instrumentation().callActivityOnPause(main) // back on the main screen, which refetches on resume
        Instrumentation().callActivityOnResume(main)
        // After the resume, the main screen's last-bookings list must show the booked service.
        assertTrue(Frames.idleUntil { "Women's haircut" in Frames.texts(main.findViewById(R.id.rvMyLastBooking)) })
    }

    @Test
    fun anotherServiceClearsTheDatePickedForTheFirst() {
        open("+380501112266")
        pickService("Women's haircut")
        pickDate()
        // The selected-date panel appears once a date is picked, and choosing another service must
        // hide it again.
        assertTrue(Frames.idleUntil { activity.findViewById<View>(R.id.clDateSelected).visibility == View.VISIBLE })
        pickService("Men's haircut")
        assertEquals(View.GONE, activity.findViewById<View>(R.id.clDateSelected).visibility)
    }

    @Test
    fun anEmptyNameShowsItsMessageAndBooksNothing() {
        open("+380501112244")
        // Only the name is cleared, and nothing else is filled in. The test expects the name
        // message and no booking on the server.
        activity.findViewById<EditText>(R.id.etName).setText("")
        activity.findViewById<View>(R.id.btBooking).performClick()
        assertTrue(Frames.idleUntil { activity.getString(R.string.provide_name) in StartDriver.visibleText(activity) })
        assertTrue(activity.presenter.mDataManager.fetchLastBooking().toBlocking().first().body()!!.isEmpty())
    }

    @Test
    fun startingFromAWorkerPreselectsTheWorker() {
        open("+380501112255", 101)
        // Given worker 101 at start, the worker panel becomes visible with no click, showing that
        // worker's name.
        assertTrue(Frames.idleUntil { activity.findViewById<View>(R.id.clWorkerSelected).visibility == View.VISIBLE })
        assertEquals("Anna Petrenko", activity.findViewById<TextView>(R.id.tvWorkerName).text.toString())
    }
}
