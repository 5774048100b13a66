/*
 * Signs in and books a slot over plain HTTP before the app is launched, so the main screen has a
 * booking to show. It then drives one run: the splash, the activity the splash starts, the main
 * screen after its refresh, the drawer, and each drawer entry in turn. The server lives for the
 * whole class, and every capture goes through show.
 */
package com.apps.twelve.floor.plafonds.start

import android.app.Activity
import android.os.Looper
import android.support.design.widget.NavigationView
import android.support.v4.widget.DrawerLayout
import android.support.v4.widget.SwipeRefreshLayout
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import com.apps.twelve.floor.authorization.AuthorizationManager
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.feature.catalog.PresenterHarness
import com.apps.twelve.floor.plafonds.feature.catalog.PresenterHarness.server
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.google.gson.JsonParser
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration
import java.time.LocalDate

/**
 * The README's start command: `mvn -B test -Dtest=StartHarness` (the name matches none of
 * surefire's default patterns, so the default test run leaves it out). It starts the REST stand-in
 * in-process, points the app at it, launches the launcher activity the manifest names
 * (SplashActivity), follows the app into MainActivity, and prints each screen's visible text and
 * writes a PNG of it to target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartHarness {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Failing here fails the whole class before the server starts, so no test runs without
            // the app.
            assertTrue("the app is not in the build yet (see skip-list.txt)", StartDriver.appIsBuilt())
            PresenterHarness.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = PresenterHarness.stopServer()
    }

    private val dir = File("target/start")
    /**
     * Counts captures across the run, so the pictures are named 1-splash, 2-main, 3-drawer and so
     * on, in the order they were taken.
     */
    private var shot = 0

    private fun show(activity: Activity, name: String) {
        val file = File(dir, "${++shot}-$name.png")
        println("\n== ${activity.javaClass.simpleName}: $name ($file)")
        StartDriver.visibleText(activity).forEach { println("   $it") }
        StartDriver.png(activity, file)
    }

    @Test
    fun start() {
        // A signed-in user with a booking, so the main screen shows its last bookings.
        val auth = AuthorizationManager.getInstance()
        auth.signIn("guest@example.com", "guest-password")
        // Booked before the splash is launched, so the booking already exists when the main screen
        // first loads.
        bookFirstFreeSlot(auth.token)

        val splash = StartDriver.launch()
        // The splash waits for the config: then it either starts the main screen itself or shows
        // its icon and booking button.
        StartDriver.idleUntil {
            splash.isFinishing || splash.findViewById<View>(R.id.tvBooking).visibility == View.VISIBLE
        }
        // Also waits for the icon's picture to be set, so the capture does not show it empty. The
        // wait is bounded by 3000.
        StartDriver.idleUntil(3000) { splash.isFinishing || splash.findViewById<ImageView>(R.id.ivIcon).drawable != null }
        show(splash, "splash")
        var next = StartDriver.nextStarted(splash)
        if (next == null) {
            // Splash enabled: the icon leads on to the main screen.
            splash.findViewById<View>(R.id.ivIcon).performClick()
            next = StartDriver.nextStarted(splash)
        }
        assertNotNull("the splash started no activity", next)

        val main = StartDriver.start(next!!)
        val refresh = main.findViewById<SwipeRefreshLayout>(R.id.srlContent)
        // Waits until the refresh indicator is off, so the capture comes after the loading it
        // shows.
        StartDriver.idleUntil { !refresh.isRefreshing }
        show(main, "main")

        val drawer = main.findViewById<DrawerLayout>(R.id.dlParent)
        drawer.openDrawer(Gravity.START, false)
        // The condition is never true, so this only runs the main looper for the whole bound
        // before the capture.
        StartDriver.idleUntil(500) { false }
        show(main, "drawer")
        drawer.closeDrawer(Gravity.START, false)

        // Every drawer entry in turn: the section it opens, then back to the main screen.
        val menus = listOf(R.id.nvTopPart, R.id.nvBottomPart).map { main.findViewById<NavigationView>(it).menu }
        for (item in menus.flatMap { menu -> (0 until menu.size()).map { menu.getItem(it) } }) {
            if (item.itemId == R.id.nviMain) continue
            try {
                openSection(main, item)
            } catch (e: Throwable) {
                println("== ${item.title}: does not open: $e")
            }
        }
    }

    private fun openSection(main: Activity, item: MenuItem) {
        (main as NavigationView.OnNavigationItemSelectedListener).onNavigationItemSelected(item)
        // Advances the main looper's clock by 300 ms, so work that the selection posted with a
        // delay of up to that runs first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        StartDriver.idleUntil(1500) { false }
        val started = StartDriver.nextStarted(main)
        // A section that starts its own activity is captured there and then finished. One that
        // stays inside the main activity is captured there and left with back.
        if (started != null) {
            val section = StartDriver.start(started)
            StartDriver.idleUntil(1500) { false }
            show(section, "drawer-${item.title}")
            section.finish()
        } else {
            show(main, "drawer-${item.title}")
            main.onBackPressed()
        }
        StartDriver.idleUntil(300) { false }
    }

    /** Books the first free slot of the seed's first service in the coming days, as the user. */
    private fun bookFirstFreeSlot(token: String) {
        val api = server.baseUrl() + "api/v1/"
        val service = JsonParser().parse(call("GET", api + "services", token)).asJsonArray[0].asJsonObject["id"].asString
        // Tries today and the next 14 days and books only on the first day that has a slot. If no
        // day has one, nothing is booked and no error is raised.
        for (day in 0L..14L) {
            val date = LocalDate.now().plusDays(day).toString()
            val slots = JsonParser().parse(call("GET", api + "schedules/?service_id=$service&date=$date", token)).asJsonArray
            if (slots.size() == 0) continue
            // Encoded so that characters of the time keep their meaning in the query string, where
            // a bare '+' reads as a space.
            val start = URLEncoder.encode(slots[0].asJsonObject["time"].asString, "UTF-8")
            call("POST", api + "entry?service_id=$service&start=$start&name=Guest&phone=%2B380500000000&note=", token)
            return
        }
    }

    private fun call(method: String, url: String, token: String): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("authorization", token)
        // Reads the whole body as text. An error status makes the input stream throw, so a refused
        // call fails the test.
        return connection.inputStream.bufferedReader().use { it.readText() }
    }
}
