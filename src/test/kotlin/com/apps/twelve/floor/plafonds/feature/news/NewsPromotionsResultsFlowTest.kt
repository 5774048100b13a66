/*
 * Drives the news, promotions and results screens of a Robolectric MainActivity against the
 * harness server, which the companion starts once before all tests and stops after them. Tests
 * either swap a fragment into container_main with show() or go through the navigation drawer. They
 * then poll with StartDriver or Frames until lists, fragments or started intents appear, and
 * assert on texts and intents. JUnit makes a new instance per test, so the lazy main activity is
 * built afresh in each test that uses it.
 */
package com.apps.twelve.floor.plafonds.feature.news

import android.content.Intent
import android.support.design.widget.NavigationView
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.apps.twelve.floor.authorization.AuthorizationManager
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.adapters.AllNewsAdapter
import com.apps.twelve.floor.plafonds.feature.booking.Frames
import com.apps.twelve.floor.plafonds.feature.catalog.PresenterHarness
import com.apps.twelve.floor.plafonds.feature.catalog.PresenterHarness.server
import com.apps.twelve.floor.plafonds.feature.images.activity.ImagesActivity
import com.apps.twelve.floor.plafonds.feature.main.activities.MainActivity
import com.apps.twelve.floor.plafonds.feature.news.fragments.AllNewsViewFragment
import com.apps.twelve.floor.plafonds.feature.news.fragments.ListNewsDetailFragment
import com.apps.twelve.floor.plafonds.feature.promotions.fragments.PromotionFragment
import com.apps.twelve.floor.plafonds.feature.promotions.fragments.PromotionsListFragment
import com.apps.twelve.floor.plafonds.feature.result.fragments.ResultFragment
import com.apps.twelve.floor.plafonds.feature.result.fragments.ResultListFragment
import com.apps.twelve.floor.plafonds.start.StartDriver
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NewsPromotionsResultsFlowTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = PresenterHarness.startServer()
        @AfterClass @JvmStatic fun stopServer() = PresenterHarness.stopServer()
    }

    /**
     * setup() takes the activity through create, start and resume on first access; tests that
     * launch through Frames never build it.
     */
    private val main: MainActivity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    private fun show(fragment: Fragment): Fragment {
        // commitNow runs the replacement at once, so the fragment's views exist when the caller
        // looks them up right after.
        main.supportFragmentManager.beginTransaction().replace(R.id.container_main, fragment).commitNow()
        return fragment
    }

    /**
     * Fails unless the adapter reaches exactly count items, then settles so view holders are laid
     * out before callers ask for positions.
     */
    private fun list(id: Int, count: Int): RecyclerView {
        val rv = main.findViewById<RecyclerView>(id)
        assertTrue(StartDriver.idleUntil { rv.adapter!!.itemCount == count })
        // The condition is never true, so this waits out its whole limit of 300, giving queued
        // layout and binding work time to run; the same idiom recurs below.
        StartDriver.idleUntil(300) { false }
        return rv
    }

    private fun text(view: View?, id: Int) = view!!.findViewById<TextView>(id).text.toString()

    @Test
    fun newsListNewestFirstAndThePagerSwipesBetweenThem() {
        show(AllNewsViewFragment.newInstance())
        val adapter = list(R.id.rvAllNews, 3).adapter as AllNewsAdapter
        // Position 1, 'New masters', is clicked next, and the detail pager must keep this same
        // order.
        assertEquals(listOf("Winter hours", "New masters", "We are open"), adapter.list.map { it.title })

        main.findViewById<RecyclerView>(R.id.rvAllNews).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(StartDriver.idleUntil { main.supportFragmentManager.findFragmentById(R.id.container_main) is ListNewsDetailFragment })
        val pager = main.findViewById<ViewPager>(R.id.ViewPagerNews)
        StartDriver.idleUntil(300) { false }
        // Local so every call reads the pager's current item afresh; it takes the view of the
        // fragment the adapter gives for that position.
        fun page() = (pager.adapter!!.instantiateItem(pager, pager.currentItem) as Fragment).view
        assertEquals("New masters", text(page(), R.id.tvTitle))
        // Index 2 is the list's third title, 'We are open', so pager pages match list positions.
        pager.currentItem = 2
        StartDriver.idleUntil(300) { false }
        assertEquals("We are open", text(page(), R.id.tvTitle))

        page()!!.findViewById<View>(R.id.ivShare).performClick()
        assertTrue(StartDriver.idleUntil { shadowOf(main).peekNextStartedActivity() != null })
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real share intent in EXTRA_INTENT; only that intent's text is
        // checked.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.isNotEmpty())
    }

    @Test
    fun aNewsListTheServerFailsStopsRefreshingAndSaysSo() {
        PresenterHarness.serverDown(500) {
            // Shown inside the block so the fragment's first load meets the failing server.
            show(AllNewsViewFragment.newInstance())
            val refresh = main.findViewById<SwipeRefreshLayout>(R.id.srlAllNews)
            // Refreshing is on before any idling, so loading starts as the fragment appears; the
            // wait then proves the failure turns it off.
            assertTrue(refresh.isRefreshing)
            assertTrue(StartDriver.idleUntil { !refresh.isRefreshing })
            assertEquals(main.getString(R.string.news_server_error), ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun promotionShowsItsDaysLeftAndOpensItsImageFullScreen() {
        show(PromotionsListFragment.newInstance())
        val rv = list(R.id.rvPromotions, 2)
        val second = rv.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Bring a friend", text(second, R.id.tvTitle))

        // The click goes to rippleView inside the item, not to the item view itself.
        second.findViewById<View>(R.id.rippleView).performClick()
        assertTrue(StartDriver.idleUntil { main.supportFragmentManager.findFragmentById(R.id.container_main) is PromotionFragment })
        StartDriver.idleUntil(300) { false }
        // The parent of tvTimer serves as the promotion's view so text() can find tvTimer inside
        // it.
        val promotion = main.findViewById<View>(R.id.tvTimer).parent as View
        // Pattern XXX reads the '+00:00' offset, so the finish instant is fixed whatever the
        // default time zone.
        val finish = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").parse("2027-01-15T23:59:00+00:00").time
        // Computed from the clock at run time, so the expectation moves with the date;
        // DAYS.convert truncates, so 10 days and 20 hours left gives 10, which fills days_left.
        val days = TimeUnit.DAYS.convert(finish - System.currentTimeMillis(), TimeUnit.MILLISECONDS)
        assertEquals(main.getString(R.string.days_left, days.toString()), text(promotion, R.id.tvTimer))

        main.findViewById<View>(R.id.ivImage).performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(ImagesActivity::class.java.name, started.component!!.className)
        // One photo: the harness server's base URL followed by the image's relative path.
        assertEquals(arrayListOf(server.baseUrl() + "img/promo-2.png"), started.getStringArrayListExtra("EXTRA_PHOTOS"))
    }

    @Test
    fun fromTheStartTheMainScreensPromotionShowsItsImageFullScreen() {
        val start = Frames.launchMain() as MainActivity
        // A lambda so each poll looks the list up again; the ?. covers the time before
        // rvPromotions exists.
        val item = { start.findViewById<RecyclerView>(R.id.rvPromotions)?.findViewHolderForAdapterPosition(0) }
        assertTrue(StartDriver.idleUntil { item() != null })
        item()!!.itemView.performClick()
        val promotion = { start.supportFragmentManager.findFragmentByTag("PROMOTION_FRAGMENT")?.view }
        assertTrue(Frames.idleUntil { promotion() != null })
        promotion()!!.findViewById<View>(R.id.ivImage).performClick()
        val images = StartDriver.start(shadowOf(start).nextStartedActivity)
        // Passes once the pager's first child ImageView has a drawable, that is, once the image is
        // set.
        assertTrue(StartDriver.idleUntil { (images.findViewById<ViewPager>(R.id.vp).getChildAt(0) as ImageView).drawable != null })
    }

    @Test
    fun signedInResultsListAndOpenWithTheirImagesFullScreen() {
        // Results are signed-in content, so a user signs in before the list is shown.
        AuthorizationManager.getInstance().signIn("results@example.com", "secret")
        show(ResultListFragment.newInstance())
        val rv = list(R.id.rvResult, 2)
        assertEquals("Colour correction", text(rv.findViewHolderForAdapterPosition(0)!!.itemView, R.id.tvTitle))

        show(ResultFragment.newInstance(1))
        // The description arrives only after result 1 loads, hence the wait before reading it.
        assertTrue(StartDriver.idleUntil { text(main.findViewById(R.id.container_main), R.id.tvDescription).isNotEmpty() })
        assertEquals("From dark to light in two visits.", text(main.findViewById(R.id.container_main), R.id.tvDescription))
        main.findViewById<View>(R.id.ivImage).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(2, intent.getStringArrayListExtra("EXTRA_PHOTOS")!!.size)

        // Built from the recorded intent, so the gallery reads the same two-photo EXTRA_PHOTOS
        // list.
        val images = Robolectric.buildActivity(ImagesActivity::class.java, intent).setup().get()
        val pager = images.findViewById<ViewPager>(R.id.vp)
        assertEquals(2, pager.adapter!!.count)
        pager.currentItem = 1
        // Back from the second page finishes the gallery rather than returning to page one.
        images.onBackPressed()
        assertTrue(images.isFinishing)
    }

    @Test
    fun theDrawersPromotionsAndResultsOpenTheirListsFromAPromotionsAndAResultsDetails() {
        AuthorizationManager.getInstance().signIn("drawer@example.com", "secret") // results need a user
        val start = Frames.launchMain() as MainActivity
        fun shown() = start.supportFragmentManager.findFragmentById(R.id.container_main)
        // For one drawer entry: select it, wait for its list with a laid-out first row, open that
        // row's details, then select the entry again and expect the list back.
        fun open(id: Int, list: Class<*>, rv: Int, details: Class<*>) {
            // The entry is in one of the two NavigationViews; mapNotNull keeps the menu holding
            // it, and [0] throws if neither does.
            val item = listOf(R.id.nvTopPart, R.id.nvBottomPart).mapNotNull { start.findViewById<NavigationView>(it).menu.findItem(id) }[0]
            start.onNavigationItemSelected(item)
            fun first() = shown()?.view?.findViewById<RecyclerView>(rv)?.findViewHolderForAdapterPosition(0)
            assertTrue(Frames.idleUntil { list.isInstance(shown()) && first() != null })
            first()!!.itemView.findViewById<View>(R.id.rippleView).performClick()
            assertTrue(Frames.idleUntil { details.isInstance(shown()) })
            start.onNavigationItemSelected(item)
            assertTrue(Frames.idleUntil { list.isInstance(shown()) })
        }
        open(R.id.nviPromotion, PromotionsListFragment::class.java, R.id.rvPromotions, PromotionFragment::class.java)
        open(R.id.nviResult, ResultListFragment::class.java, R.id.rvResult, ResultFragment::class.java)
    }
}
