/*
 * Opens QrActivity with a code and a description through its getIntent. It checks that the
 * description is shown as given and that ivQr gets an image, with the harness server running for
 * the class.
 */
package com.apps.twelve.floor.plafonds.feature.qr

import android.content.pm.PackageManager
import android.graphics.PointF
import android.hardware.Camera
import android.support.design.widget.TextInputEditText
import android.util.Base64
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.apps.twelve.floor.authorization.AuthorizationManager
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.feature.catalog.PresenterHarness
import com.apps.twelve.floor.plafonds.feature.qr.activities.QrActivity
import com.apps.twelve.floor.plafonds.feature.qrreader.activities.QrReaderActivity
import com.apps.twelve.floor.plafonds.feature.splash.activities.SplashActivity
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class QrFlowTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = PresenterHarness.startServer()
        @AfterClass @JvmStatic fun stopServer() = PresenterHarness.stopServer()
    }

    /**
     * Base64 of JSON with application_id, time and user_id, the shape CheckSumDialog reads;
     * Base64.DEFAULT ends the text with a line break.
     */
    private val code = Base64.encodeToString(
            """{"application_id":"salon","time":"2026-12-15T10:00:00","user_id":7}""".toByteArray(), Base64.DEFAULT)

    @Test
    fun qrScreenDrawsTheUsersCode() {
        val intent = QrActivity.getIntent(RuntimeEnvironment.getApplication(), code, "Show this code at the desk")
        val activity = Robolectric.buildActivity(QrActivity::class.java, intent).setup().get()
        // The description passes through to tvQrBlockDescr unchanged.
        assertEquals("Show this code at the desk", activity.findViewById<TextView>(R.id.tvQrBlockDescr).text.toString())
        // The image is set only later, so the test polls; the ?. allows for ivQr not being found
        // yet.
        assertTrue(StartDriver.idleUntil { activity.findViewById<ImageView>(R.id.ivQr)?.drawable != null })
    }
}
