/*
 * Runs the worker and portfolio screens inside one MainActivity under Robolectric, against the
 * shared stub server. The main activity is built lazily, and only after the splash has loaded the
 * server's config. Each test puts fragments into the container with show() or reaches them through
 * the drawer. list() waits until a RecyclerView holds an expected number of rows, openWork() taps
 * a portfolio entry and waits for its details, and started() takes the next activity the main
 * screen launched. Favourites are confirmed twice: through the screen, and by querying the server
 * directly with the signed-in user's token.
 */
package com.apps.twelve.floor.plafonds.feature.wokers

import android.os.Looper
import android.support.design.widget.NavigationView
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.apps.twelve.floor.authorization.AuthorizationManager
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.adapters.OurWorksAdapter
import com.apps.twelve.floor.plafonds.adapters.WorkerReviewsAdapter
import com.apps.twelve.floor.plafonds.data.model.ReviewEntity
import com.apps.twelve.floor.plafonds.feature.booking.activities.BookingActivity
import com.apps.twelve.floor.plafonds.feature.catalog.PresenterHarness
import com.apps.twelve.floor.plafonds.feature.images.activity.ImagesActivity
import com.apps.twelve.floor.plafonds.feature.main.activities.MainActivity
import com.apps.twelve.floor.plafonds.feature.our_works.fragments.OurWorkFragment
import com.apps.twelve.floor.plafonds.feature.our_works.fragments.WorkDetailsFragment
import com.apps.twelve.floor.plafonds.feature.wokers.fragments.WorkerDetailFragment
import com.apps.twelve.floor.plafonds.feature.wokers.fragments.WorkerListFragment
import com.apps.twelve.floor.plafonds.start.StartDriver
import okhttp3.OkHttpClient
import okhttp3.Request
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.SalonServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WorkersGalleryFlowTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = PresenterHarness.startServer()
        @AfterClass @JvmStatic fun stopServer() = PresenterHarness.stopServer()
    }

    // The splash keeps the server's config (reviews on) before the main screen opens.
    private val main: MainActivity by lazy {
        val splash = StartDriver.launch()
        // Either the splash finishing or its booking button showing means the config has been
        // fetched. The main activity is then built directly rather than from the splash's intent.
        // JUnit makes a new test instance for each test, so every test builds its own main screen
        // on first use.
        StartDriver.idleUntil { splash.isFinishing || splash.findViewById<View>(R.id.tvBooking).visibility == View.VISIBLE }
        Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun show(fragment: Fragment) {
        // commitNow makes the fragment's view exist by the time this returns, so the next
        // findViewById can see it.
        main.supportFragmentManager.beginTransaction().replace(R.id.container_main, fragment).commitNow()
    }

    private fun list(root: View, id: Int, count: Int): RecyclerView {
        val rv = root.findViewById<RecyclerView>(id)
        // Waits both for an adapter and for the exact row count, for example 3 workers; any other
        // count fails the test.
        assertTrue(StartDriver.idleUntil { rv.adapter != null && rv.adapter!!.itemCount == count })
        // A predicate that never holds turns idleUntil into a 300 ms wait that keeps draining the
        // main looper, which gives the list time to lay out its view holders before callers ask
        // for them.
        StartDriver.idleUntil(300) { false }
        return rv
    }

    /** Opens Our works from the drawer (which navigates after a delay) and waits for its three works. */
    private fun ourWorks(): OurWorksAdapter {
        main.onNavigationItemSelected(main.findViewById<NavigationView>(R.id.nvTopPart).menu.findItem(R.id.nviPortfolio))
        // Advances the looper's clock by 300 ms so the drawer's delayed navigation runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        return list(main.window.decorView, R.id.rvOurWorks, 3).adapter as OurWorksAdapter
    }

    private fun openWork(position: Int) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this is
        // used only after list() has let the list settle.
        main.findViewById<RecyclerView>(R.id.rvOurWorks).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        assertTrue(StartDriver.idleUntil { main.supportFragmentManager.findFragmentById(R.id.container_main) is WorkDetailsFragment })
    }

    /**
     * Each call takes the next launched intent off the activity's queue, so consecutive calls see
     * successive launches.
     */
    private fun started() = shadowOf(main).nextStartedActivity

    /**
     * Asks the server directly, outside the app, for the signed-in user's favourite photos and
     * returns the raw JSON body. The request carries the user's token, so a user must be signed in
     * first.
     */
    private fun favouritePhotos(): String = OkHttpClient().newCall(Request.Builder()
            .url(System.getProperty(SalonServer.BASE_URL_PROPERTY) + "api/v1/users/favorite/photos")
            .header("authorization", AuthorizationManager.getInstance().token).build()).execute().body()!!.string()

    @Test
    fun workerDetailsBookFromInfoAndServicesAndListReviews() {
        show(WorkerListFragment.newInstance())
        val workers = list(main.window.decorView, R.id.rvDoctors, 3)
        workers.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.clParent).performClick()
        assertTrue(StartDriver.idleUntil { main.supportFragmentManager.findFragmentById(R.id.container_main) is WorkerDetailFragment })
        val pager = main.findViewById<ViewPager>(R.id.vpMaster)
        // The detail screen sets up its tabs half a second after its view is made.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertTrue(StartDriver.idleUntil { pager.adapter != null })
        assertEquals("Anna Petrenko", main.findViewById<TextView>(R.id.tvName).text.toString())
        // Three tabs, used below as info (0), services (1) and reviews (2).
        assertEquals(3, pager.adapter!!.count)
        // Switches the pager to a tab, lets it settle for 300 ms, and returns the view of the
        // fragment the adapter gives for that position.
        fun page(position: Int): View {
            pager.currentItem = position
            StartDriver.idleUntil(300) { false }
            return (pager.adapter!!.instantiateItem(pager, position) as Fragment).view!!
        }

        // Signed out, the info page asks for sign-in; signed in, it books with this worker.
        page(0).findViewById<View>(R.id.acbBooking).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        AuthorizationManager.getInstance().signIn("workers@example.com", "secret")
        page(0).findViewById<View>(R.id.acbBooking).performClick()
        val booking = started()
        assertEquals(BookingActivity::class.java.name, booking.component!!.className)

        val services = list(page(1), R.id.rvDoctorsServices, 3)
        services.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val serviceBooking = started()
        assertEquals(BookingActivity::class.java.name, serviceBooking.component!!.className)
        // Tapping the first service launches booking carrying that service's id; the test expects
        // 11 for the first service.
        assertEquals(11, serviceBooking.getIntExtra("EXTRA_SERVICE_ID", 0))

        val reviews = list(page(2), R.id.rvDoctorsReviews, 2)
        assertEquals("Olena", reviews.findViewHolderForAdapterPosition(0)!!.itemView
                .findViewById<TextView>(R.id.tvUserName).text.toString())
        val adapter = reviews.adapter as WorkerReviewsAdapter
        // Adds a review that carries an image URL. After the 300 ms settle, a tap on the first row
        // is expected to open the image viewer.
        adapter.addListReviewEntities(listOf(ReviewEntity(9, 5, "2026-12-01", "Olena", "See", "Cut",
                null, arrayListOf("https://salon-service.example/img/r-1.png"))))
        StartDriver.idleUntil(300) { false }
        reviews.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(ImagesActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun leavingAWorkersDetailsBeforeItsTabsAreSetUpGoesBackToTheList() {
        show(WorkerListFragment.newInstance())
        list(main.window.decorView, R.id.rvDoctors, 3).findViewHolderForAdapterPosition(0)!!.itemView
                .findViewById<View>(R.id.clParent).performClick()
        assertTrue(StartDriver.idleUntil { main.supportFragmentManager.findFragmentById(R.id.container_main) is WorkerDetailFragment })
        // Back is pressed before the half-second tab setup runs. Idling 600 ms afterwards lets
        // that delayed setup fire after the fragment has gone, and the list must still be the
        // fragment shown.
        main.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.container_main) is WorkerListFragment)
    }

    /**
     * The qualifiers give a 360 by 640 dp screen at xhdpi (2 px per dp), so the window is about
     * 1280 px tall and the row check below measures against a phone-sized window.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun galleryWorkFromTheDrawerSteppedThroughOnScreenAndItsFavouriteKeptByTheServer() {
        AuthorizationManager.getInstance().signIn("gallery@example.com", "secret")
        val works = ourWorks()
        assertEquals(View.GONE, main.findViewById<View>(R.id.textViewOurWorkIsEmpty).visibility)
        // The second work starts out not favourite, so the final check proves that the tap changed
        // it.
        assertFalse(works.works[1].isFavorite)

        openWork(0)
        // The Previous / Favourite / Next row lies inside the window.
        for (id in listOf(R.id.btn_previous, R.id.checkBoxFavorite, R.id.btn_next)) {
            val row = main.findViewById<View>(id)
            // at[1] is the view's top in window pixels. For example, a top of 1100 with a height
            // of 120 ends at 1220, which fits inside a 1280 px window; a zero height fails.
            val at = IntArray(2).also { row.getLocationInWindow(it) }
            assertTrue(row.height > 0 && at[1] + row.height <= main.window.decorView.height)
        }
        fun text() = main.findViewById<TextView>(R.id.textViewDescriptionWork).text.toString()
        assertEquals("Bob cut", text())
        // The first work has no previous one, so Previous starts out disabled.
        assertFalse(main.findViewById<View>(R.id.btn_previous).isEnabled)
        main.findViewById<View>(R.id.btn_next).performClick()
        StartDriver.idleUntil(100) { false }
        assertEquals("Ombre", text())
        val favorite = main.findViewById<CheckBox>(R.id.checkBoxFavorite)
        favorite.performClick()
        assertTrue(favorite.isChecked)
        // The server keeps it before the screen (and its presenter) goes.
        assertTrue(StartDriver.idleUntil { Regex("\"id\"\\s*:\\s*2\\b").containsMatchIn(favouritePhotos()) })
        main.findViewById<View>(R.id.btn_previous).performClick()
        StartDriver.idleUntil(100) { false }
        assertEquals("Bob cut", text())

        // Replacing the container with a fresh portfolio fragment reloads the list, and the second
        // work must now come back marked as favourite.
        show(OurWorkFragment.newInstance())
        val again = list(main.window.decorView, R.id.rvOurWorks, 3).adapter as OurWorksAdapter
        assertTrue(StartDriver.idleUntil { again.works[1].isFavorite })
    }

    @Test
    fun aWorkMarkedFavouriteShowsMarkedWhenOpenedAgainAfterBack() {
        AuthorizationManager.getInstance().signIn("again@example.com", "secret")
        ourWorks()
        openWork(0)
        main.findViewById<View>(R.id.checkBoxFavorite).performClick()
        assertTrue(StartDriver.idleUntil { Regex("\"id\"\\s*:\\s*1\\b").containsMatchIn(favouritePhotos()) })
        // Settles for 300 ms after the server has the favourite and before going back.
        StartDriver.idleUntil(300) { false }
        main.onBackPressed()
        openWork(0)
        // Opening the same work again must show the favourite checkbox ticked.
        assertTrue(main.findViewById<CheckBox>(R.id.checkBoxFavorite).isChecked)
    }
}
