/*
 * Drives the app's real screens to check two session rules. A booking tap on the splash screen
 * first opens the sign-in screen, and the booking only goes ahead after a successful sign-in. The
 * logout button in settings ends the session. Both tests share the AuthorizationManager singleton
 * and a server that PresenterHarness starts once for the whole class. Intents started from the
 * splash screen are pulled back one at a time through StartDriver.nextStarted.
 */
package com.apps.twelve.floor.authorization

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.apps.twelve.floor.authorization.logic.authorization.activities.ModuleSignInActivity
import com.apps.twelve.floor.authorization.utils.AuthRxBusHelper
import com.apps.twelve.floor.plafonds.feature.booking.activities.BookingActivity
import com.apps.twelve.floor.plafonds.feature.catalog.PresenterHarness
import com.apps.twelve.floor.plafonds.feature.main.activities.MainActivity
import com.apps.twelve.floor.plafonds.feature.settings.activities.SettingsActivity
import com.apps.twelve.floor.plafonds.start.StartDriver
import com.apps.twelve.floor.plafonds.R as AppR
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Sign-in gating a job and logout, through the app's own screens. */
@RunWith(RobolectricTestRunner::class)
class SignInGatingTest {

    companion object {
        /**
         * The server is started once before the first test and stopped after the last, so both
         * tests use the same instance.
         */
        @BeforeClass @JvmStatic fun startServer() = PresenterHarness.startServer()
        @AfterClass @JvmStatic fun stopServer() = PresenterHarness.stopServer()
    }

    @Test
    fun bookingFromTheSplashSignsInFirstThenGoesOn() {
        val splash = StartDriver.launch()
        val manager = AuthorizationManager.getInstance()
        // The gate is only tested if no session exists before the first tap.
        assertFalse(manager.isAuthorized)

        splash.findViewById<View>(AppR.id.tvBooking).performClick()
        val signInIntent = StartDriver.nextStarted(splash)!!
        assertEquals(ModuleSignInActivity::class.java.name, signInIntent.component!!.className)
        // Nothing else is queued, so the booking screen was not started alongside sign-in.
        assertTrue(StartDriver.nextStarted(splash) == null)

        val signIn = StartDriver.start(signInIntent)
        signIn.findViewById<EditText>(R.id.et_login).setText("+380501112233")
        signIn.findViewById<EditText>(R.id.et_password).setText("secret")
        signIn.findViewById<View>(R.id.btn_sign_in).performClick()
        // A successful sign-in finishes its own screen and stores the entered login as the user's
        // phone.
        assertTrue(signIn.isFinishing)
        assertTrue(manager.isAuthorized)
        assertEquals("+380501112233", manager.userPhone)

        // The same tap on the same splash view now goes through, because the manager is
        // authorized.
        splash.findViewById<View>(AppR.id.tvBooking).performClick()
        // Robolectric hands back the most recent start first: the booking screen over the main one.
        assertEquals(BookingActivity::class.java.name, StartDriver.nextStarted(splash)!!.component!!.className)
        assertEquals(MainActivity::class.java.name, StartDriver.nextStarted(splash)!!.component!!.className)
        // The splash screen finishes itself once it has handed off to the main and booking
        // screens.
        assertTrue(splash.isFinishing)
    }

    @Test
    fun logoutFromTheSettingsProfileSignsOut() {
        StartDriver.launch()
        val manager = AuthorizationManager.getInstance()
        manager.signIn("guest@example.com", "guest-password")
        // The subscription is made before the click, so the logout event is recorded, and
        // valueCount counts every emission.
        val logouts = manager.authRxBus.filteredObservable(AuthRxBusHelper.LogoutEvent::class.java).test()

        val settings = StartDriver.start(Intent(RuntimeEnvironment.getApplication(), SettingsActivity::class.java))
        // Settings content may not exist right after start, so the test waits for the logout
        // button and fails if it never appears.
        assertTrue(StartDriver.idleUntil { settings.findViewById<View>(R.id.btn_logout) != null })
        settings.findViewById<View>(R.id.btn_logout).performClick()
        // Exactly one logout event is emitted, and the manager is left unauthorized with its token
        // reset.
        assertEquals(1, logouts.valueCount)
        assertFalse(manager.isAuthorized)
        assertEquals("", manager.token)
    }
}
