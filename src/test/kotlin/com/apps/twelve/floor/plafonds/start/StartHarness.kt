package com.apps.twelve.floor.plafonds.start

import android.app.Activity
import android.support.v4.widget.DrawerLayout
import android.support.v4.widget.SwipeRefreshLayout
import android.view.Gravity
import android.view.View
import com.apps.twelve.floor.plafonds.R
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.SalonServer
import java.io.File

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
        private val server = SalonServer()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            System.setProperty(SalonServer.BASE_URL_PROPERTY, server.start())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    private val dir = File("target/start")
    private var shot = 0

    private fun show(activity: Activity, name: String) {
        val file = File(dir, "${++shot}-$name.png")
        println("== ${activity.javaClass.simpleName}: $name ($file)")
        StartDriver.visibleText(activity).forEach { println("   $it") }
        StartDriver.png(activity, file)
    }

    @Test
    fun start() {
        val splash = StartDriver.launch()
        // The splash waits for the config: then it either starts the main screen itself or shows
        // its icon and booking button.
        StartDriver.idleUntil {
            splash.isFinishing || splash.findViewById<View>(R.id.tvBooking).visibility == View.VISIBLE
        }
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
        StartDriver.idleUntil { !refresh.isRefreshing }
        show(main, "main")

        main.findViewById<DrawerLayout>(R.id.dlParent).openDrawer(Gravity.START, false)
        StartDriver.idleUntil(500) { false }
        show(main, "drawer")
    }
}
