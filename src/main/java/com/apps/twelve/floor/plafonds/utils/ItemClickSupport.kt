/*
 * Routes clicks on any RecyclerView row to one OnItemClickListener and passes the row's adapter
 * position.
 */
package com.apps.twelve.floor.plafonds.utils

import android.support.v7.widget.RecyclerView
import android.view.View
import com.apps.twelve.floor.plafonds.R

/**
 * Item clicks for a RecyclerView: attached once per view (kept under the id item_click_support),
 * it sets the listener on every child as it is attached.
 */
class ItemClickSupport private constructor(private val recyclerView: RecyclerView) {

    interface OnItemClickListener {
        fun onItemClicked(recyclerView: RecyclerView?, position: Int, v: View?)
    }

    private var onItemClickListener: OnItemClickListener? = null

    private val onClickListener = View.OnClickListener { v ->
        val holder = recyclerView.getChildViewHolder(v)
        // adapterPosition is -1 when the row has no adapter position at that moment, and the
        // listener receives that value as it is.
        onItemClickListener?.onItemClicked(recyclerView, holder.adapterPosition, v)
    }

    private val attachListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            // Only rows attached while a listener is set get the click listener; rows already on
            // screen when it is first set get none.
            if (onItemClickListener != null) view.setOnClickListener(onClickListener)
        }

        override fun onChildViewDetachedFromWindow(view: View) {}
    }

    init {
        recyclerView.setTag(R.id.item_click_support, this)
        recyclerView.addOnChildAttachStateChangeListener(attachListener)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?): ItemClickSupport {
        onItemClickListener = listener
        return this
    }

    companion object {
        /**
         * Reuses the instance stored in the tag, so repeated calls share one object instead of
         * adding another attach listener.
         */
        @JvmStatic
        fun addTo(view: RecyclerView): ItemClickSupport =
                view.getTag(R.id.item_click_support) as? ItemClickSupport ?: ItemClickSupport(view)
    }
}
