/*
 * Checks that the links DynamicLinkCreator shares reopen the app on the right screen. openLink
 * makes the app share a link from a bare activity and reads the link out of the chooser. It
 * resolves a browsable VIEW intent for that link to MainActivity through the manifest and returns
 * that activity's controller. startedBy and shows then poll the controller for the activity it
 * starts or the tagged fragment it shows, while the harness server runs for the whole class.
 */
package com.apps.twelve.floor.plafonds.feature.push

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.apps.twelve.floor.authorization.AuthorizationManager
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.feature.booking.activities.BookingActivity
import com.apps.twelve.floor.plafonds.feature.catalog.PresenterHarness
import com.apps.twelve.floor.plafonds.feature.main.activities.MainActivity
import com.apps.twelve.floor.plafonds.feature.news.fragments.NewsDetailFragment
import com.apps.twelve.floor.plafonds.feature.promotions.fragments.PromotionFragment
import com.apps.twelve.floor.plafonds.feature.wokers.fragments.WorkerDetailFragment
import com.apps.twelve.floor.plafonds.feature.schedule.activities.EventActivity
import com.apps.twelve.floor.plafonds.start.StartDriver
import com.apps.twelve.floor.plafonds.utils.dynamic_link.DynamicLinkCreator
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = PresenterHarness.startServer()
        @AfterClass @JvmStatic fun stopServer() = PresenterHarness.stopServer()
    }

    /** The activity a VIEW intent of the link the app shares resolves to, opened by it. */
    private fun openLink(params: HashMap<String, String>): ActivityController<MainActivity> {
        // A bare platform Activity is enough as the sharer, since it only has to record the
        // chooser.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        DynamicLinkCreator.shareLink(from, params, "", "", "")
        StartDriver.idleUntil { shadowOf(from).peekNextStartedActivity() != null }
        // The link is the text of the share intent that the chooser wraps.
        val shared = shadowOf(from).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(shared)).addCategory(Intent.CATEGORY_BROWSABLE)
        val pm = RuntimeEnvironment.getApplication().packageManager
        // Asserts the manifest routes a browsable VIEW of this link to MainActivity under default
        // matching.
        assertEquals(MainActivity::class.java.name, pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo?.name)
        // Returned as a controller so tests can drive its lifecycle afterwards.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    /**
     * Polls for up to 3000 for an activity of screen's class started by the controller's activity,
     * and returns its intent or null. nextStartedActivity removes each intent it returns, so other
     * activities started meanwhile are dropped. The elvis keeps a match already found when a later
     * poll yields nothing.
     */
    private fun startedBy(controller: ActivityController<MainActivity>, screen: Class<*>): Intent? {
        var started: Intent? = null
        StartDriver.idleUntil(3000) {
            started = shadowOf(controller.get()).nextStartedActivity?.takeIf { it.component?.className == screen.name } ?: started
            started != null
        }
        return started
    }

    /**
     * True once the fragment under tag is an instance of type.
     */
    private fun shows(controller: ActivityController<MainActivity>, tag: String, type: Class<*>) =
            StartDriver.idleUntil { type.isInstance(controller.get().supportFragmentManager.findFragmentByTag(tag)) }

    @Test
    fun aGroupBookingLinkOpensTheEventOnceAtItsOwnTimeAndItBooks() {
        // A Tuesday's yoga, its time as the server writes it.
        val controller = openLink(DynamicLinkCreator.ParamsCreator.createEvent(103, 32, "2030-01-08T18:00:00+00:00"))
        val open = startedBy(controller, EventActivity::class.java)!!
        // startedBy already took the first EventActivity intent, so a null after pause and resume
        // shows that resuming doesn't open the event again.
        controller.pause().resume()
        assertNull(startedBy(controller, EventActivity::class.java))

        // check throws IllegalStateException unless signIn reports success.
        check(AuthorizationManager.getInstance().signIn("+380501110022", "secret"))
        val event = Robolectric.buildActivity(EventActivity::class.java, open).setup().get()
        // The screen shows the link's date with its month and year, taken from 2030-01-08.
        assertTrue(event.findViewById<TextView>(R.id.tvTime).text.contains("-01-2030"))
        assertTrue(StartDriver.idleUntil { event.findViewById<View>(R.id.btBooking).isEnabled })
        event.findViewById<EditText>(R.id.etName).setText("Anna")
        event.findViewById<EditText>(R.id.etPhone).setText("+380501112233")
        event.findViewById<View>(R.id.btBooking).performClick()
        assertTrue(StartDriver.idleUntil { StartDriver.visibleText(event).contains(event.getString(R.string.admin_call_you)) })
    }

    @Test
    fun newsPromotionAndWorkerLinksOpenTheirScreens() {
        assertTrue(shows(openLink(DynamicLinkCreator.ParamsCreator.createParamsNews(2)), "NEWS_DETAIL_FRAGMENT", NewsDetailFragment::class.java))
        assertTrue(shows(openLink(DynamicLinkCreator.ParamsCreator.createParamsPromotions(1)), "PROMOTION_FRAGMENT", PromotionFragment::class.java))
        assertTrue(shows(openLink(DynamicLinkCreator.ParamsCreator.createParamsWorker(102)), "WorkerDetailFragment", WorkerDetailFragment::class.java))
    }

    @Test
    fun aSingleBookingLinkOpensBookingForItsServiceAndWorker() {
        check(AuthorizationManager.getInstance().signIn("+380501110021", "secret"))
        // The service 11 and worker 101 given to createSingleBooking must come through as extras;
        // the default 0 of getIntExtra makes a missing extra fail.
        val booking = startedBy(openLink(DynamicLinkCreator.ParamsCreator.createSingleBooking(11, 101)), BookingActivity::class.java)!!
        assertEquals(11, booking.getIntExtra("EXTRA_SERVICE_ID", 0))
        assertEquals(101, booking.getIntExtra("EXTRA_WORKER_ID", 0))
    }
}
