package com.apps.twelve.floor.plafonds.utils.diffutils

import android.support.v7.util.DiffUtil

class BaseDiffUtils<out E>(private val oldArray: List<E>, private val newArray: List<E>): DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Compares the values of the "id" field declared on each item's own class, read by
        // reflection, which throws NoSuchFieldException if that class declares none.
        return idOf(oldArray[oldItemPosition]) == idOf(newArray[newItemPosition])
    }

    private fun idOf(item: Any?): Any? =
            item!!.javaClass.getDeclaredField("id").apply { isAccessible = true }.get(item)

    override fun getOldListSize(): Int {
        return oldArray.size
    }

    override fun getNewListSize(): Int {
        return newArray.size
    }

    /**
     * Matching identity counts as unchanged contents.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return areItemsTheSame(oldItemPosition, newItemPosition)
    }
}
