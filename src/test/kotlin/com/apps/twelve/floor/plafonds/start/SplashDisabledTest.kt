/*
 * Runs the launcher against a minimal local HTTP server whose config turns the splash off. It
 * checks that the splash finishes without showing its booking button and starts the main activity.
 * The server is started once for the class, and its address is published through the base URL
 * system property before any activity is built.
 */
package com.apps.twelve.floor.plafonds.start

import android.view.View
import com.apps.twelve.floor.plafonds.R
import com.sun.net.httpserver.HttpServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.SalonServer
import java.net.InetSocketAddress

/** A config that turns the splash off: the launcher goes straight on to the main screen. */
@RunWith(RobolectricTestRunner::class)
class SplashDisabledTest {

    companion object {
        private var server: HttpServer? = null

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Serves only the config, with the splash off; every other call answers 404.
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            http.createContext("/") { exchange ->
                val body = """{"splash_screen": {"enable": false}}""".toByteArray()
                if (exchange.requestURI.path == "/api/v1/config") {
                    exchange.responseHeaders.add("Content-Type", "application/json")
                    // The content length is the body's byte count, so the client reads exactly
                    // that many bytes.
                    exchange.sendResponseHeaders(200, body.size.toLong())
                    exchange.responseBody.use { it.write(body) }
                } else {
                    // A length of -1 sends headers with no body.
                    exchange.sendResponseHeaders(404, -1)
                    exchange.close()
                }
            }
            http.start()
            server = http
            // The app reads its base URL from this property, so it must be set before the first
            // activity starts.
            System.setProperty(SalonServer.BASE_URL_PROPERTY, "http://127.0.0.1:${http.address.port}/")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server?.stop(0)
        }
    }

    @Test
    fun aDisabledSplashGoesStraightToTheMainScreen() {
        val splash = StartDriver.launch()
        assertTrue(StartDriver.idleUntil { splash.isFinishing })
        assertEquals(View.GONE, splash.findViewById<View>(R.id.tvBooking).visibility)
        assertEquals(StartDriver.MAIN_ACTIVITY, StartDriver.nextStarted(splash)!!.component!!.className)
    }
}
