/*
 * Connects the schedule holder's two views for ButterKnife. The constructor looks up tvTime and
 * cvParent in the item view, and it fails if either is missing or has another type. unbind drops
 * the held target, so calling it a second time throws IllegalStateException.
 */
package com.apps.twelve.floor.plafonds.adapters

import android.support.annotation.UiThread
import android.support.v7.widget.CardView
import android.view.View
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import com.apps.twelve.floor.salondemo.R

// ButterKnife finds this class by the holder's binary name plus "_ViewBinding"
class `ScheduleAdapter$Holder_ViewBinding` @UiThread
constructor(target: ScheduleAdapter.Holder, view: View) : Unbinder {
    private var target: ScheduleAdapter.Holder? = target

    init {
        target.tvTime = Utils.findRequiredViewAsType<TextView>(view, R.id.tvTime, "field 'tvTime'", TextView::class.java)
        target.cvParent = Utils.findRequiredViewAsType<CardView>(view, R.id.cvParent, "field 'cvParent'", CardView::class.java)
    }

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

        this.target = null

    }
}
