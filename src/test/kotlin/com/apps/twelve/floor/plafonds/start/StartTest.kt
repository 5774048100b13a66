/*
 * Drives the app from its launcher through the splash to the main screen, against a server started
 * once for the whole class. Every test reaches the main screen through mainScreen: launch, wait
 * for the splash's booking button, click the icon, start the screen the splash asked for, and wait
 * for the content container to fill. The tests then check the order of the fragments in llContent.
 * They check that the booking part's last button starts the booking screen. They also check that
 * two main screens built one after another do not share an item animator on their booking lists.
 */
package com.apps.twelve.floor.plafonds.start

import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.apps.twelve.floor.authorization.AuthorizationManager
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.feature.catalog.PresenterHarness
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = PresenterHarness.startServer()
        @AfterClass @JvmStatic fun stopServer() = PresenterHarness.stopServer()
    }

    private fun mainScreen(): AppCompatActivity {
        val splash = StartDriver.launch()
        // The seed's config enables the splash: its icon and booking button show, the icon leads on.
        assertTrue(StartDriver.idleUntil { splash.findViewById<View>(R.id.tvBooking).visibility == View.VISIBLE })
        splash.findViewById<View>(R.id.ivIcon).performClick()
        // The click only records the next intent; it has to be started here, and the cast fails
        // unless that screen is an AppCompatActivity.
        val main = StartDriver.start(StartDriver.nextStarted(splash)!!) as AppCompatActivity
        // The result of this wait is not asserted, so a timeout only shows up later as missing or
        // empty content.
        StartDriver.idleUntil { main.findViewById<ViewGroup>(R.id.llContent).childCount > 0 }
        return main
    }

    @Test
    fun theLauncherReachesTheMainScreenWithThePartsInTheConfigsOrder() {
        val main = mainScreen()

        val content = main.findViewById<ViewGroup>(R.id.llContent)
        // Each child view's id is the container its fragment was added to, so findFragmentById
        // maps the view back to its part; the !! fails the test if a child holds no fragment.
        val parts = (0 until content.childCount).map {
            main.supportFragmentManager.findFragmentById(content.getChildAt(it).id)!!.javaClass.simpleName
        }
        // The seed's positions: booking 1, bonus 2, novelty 3, promotions 4, news 5, catalogue 6,
        // schedule 8, gallery 9, contacts 10.
        assertEquals(listOf(
                "MainPartBookingFragment",
                "MainPartBonusRegistrationFragment",
                "MainPartNoveltyFragment",
                "MainPartPromotionsFragment",
                "MainPartNewsFragment",
                "MainPartCatalogFragment",
                "MainPartScheduleFragment",
                "MainPartGalleryFragment",
                "MainPartContactsFragment"), parts)
    }

    @Test
    fun aPartsBookingButtonOpensTheBookingLikeTheMainScreensButton() {
        AuthorizationManager.getInstance().signIn("guest@example.com", "guest-password")
        val main = mainScreen()
        // The booking part (enabled in the seed) ends with the booking button.
        val part = main.findViewById<ViewGroup>(R.id.llContent).getChildAt(0)
        // The last child of llParent is cast to Button, so a different view at the end of the part
        // throws ClassCastException.
        val button = part.findViewById<ViewGroup>(R.id.llParent).let { it.getChildAt(it.childCount - 1) as Button }
        button.performClick()
        // Only the class name of the next started intent's component is compared, not its extras.
        assertEquals(StartDriver.BOOKING_ACTIVITY, StartDriver.nextStarted(main)!!.component!!.className)
    }

    @Test
    fun twoMainScreensAtOnceAnimateTheirBookingListsApart() {
        val first = mainScreen().findViewById<RecyclerView>(R.id.rvMyLastBooking)
        // The second call launches a fresh splash while the first main screen is still alive.
        val second = mainScreen().findViewById<RecyclerView>(R.id.rvMyLastBooking)
        // An item animator serves one list: a shared one reports the first list's rows to the second.
        assertNotSame(first.itemAnimator, second.itemAnimator)
    }
}
