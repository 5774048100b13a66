/*
 * Helpers that launch the app the way a launcher does and pump the Robolectric main looper while
 * background work completes. They also inspect the results: which activity was started next, which
 * texts are shown, and a PNG of the window. Tests call launch() or start() to build an activity,
 * then idleUntil() to wait for asynchronous replies. nextStarted() takes one intent off the queue
 * per call.
 */
package com.apps.twelve.floor.plafonds.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream

/**
 * Drives the app under Robolectric the way a user's launcher would, for the start harness and the
 * start tests: launches the manifest's launcher activity, lets the main looper and the background
 * requests run, and follows the activities the app starts.
 */
object StartDriver {

    const val MAIN_ACTIVITY = "com.apps.twelve.floor.plafonds.feature.main.activities.MainActivity"
    const val BOOKING_ACTIVITY = "com.apps.twelve.floor.plafonds.feature.booking.activities.BookingActivity"

    /**
     * Whether the application class and the main screen are in the build yet (the build leaves out
     * what does not compile, see skip-list.txt): the harness refuses to run until they are.
     */
    fun appIsBuilt(): Boolean = listOf("com.apps.twelve.floor.plafonds.App", MAIN_ACTIVITY).all {
        // Each name is tried with Class.forName; all stops at the first missing class and returns
        // false.
        try {
            Class.forName(it)
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }

    /**
     * Builds and shows the activity the manifest names first for MAIN/LAUNCHER (the second entry is
     * the staff's QR reader).
     */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(intent, 0)
                .map { it.activityInfo }.first { it.labelRes == 0 } // the app's own entry, not the QR reader
        intent.setClassName(info.packageName, info.name)
        return start(intent)
    }

    /** Builds and shows the activity an intent names. */
    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        // Throws when the intent has no component, so only explicit intents, such as the one
        // launch() builds, are accepted.
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Runs the main looper until [done] holds (background replies arrive meanwhile) or time runs out. */
    fun idleUntil(timeoutMs: Long = 15000, done: () -> Boolean): Boolean {
        // The timeout is measured in wall-clock time, not looper time. Each round idles the
        // looper, checks done, then sleeps 50 ms so network threads can post their replies; the
        // default 15000 ms allows roughly 300 rounds. done is checked at least once even with a
        // zero timeout, and a predicate that never holds makes this a timed wait that returns
        // false.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(50)
        }
    }

    /** The next activity [from] started, if any. */
    fun nextStarted(from: Activity): Intent? = shadowOf(from).nextStartedActivity

    /** The text of every shown TextView in the activity's window, in layout order. */
    fun visibleText(activity: Activity): List<String> {
        val out = ArrayList<String>()
        fun walk(view: View) {
            // isShown is false when the view or any ancestor is not visible, so hidden subtrees
            // are skipped whole.
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    /** Draws the activity's window into a PNG file. */
    fun png(activity: Activity, file: File) {
        val view = activity.window.decorView
        // createBitmap rejects a zero width or height, so the window must already be laid out.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
