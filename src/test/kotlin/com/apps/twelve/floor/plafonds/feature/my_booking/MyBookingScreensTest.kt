/*
 * Drives the my-booking screens the way a user would, against SalonServer, with frames paused
 * before each test. Bookings are set up through the data manager's blocking calls. Then the
 * drawer's my-bookings pages, the entry screen's review flow with two camera photos, and the entry
 * screen's postpone flow are operated through their views. Results are checked against the server.
 * Every wait goes through Frames.idleUntil, which moves the paused looper clock while replies
 * arrive from network threads.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.support.design.widget.NavigationView
import android.support.v4.app.DialogFragment
import android.support.v7.app.AppCompatActivity
import android.view.ViewGroup
import android.widget.Button
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import com.apps.twelve.floor.authorization.AuthorizationManager
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.data.model.WorkDayEntity
import com.apps.twelve.floor.plafonds.adapters.WorkDaysAdapter
import com.apps.twelve.floor.plafonds.feature.booking.Frames
import com.apps.twelve.floor.plafonds.feature.catalog.PresenterHarness
import com.apps.twelve.floor.plafonds.feature.main.activities.MainActivity
import com.apps.twelve.floor.plafonds.feature.my_booking.activities.EntryActivity
import com.apps.twelve.floor.plafonds.feature.my_booking.fragments.ActiveBookingFragment
import com.apps.twelve.floor.plafonds.feature.my_booking.fragments.HistoryBookingFragment
import com.apps.twelve.floor.plafonds.feature.my_booking.presenters.MyBookingAdapterPresenter
import com.apps.twelve.floor.plafonds.start.StartDriver
import com.apps.twelve.floor.plafonds.utils.Converters
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class MyBookingScreensTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = PresenterHarness.startServer()
        @AfterClass @JvmStatic fun stopServer() = PresenterHarness.stopServer()
    }

    @Before
    fun pauseFrames() = Frames.pause()

    /**
     * A getter, so it reads the application Robolectric set up for the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Texts of the rows currently laid out in rvMyBook, not every adapter item; it is empty while
     * the fragment or its view is missing, so polls can call it before the page exists.
     */
    private fun rows(fragment: android.support.v4.app.Fragment?): List<String> {
        val list = fragment?.view?.findViewById<RecyclerView>(R.id.rvMyBook) ?: return emptyList()
        return (0 until list.childCount).flatMap { Frames.texts(list.getChildAt(it)) }
    }

    @Test
    fun theDrawersMyBookingsShowActiveAndPastEntries() {
        check(AuthorizationManager.getInstance().signIn("+380501110011", "secret"))
        val data = MyBookingAdapterPresenter().mDataManager
        // Index 2 among open work days only, the same day choice as in the postpone test.
        val day = data.fetchWorkDays().toBlocking().first().body()!!.filter { it.status }[2]
        val slot = data.fetchSchedule("11", Converters.toFormatedDateFromIso(day.start, "yyyy-MM-dd"), "101")
                .toBlocking().first().body()!!.first { it.isStatus }
        // Books the first free slot so the active page has an entry; the reply is not read.
        data.checkInService("11", slot.time, "Anna", "+380501110011", "", "101").toBlocking().first()
        // The first entry on history page 0; the history page must show its service name.
        val past = data.fetchLastBookingHistory(0).toBlocking().first().body()!!.first()

        val main = Frames.launchMain() as MainActivity
        val menu = main.findViewById<NavigationView>(R.id.nvTopPart).menu
        // The my-bookings item may appear in the menu later, so the test waits for it before
        // selecting it.
        assertTrue(Frames.idleUntil { menu.findItem(R.id.nviMyBook) != null })
        main.onNavigationItemSelected(menu.findItem(R.id.nviMyBook))
        // Re-reads the pager's child fragments on each poll, as they are created only after the
        // item is selected.
        val pages = { main.supportFragmentManager.findFragmentByTag("MyBookFragment")?.childFragmentManager?.fragments.orEmpty() }
        // Both pages must show rows: the active one with the booked service by name, the history
        // one with the past entry's service.
        assertTrue(Frames.idleUntil {
            "Women's haircut" in rows(pages().firstOrNull { it is ActiveBookingFragment }) &&
                    past.serviceName in rows(pages().firstOrNull { it is HistoryBookingFragment })
        })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the start's mode
    fun theReminderOpensTheEntryWhoseReviewNeedsARatingAndSendsTextAndTwoPhotos() {
        check(AuthorizationManager.getInstance().signIn("+380501110012", "secret"))
        // A history entry with status done, whose screen offers a review.
        val done = MyBookingAdapterPresenter().mDataManager.fetchLastBookingHistory(0).toBlocking().first().body()!!
                .first { it.status == "done" }
        // Opens the entry screen directly from its intent with the entry's id.
        val entry = StartDriver.start(EntryActivity.getIntent(app, done.id))
        assertTrue(Frames.idleUntil { done.serviceName in StartDriver.visibleText(entry) })

        entry.findViewById<View>(R.id.btReview).performClick()
        // The review button started the review screen; start builds it from the recorded intent.
        val review = StartDriver.start(shadowOf(entry).nextStartedActivity)
        review.findViewById<View>(R.id.btSend).performClick()
        // Sending without a rating: a never-true condition runs the looper for 3 s, and the screen
        // must still be open afterwards.
        Frames.idleUntil(3000) { false }
        assertFalse(review.isFinishing)

        for (n in 1..2) {
            review.findViewById<View>(R.id.btImage).performClick() // a photo from the camera
            val fragments = (review as AppCompatActivity).supportFragmentManager
            // The pick dialog is shown after the click, not at once.
            assertTrue(Frames.idleUntil { fragments.findFragmentByTag("PickImageDialog") != null })
            val pick = fragments.findFragmentByTag("PickImageDialog") as DialogFragment
            Frames.texts(pick.dialog!!.window!!.decorView).let { assertTrue(review.getString(R.string.camera_pick) in it) }
            // Flattens the dialog's view tree so the camera button can be found by its label.
            fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
            views(pick.dialog!!.window!!.decorView).first { it is Button && it.text == review.getString(R.string.camera_pick) }.performClick()
            // The camera intent is only recorded; receiveResult answers it with RESULT_OK and a
            // 40×30 bitmap under the data extra.
            val shot = shadowOf(review).nextStartedActivityForResult.intent
            shadowOf(review).receiveResult(shot, Activity.RESULT_OK, Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)))
            // Round n must leave exactly n image rows and the dialog closed, so each photo adds
            // one row.
            assertTrue(Frames.idleUntil { review.findViewById<RecyclerView>(R.id.rvImages).childCount == n && fragments.findFragmentByTag("PickImageDialog") == null })
        }

        review.findViewById<RatingBar>(R.id.rbReview).rating = 4f
        review.findViewById<EditText>(R.id.edReview).setText("Lovely")
        review.findViewById<View>(R.id.btSend).performClick()
        // Fetches the master's reviews afresh on each call, straight from the server.
        val reviews = { MyBookingAdapterPresenter().mDataManager.fetchMastersReview(done.masterId.toString()).toBlocking().first().body()!! }
        // The success text in the window's views marks the end of the send.
        assertTrue(Frames.idleUntil { review.getString(R.string.dialog_success_feedback) in Frames.texts(review.window.decorView) })
        // The review found by its text must carry both photos, and below, the rating of 4.
        assertEquals(2, reviews().first { it.message == "Lovely" }.images.size)
        assertEquals(4, reviews().first { it.message == "Lovely" }.rating)
    }

    @Test
    fun anEntryIsPostponedToAFreeTimeThroughItsScreen() {
        check(AuthorizationManager.getInstance().signIn("+380501110013", "secret"))
        val data = MyBookingAdapterPresenter().mDataManager
        val day = data.fetchWorkDays().toBlocking().first().body()!!.filter { it.status }[2]
        // Books the first free slot on the third open day and keeps the server's reply for its id,
        // service name and time.
        val booked = data.checkInService("11", data.fetchSchedule("11", Converters.toFormatedDateFromIso(day.start, "yyyy-MM-dd"), "101")
                .toBlocking().first().body()!!.first { it.isStatus }.time, "Anna", "+380501110013", "", "101").toBlocking().first().body()!!
        val entry = StartDriver.start(EntryActivity.getIntent(app, booked.id))
        assertTrue(Frames.idleUntil { booked.serviceName in StartDriver.visibleText(entry) })
        assertTrue(entry.findViewById<View>(R.id.tvRemainTime).isShown) // an upcoming entry counts down
        entry.findViewById<View>(R.id.btPostpone).performClick()

        // Waits until more than two day rows are laid out; ?: 0 covers rvDates before the postpone
        // view is inflated.
        assertTrue(Frames.idleUntil { entry.findViewById<RecyclerView>(R.id.rvDates)?.childCount ?: 0 > 2 })
        val days = entry.findViewById<RecyclerView>(R.id.rvDates)
        // Free slots for a day, with the entry's id passed as a fourth argument to the schedule
        // query.
        val freeOn = { day: WorkDayEntity -> data.fetchSchedule("11", Converters.toFormatedDateFromIso(day.start, "yyyy-MM-dd"), "101", booked.id.toString())
                .toBlocking().first().body()!! }
        // a later work day that still has a free time (today's may all be past)
        val open = (days.adapter as WorkDaysAdapter).list.withIndex().drop(1).first { it.value.status && freeOn(it.value).any { s -> s.isStatus } }
        val times = entry.findViewById<RecyclerView>(R.id.rvScheduleInDay)
        // the first day's slots load on their own; a tap before they arrive would get them appended
        val firstDay = freeOn((days.adapter as WorkDaysAdapter).list[0]).size
        assertTrue(Frames.idleUntil { (times.adapter?.itemCount ?: 0) == firstDay })
        days.scrollToPosition(open.index)
        // Scrolling is not immediate; the holder exists only once the list is idle and has laid
        // out that position.
        assertTrue(Frames.idleUntil { days.scrollState == RecyclerView.SCROLL_STATE_IDLE && days.findViewHolderForAdapterPosition(open.index) != null })
        // Tapping the day's card selects it and loads its times into rvScheduleInDay.
        days.findViewHolderForAdapterPosition(open.index)!!.itemView.findViewById<View>(R.id.cvParent).performClick()
        // Index of the day's first free time, which is also its adapter position.
        val target = freeOn(open.value).indexOfFirst { it.isStatus }
        // More items than that index means the chosen slot has loaded.
        assertTrue(Frames.idleUntil { (times.adapter?.itemCount ?: 0) > target })
        times.scrollToPosition(target)
        assertTrue(Frames.idleUntil { times.findViewHolderForAdapterPosition(target) != null })
        times.findViewHolderForAdapterPosition(target)!!.itemView.findViewById<View>(R.id.cvParent).performClick()
        entry.findViewById<View>(R.id.btnConfirmPostpone).performClick()

        // the server takes only a free time, so a changed time is a postpone to a free one
        assertTrue(Frames.idleUntil {
            // Times are compared as milliseconds, so two ISO spellings of the same instant do not
            // count as a change.
            Converters.toMillisecondsFromIso(data.fetchEntryById(booked.id).toBlocking().first().body()!!.time) !=
                    Converters.toMillisecondsFromIso(booked.time)
        })
    }
}
