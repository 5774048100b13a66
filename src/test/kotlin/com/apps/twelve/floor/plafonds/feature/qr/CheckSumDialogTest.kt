/*
 * Shows CheckSumDialog over a plain AppCompatActivity and checks how OK treats the entered sum and
 * the scanned code. The dialog calls the first callback with the user id, sum, time and
 * application id read from the code, then closes. A zero sum, or a code that isn't Base64 JSON,
 * sends nothing.
 */
package com.apps.twelve.floor.plafonds.feature.qr

import android.app.Application
import android.os.Looper
import android.support.design.widget.TextInputEditText
import android.support.v7.app.AppCompatActivity
import android.util.Base64
import android.widget.Button
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.feature.qr.dialog.CheckSumDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckSumDialogTest {

    @Test
    fun okRefusesAZeroSumAndSendsTheScannedUserWithTheSum() {
        // The theme goes on before setup so the support widgets inflate with the app's style.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
                .also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        // A scanned code is Base64 JSON of the application id, the time and the user id.
        val scanned = Base64.encodeToString(
                """{"application_id":"salon","time":"2026-12-15T10:00:00","user_id":7}""".toByteArray(), Base64.DEFAULT)
        var sent: List<String>? = null
        // The callback's arguments come as user, sum, time and application, unlike their order in
        // the JSON.
        val dialog = CheckSumDialog(activity, scanned, { user, sum, time, app -> sent = listOf(user, sum, time, app) }, {})
        dialog.show()

        dialog.findViewById<TextInputEditText>(R.id.tiedSum).setText("0")
        dialog.findViewById<Button>(R.id.btOk).performClick()
        // Idling the main looper runs posted work, including the toast.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(sent)
        // A sum of 0 is refused with this toast, and nothing is sent.
        assertEquals("Сумма не должна быть равна нулю", ShadowToast.getTextOfLatestToast())

        dialog.findViewById<TextInputEditText>(R.id.tiedSum).setText("150.50")
        dialog.findViewById<Button>(R.id.btOk).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The sum passes on exactly as typed, '150.50', and the user id 7 as text.
        assertEquals(listOf("7", "150.50", "2026-12-15T10:00:00", "salon"), sent)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aScannedCodeThatIsNotBase64JsonSendsNothingAndKeepsTheDialog() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
                .also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        var sent = false
        // A URL is not Base64 JSON, so OK must not send it.
        val dialog = CheckSumDialog(activity, "https://links.example/qr", { _, _, _, _ -> sent = true }, {})
        dialog.show()
        dialog.findViewById<TextInputEditText>(R.id.tiedSum).setText("150")
        dialog.findViewById<Button>(R.id.btOk).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(sent)
        assertTrue(dialog.isShowing)
    }
}
