/*
 * Counts the updates DiffUtil dispatches between two lists: each insert, removal and change counts
 * its item count, and each move counts one. Two disjoint lists of two give 2 removals and 2
 * insertions, so 4. New instances with the same ids give 0 even though Item has no equals, so the
 * test expects matching by id rather than by instance.
 */
package com.apps.twelve.floor.plafonds.utils.diffutils

import android.support.v7.util.DiffUtil
import android.support.v7.util.ListUpdateCallback
import org.junit.Assert.assertEquals
import org.junit.Test

class BaseDiffUtilsTest {
    private class Item(private val id: Int)

    private fun changes(old: List<Item>, new: List<Item>): Int {
        var count = 0
        DiffUtil.calculateDiff(BaseDiffUtils(old, new)).dispatchUpdatesTo(object : ListUpdateCallback {
            override fun onInserted(position: Int, n: Int) { count += n }
            override fun onRemoved(position: Int, n: Int) { count += n }
            override fun onMoved(fromPosition: Int, toPosition: Int) { count++ }
            override fun onChanged(position: Int, n: Int, payload: Any?) { count += n }
        })
        return count
    }

    @Test
    fun itemsAreTheSameByTheirIds() {
        assertEquals(4, changes(listOf(Item(1), Item(2)), listOf(Item(3), Item(4))))
        assertEquals(0, changes(listOf(Item(1), Item(2)), listOf(Item(1), Item(2))))
    }
}
