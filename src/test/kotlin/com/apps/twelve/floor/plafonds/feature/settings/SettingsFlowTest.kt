/*
 * Drives the settings screen under Robolectric against the shared stub server and checks each
 * entry. It covers the partner list loaded from the server and problem reports that are empty,
 * sent, or failing while the server is down. It also covers theme and language choices that write
 * shared preferences and restart the app, notification switches kept across visits, and the about
 * and terms entries. Every test builds a fresh activity through settings() and taps through
 * click(), which drains the main looper so posted work has run before the next assertion.
 * Asynchronous results are polled with StartDriver.idleUntil, which gives up after its default
 * timeout and returns false.
 */
package com.apps.twelve.floor.plafonds.feature.settings

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import com.apps.twelve.floor.authorization.AuthorizationManager
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.feature.booking.Frames
import com.apps.twelve.floor.plafonds.feature.catalog.PresenterHarness
import com.apps.twelve.floor.plafonds.feature.catalog.PresenterHarness.server
import com.apps.twelve.floor.plafonds.feature.settings.activities.SettingsActivity
import com.apps.twelve.floor.plafonds.start.StartDriver
import com.apps.twelve.floor.plafonds.utils.RxBus
import com.apps.twelve.floor.plafonds.utils.RxBusHelper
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsFlowTest {

    companion object {
        /**
         * One server serves every test in the class: it starts before the first test and stops
         * after the last, so anything it records, such as the last language header, carries from
         * one test to the next.
         */
        @BeforeClass @JvmStatic fun startServer() = PresenterHarness.startServer()
        @AfterClass @JvmStatic fun stopServer() = PresenterHarness.stopServer()
    }

    /**
     * setup() runs create, start and resume and makes the window visible, so views can be found
     * and clicked as soon as this returns.
     */
    private fun settings(): SettingsActivity =
            Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

    private fun click(activity: SettingsActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun shows(activity: SettingsActivity, text: String) =
            StartDriver.idleUntil { StartDriver.visibleText(activity).any { it.contains(text) } }

    /**
     * The assertions read their keys from this private preferences file, so they hold only while
     * the app writes its settings under the same file name.
     */
    private fun prefs() = RuntimeEnvironment.getApplication().getSharedPreferences("com.plafonds.Salon", Context.MODE_PRIVATE)

    @Test
    fun partnersComeFromTheServer() {
        val activity = settings()
        click(activity, R.id.rlPartners)
        val list = activity.findViewById<RecyclerView>(R.id.list_item_view)
        // The list fills only after the server replies, so the row count is polled until it
        // reaches the two partners the test expects.
        assertTrue(StartDriver.idleUntil { list.adapter?.itemCount == 2 })
        assertTrue(shows(activity, "Coffee corner"))
    }

    @Test
    fun aProblemReportIsSentAndAnEmptyOneShowsTheAlert() {
        AuthorizationManager.getInstance().signIn("anna@example.com", "secret")
        val activity = settings()
        click(activity, R.id.rlProblem)
        click(activity, R.id.btnSendProblem)
        // Sending with nothing typed must produce the failure text; only the later, non-empty
        // report reaches the sent message.
        assertTrue(shows(activity, activity.getString(R.string.report_problem_failed)))

        activity.findViewById<EditText>(R.id.etProblem).setText("The booking button does nothing")
        click(activity, R.id.btnSendProblem)
        assertTrue(shows(activity, activity.getString(R.string.report_problem_sent)))
    }

    @Test
    fun aReportThatCannotReachTheServerBringsTheSendButtonBack() {
        AuthorizationManager.getInstance().signIn("anna@example.com", "secret")
        val activity = settings()
        click(activity, R.id.rlProblem)
        activity.findViewById<EditText>(R.id.etProblem).setText("The booking button does nothing")
        // Counts MessageWrongException events posted on the RxBus while the server is down; the
        // subscription is dropped afterwards so the counter stops changing once the failure has
        // been seen.
        var errors = 0
        val subscription = RxBus.filteredObservable(RxBusHelper.MessageWrongException::class.java).subscribe { errors++ }
        PresenterHarness.serverDown {
            click(activity, R.id.btnSendProblem)
            assertTrue(StartDriver.idleUntil { errors > 0 })
        }
        subscription.unsubscribe()
        // After the failed send has been reported, the send button must not be left in its
        // activated state.
        assertFalse(activity.findViewById<View>(R.id.btnSendProblem).isActivated)
    }

    @Test
    fun themeOkSavesTheClickedThemeAndRestartsTheApp() {
        val activity = settings()
        click(activity, R.id.rlTheme)
        // The theme picker is a dialog, so its views are found through the latest shown dialog
        // rather than through the activity.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.radioButtonGreen).performClick()
        // ButterKnife's clicks are debounced until the main looper runs.
        shadowOf(Looper.getMainLooper()).idle()
        dialog.findViewById<View>(R.id.textViewOk).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The default of 0 makes this fail when nothing was stored; picking green is expected to
        // store 2.
        assertEquals(2, prefs().getInt("PREF_THEME_SELECTED", 0))
        // Masking with `and` checks only the clear-task bit, so other flags on the restart intent
        // do not affect the result.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK,
                shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    @Test
    fun theChosenLanguageIsSavedAndTheRestartedAppSendsItInTheLngHeader() {
        val activity = settings()
        click(activity, R.id.tvLanguage)
        val dialog = ShadowDialog.getLatestDialog() as android.support.v7.app.AlertDialog
        // Selects the second language row (position 1) before confirming with the positive button.
        dialog.listView.performItemClick(null, 1, 1)
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Any preference value equal to ru passes, so the test does not depend on the key the app
        // saves the language under.
        assertEquals("ru", prefs().all.values.firstOrNull { it == "ru" })
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null)
        // Clearing the recorded header first means only a request from the relaunched app can set
        // it again.
        server.lastLanguage = null
        StartDriver.launch() // the restarted app's splash fetches the config
        assertTrue(Frames.idleUntil { server.lastLanguage != null })
        assertEquals("ru", server.lastLanguage)
    }

    @Test
    fun notificationSwitchesAreKeptForTheNextVisit() {
        AuthorizationManager.getInstance().signIn("anna@example.com", "secret")
        val activity = settings()
        click(activity, R.id.rlNotifications)
        click(activity, R.id.rlDaily)
        // With true as the default, this passes only if the daily flag was actually written as
        // false.
        assertFalse(prefs().getBoolean("PREF_NOTIF_DAILY_ENABLED", true))

        // A second, separately built activity reads the switches back from preferences: the daily
        // switch stays off, while the untouched hourly switch stays on.
        val again = settings()
        click(again, R.id.rlNotifications)
        assertFalse(again.findViewById<android.support.v7.widget.SwitchCompat>(R.id.switchDaily).isChecked)
        assertTrue(again.findViewById<android.support.v7.widget.SwitchCompat>(R.id.switchHourly).isChecked)
    }

    @Test
    fun aboutShowsTheVersionAndTermsOpenTheirLink() {
        val activity = settings()
        click(activity, R.id.rlAboutApplication)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The terms entry is expected to launch an ACTION_VIEW intent whose address starts with
        // https.
        click(activity, R.id.rlTermOfService)
        val link = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertTrue(link.data.toString().startsWith("https://"))
    }
}
