/*
 * Checks the schedule's week grid and the event screen it opens, with the time zone and locale
 * fixed for the whole class. Helpers walk the top fragment's TableLayout: each row is a time of
 * day, each column a weekday from Monday, and each cell a LinearLayout of event title views. The
 * test then opens an event and tries booking it signed out and signed in.
 */
package com.apps.twelve.floor.plafonds.feature.schedule

import android.content.Intent
import android.support.constraint.ConstraintLayout
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import com.apps.twelve.floor.authorization.AuthorizationManager
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.data.model.EventEntity
import com.apps.twelve.floor.plafonds.feature.catalog.PresenterHarness
import com.apps.twelve.floor.plafonds.feature.schedule.activities.EventActivity
import com.apps.twelve.floor.plafonds.feature.schedule.activities.ScheduleActivity
import com.apps.twelve.floor.plafonds.start.StartDriver
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class ScheduleFlowTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            PresenterHarness.startServer()
            // The seed's events are in UTC; a Sunday-first locale checks the Monday-first week.
            TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
            Locale.setDefault(Locale.US)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = PresenterHarness.stopServer()
    }

    /**
     * The most recently added fragment, whose view holds the current grid.
     */
    private fun top(activity: ScheduleActivity): View = activity.supportFragmentManager.fragments.last().view!!

    /**
     * Row, then column, then the ConstraintLayout's first child; any other layout makes the casts
     * throw ClassCastException.
     */
    private fun cell(grid: TableLayout, row: Int, column: Int) =
            ((grid.getChildAt(row) as TableRow).getChildAt(column) as ConstraintLayout).getChildAt(0) as LinearLayout

    /**
     * Only TextView children count as titles.
     */
    private fun titles(cell: LinearLayout) = (0 until cell.childCount).map { cell.getChildAt(it) }
            .filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * True once the grid has rows, that is, once a week is drawn.
     */
    private fun loaded(activity: ScheduleActivity) =
            StartDriver.idleUntil { top(activity).findViewById<TableLayout>(R.id.tlSchedule).childCount > 0 }

    @Test
    fun weekGridPutsEventsByDayAndTimeAndAnEventBooksAndShares() {
        val controller = Robolectric.buildActivity(ScheduleActivity::class.java).setup()
        val activity = controller.get()
        // The grid checked below is the one shown after this ivRight click.
        activity.findViewById<View>(R.id.ivRight).performClick()
        assertTrue(loaded(activity))
        val header = top(activity).findViewById<TableRow>(R.id.trHeader)
        assertTrue(titles((header.getChildAt(0) as ConstraintLayout).getChildAt(0) as LinearLayout)[0].startsWith("Mon"))

        // Rows by time of day: 12:00 (Saturday's workshop), 18:00 (Tuesday's and Thursday's yoga).
        val grid = top(activity).findViewById<TableLayout>(R.id.tlSchedule)
        assertEquals(2, grid.childCount)
        // Columns count from Monday at 0, so column 5 is Saturday and columns 1 and 3 are Tuesday
        // and Thursday.
        assertEquals(listOf("Haircut workshop"), titles(cell(grid, 0, 5)))
        assertEquals(listOf("Yoga class"), titles(cell(grid, 1, 1)))
        assertEquals(listOf("Yoga class"), titles(cell(grid, 1, 3)))

        // Coming back to the screen draws the week once, not twice.
        controller.pause().stop().restart().start().resume()
        StartDriver.idleUntil(300) { false }
        // Still two rows after a full stop and restart, so the rows weren't added a second time.
        assertEquals(2, top(activity).findViewById<TableLayout>(R.id.tlSchedule).childCount)

        // The first title in Tuesday's 18:00 cell opens EventActivity with the event as the EVENT
        // parcel.
        cell(grid, 1, 1).getChildAt(0).performClick()
        val open = shadowOf(activity).nextStartedActivity
        val event = open.getParcelableExtra<EventEntity>("EVENT")
        // Service 32 is the yoga class's service.
        assertEquals(32, event.serviceId)

        // Signed out, a booking is not sent and the button comes back instead of spinning on.
        val signedOut = Robolectric.buildActivity(EventActivity::class.java, open).setup().get()
        assertTrue(StartDriver.idleUntil { signedOut.findViewById<View>(R.id.btBooking).isEnabled })
        signedOut.findViewById<View>(R.id.btBooking).performClick()
        StartDriver.idleUntil(300) { false }
        assertFalse(signedOut.findViewById<View>(R.id.btBooking).isActivated)

        // A new EventActivity is built after signing in, so this screen starts with the user
        // already present.
        AuthorizationManager.getInstance().signIn("anna@example.com", "secret")
        val eventScreen = Robolectric.buildActivity(EventActivity::class.java, open).setup().get()
        assertTrue(StartDriver.idleUntil { eventScreen.findViewById<View>(R.id.btBooking).isEnabled })
        eventScreen.findViewById<EditText>(R.id.etName).setText("Anna")
        eventScreen.findViewById<EditText>(R.id.etPhone).setText("+380501112233")
        eventScreen.findViewById<View>(R.id.btBooking).performClick()
        // Success is the admin_call_you text appearing anywhere on the screen.
        assertTrue(StartDriver.idleUntil { StartDriver.visibleText(eventScreen).contains(eventScreen.getString(R.string.admin_call_you)) })

        eventScreen.findViewById<View>(R.id.btShare).performClick()
        // Sharing goes through a chooser, as in the news test.
        assertTrue(StartDriver.idleUntil { shadowOf(eventScreen).peekNextStartedActivity() != null })
        val shared = shadowOf(eventScreen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).isNotEmpty())
    }
}
