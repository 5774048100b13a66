/*
 * Computes each item's offsets from its column so every column gets the same width and the same
 * gaps.
 */
package com.apps.twelve.floor.plafonds.utils

import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View

/**
 * Even spacing in a grid of spanCount columns: space between items and at the edges.
 */
class ItemDecorationGrid(private val space: Int, private val spanCount: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        // With space 12 and 3 columns: column 0 gets left 12 and right 4, column 1 gets left 8 and
        // right 8, and column 2 gets left 4 and right 12, so every gap is 12.
        outRect.left = space - column * space / spanCount
        outRect.right = (column + 1) * space / spanCount
        if (position < spanCount) outRect.top = space
        outRect.bottom = space
    }
}
