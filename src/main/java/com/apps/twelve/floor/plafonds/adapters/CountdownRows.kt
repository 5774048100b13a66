/*
 * Ties a booking row's countdown to the row's attachment to the window, using a listener that
 * RecyclerView's attach and detach events drive.
 */
package com.apps.twelve.floor.plafonds.adapters

import android.os.CountDownTimer
import android.support.v7.widget.RecyclerView
import android.view.View

/**
 * Stops a booking row's countdown while the row is off the window; when the row comes back,
 * [rebind] binds it again at its position, which starts a new countdown.
 */
internal fun stopCountdownOffWindow(holder: RecyclerView.ViewHolder, timer: () -> CountDownTimer?, rebind: (Int) -> Unit) {
    holder.itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        // Set on detach, so attaching rebinds only a row whose timer was cancelled and leaves a
        // freshly bound row alone.
        private var stopped = false

        override fun onViewAttachedToWindow(v: View) {
            // A row that comes back with NO_POSITION is not rebound and stays stopped.
            if (stopped && holder.adapterPosition != RecyclerView.NO_POSITION) {
                stopped = false
                rebind(holder.adapterPosition)
            }
        }

        override fun onViewDetachedFromWindow(v: View) {
            timer()?.cancel()
            stopped = true
        }
    })
}
