/*
 * Reserves space for a divider in each row's offsets, then draws the divider into that space
 * across the list's padded width. Offsets and drawing follow the same position rules, so the two
 * must be changed together.
 */
package com.apps.twelve.floor.plafonds.utils

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.support.v7.widget.RecyclerView
import android.view.View

/**
 * Draws the divider between the rows of a vertical list, optionally also above the first row and
 * below the last.
 */
class DividerItemDecoration(private val divider: Drawable?,
                            private val showFirstDivider: Boolean,
                            private val showLastDivider: Boolean) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A null divider adds no space and draws nothing.
        val d = divider ?: return
        val position = parent.getChildAdapterPosition(view)
        // Views with no adapter position get no offsets.
        if (position == RecyclerView.NO_POSITION) return
        if (position == 0 && showFirstDivider) outRect.top = d.intrinsicHeight
        // With itemCount 3, rows 0 and 1 get a bottom divider, and row 2 gets one only when
        // showLastDivider is set.
        if (position < state.itemCount - 1 || showLastDivider) outRect.bottom = d.intrinsicHeight
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val d = divider ?: return
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == 0 && showFirstDivider) {
                val bottom = child.top
                // The top divider fills the space reserved by outRect.top, directly above the
                // first row.
                d.setBounds(left, bottom - d.intrinsicHeight, right, bottom)
                d.draw(c)
            }
            if (position < state.itemCount - 1 || showLastDivider) {
                val top = child.bottom
                d.setBounds(left, top, right, top + d.intrinsicHeight)
                d.draw(c)
            }
        }
    }
}
