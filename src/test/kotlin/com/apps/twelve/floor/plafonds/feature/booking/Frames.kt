/*
 * Keeps Robolectric's frame clock paused so frames run only when the main looper is idled forward.
 * It also offers a polling wait that moves that clock 20 ms at a time, a launch path from the
 * start screen to the main screen, and a recursive text collector. The launch and every screen
 * test wait through idleUntil. pause is meant for @Before, so the clock is already paused when any
 * screen is built.
 */
package com.apps.twelve.floor.plafonds.feature.booking

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.start.StartDriver
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * For the booking screen tests: frames run only as the clock moves (the progress dialog's endless
 * animation would keep an auto-advancing frame clock busy forever), and a wait that moves it.
 */
object Frames {

    /** Call from @Before. */
    fun pause() = ShadowChoreographer.setPaused(true)

    /** Runs frames and replies until [done] holds or time runs out. */
    fun idleUntil(timeoutMs: Long = 15000, done: () -> Boolean): Boolean {
        // The deadline is wall-clock time, not the looper's clock, so the timeout counts real time
        // spent polling.
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            if (System.currentTimeMillis() > end) return false
            // Each pass moves the paused looper clock 20 ms, running due messages and frames; the
            // 10 ms sleep gives network threads real time to post their replies.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        return true
    }

    /** From the launcher through the splash (which fetches the config) to the main screen. */
    fun launchMain(): Activity {
        val splash = StartDriver.launch()
        // tvBooking turning visible marks the end of the splash's config fetch; check throws if
        // that takes longer than the 15 s default.
        check(idleUntil { splash.findViewById<View>(R.id.tvBooking).visibility == View.VISIBLE })
        splash.findViewById<View>(R.id.ivIcon).performClick()
        // nextStarted is expected to yield what the icon click launched; !! throws if it returns
        // null.
        return StartDriver.start(StartDriver.nextStarted(splash)!!)
    }

    /** Every text under [view]. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
