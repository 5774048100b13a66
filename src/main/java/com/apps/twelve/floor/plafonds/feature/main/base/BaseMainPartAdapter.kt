/*
 * Base RecyclerView adapter keeping one item list; new lists are diffed against the current one so
 * only changed rows update, and getItem and getItemCount read that list.
 */
package com.apps.twelve.floor.plafonds.feature.main.base

import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView

import com.apps.twelve.floor.plafonds.data.model.booking.LastBookingEntity
import com.apps.twelve.floor.plafonds.utils.diffutils.BaseDiffUtils

abstract class BaseMainPartAdapter<E : Any, H : RecyclerView.ViewHolder?> : RecyclerView.Adapter<H>() {
    protected var list: ArrayList<E> = ArrayList()
    private val mBookingEntities: ArrayList<LastBookingEntity> = ArrayList()

    open fun setItemsToList(newList: ArrayList<E>) {
        val diffResult = DiffUtil.calculateDiff(BaseDiffUtils(list, newList), true)
        // Swapped after the diff and before dispatch, so rows rebound by the updates read the new
        // items; the caller's list is kept, not copied.
        this.list = newList
        diffResult.dispatchUpdatesTo(BaseMainPartAdapter@this)
    }

    fun addListBookingEntity(bookingEntities: List<LastBookingEntity>) {
        mBookingEntities.clear()
        mBookingEntities.addAll(bookingEntities)
        notifyDataSetChanged()
    }

    open fun getItem(position: Int): E {
        return list[position]
    }

    open fun getItems(): ArrayList<E> {
        return list
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
