package com.apps.twelve.floor.plafonds.utils.diffutils

import android.support.v7.util.DiffUtil

class BaseDiffUtils<out E : Any>(private val oldArray: List<E>, private val newArray: List<E>): DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Looks up the "id" field declared on each item's own class by reflection, which throws
        // NoSuchFieldException if that class declares none.
        return (oldArray[oldItemPosition].javaClass.getDeclaredField("id") ==
                newArray[newItemPosition].javaClass.getDeclaredField("id"))
    }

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
