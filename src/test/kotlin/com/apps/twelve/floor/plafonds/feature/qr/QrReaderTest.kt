/*
 * Runs the staff QR reader end to end. A customer's My bonuses code is made while that customer is
 * signed in, then a staff account signs in and the reader receives the code as if scanned.
 * Entering a sum in the dialog it opens must award points. Logging out from the menu must sign
 * out, finish the reader and start SplashActivity.
 */
package com.apps.twelve.floor.plafonds.feature.qr

import android.content.pm.PackageManager
import android.graphics.PointF
import android.hardware.Camera
import android.support.design.widget.TextInputEditText
import android.widget.Button
import com.apps.twelve.floor.authorization.AuthorizationManager
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.feature.booking.Frames
import com.apps.twelve.floor.plafonds.feature.catalog.PresenterHarness
import com.apps.twelve.floor.plafonds.feature.my_bonus.presenters.MyBonusFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.qrreader.activities.QrReaderActivity
import com.apps.twelve.floor.plafonds.feature.splash.activities.SplashActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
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
class QrReaderTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = PresenterHarness.startServer()
        @AfterClass @JvmStatic fun stopServer() = PresenterHarness.stopServer()
    }

    // The progress dialog's endless animation keeps an auto-advancing frame clock busy forever.
    @Before
    fun pauseFrames() = Frames.pause()

    @Test
    fun readerSendsTheSumOfTheUserWhoseMyBonusesCodeItScansAndLogsOut() {
        // The code My bonuses shows its signed-in user.
        check(AuthorizationManager.getInstance().signIn("+380501110031", "secret"))
        // Made now, the code carries this customer, not the staff account that signs in next.
        val code = MyBonusFragmentPresenter().generateQrContent()
        AuthorizationManager.getInstance().signIn("staff@example.com", "secret")
        // The reader's view wants a device with a back camera.
        val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        packages.setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        packages.setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        // Created but not resumed: resuming starts the camera, whose frames never come here.
        val reader = Robolectric.buildActivity(QrReaderActivity::class.java).create().start().get()
        // The camera gives no frames here: the reader's listener gets the decoded text as the camera would.
        reader.onQRCodeRead(code, arrayOf(PointF()))
        // The dialog the read just opened, where the sum is typed.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextInputEditText>(R.id.tiedSum).setText("120")
        dialog.findViewById<Button>(R.id.btOk).performClick()
        // Waits for the points-awarded toast that follows a successful send.
        assertTrue(Frames.idleUntil { ShadowToast.getTextOfLatestToast() == "Баллы начислены" })

        // RoboMenuItem hands the logout id to the options handler directly.
        reader.onOptionsItemSelected(RoboMenuItem(R.id.itLogout))
        assertTrue(Frames.idleUntil { reader.isFinishing })
        // After logout no one is signed in, and the next started activity is the splash screen.
        assertFalse(AuthorizationManager.getInstance().isAuthorized)
        assertEquals(SplashActivity::class.java.name, shadowOf(reader).nextStartedActivity.component!!.className)
    }
}
