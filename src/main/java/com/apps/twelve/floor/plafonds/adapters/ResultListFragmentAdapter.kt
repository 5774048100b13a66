/*
 * Shows ResultEntity items in a RecyclerView, using item_result rows with the item's name, short
 * description and first image. Unlike the promotion adapters, this adapter keeps its own list, and
 * assigning a new list refreshes every row. Taps on each row's rippleView go through onItemClick,
 * which starts the press animation on the whole row and hands itemClickEvent to AnimationListener.
 */
package com.apps.twelve.floor.plafonds.adapters

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.data.model.ResultEntity
import com.apps.twelve.floor.plafonds.utils.AnimationListener
import com.bumptech.glide.Glide

import java.util.ArrayList

class ResultListFragmentAdapter( private val itemClickEvent:( ResultEntity)->Unit ):RecyclerView.Adapter<ResultListFragmentAdapter.Holder>() {

    /**
     * The list starts empty, so getItemCount returns 0 until a list is assigned.
     */
    var list: List<ResultEntity> = ArrayList()
        set(value) {
            field = value
            // Every assignment redraws all rows without diffing, even when the new list holds the
            // same items.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_result, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = list[position]
        holder.tvTitle.text = item.name
        holder.tvDescription.text = item.shortDescription
        // The tap target is rippleView, but the animation runs on the whole itemView. The listener
        // is rebound on each bind so it captures the current item.
        holder.rippleView.setOnClickListener { onItemClick(holder.itemView, item) }
        // Only the first image is loaded. An empty images list clears the view instead of indexing,
        // avoiding an index error.
        if (item.images.size != 0) Glide.with(holder.ivImage.context).load(item.images[0]).into(holder.ivImage)
        else Glide.with(holder.ivImage.context).load(null as String?).into(holder.ivImage)
    }

    /**
     * itemClickEvent is passed to AnimationListener rather than invoked here, so when it fires
     * depends on that listener.
     */
    fun onItemClick(itemView: View, resultEntity: ResultEntity) {
        val animation = AnimationUtils.loadAnimation(itemView.context, R.anim.press)
        animation.setAnimationListener(AnimationListener(null, { itemClickEvent.invoke(resultEntity)}) )
        itemView.startAnimation(animation)
    }

    override fun getItemCount() = list.size

    inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val ivImage: ImageView = view.findViewById(R.id.ivImage)
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvDescription: TextView = view.findViewById(R.id.tvDescription)
        val rippleView: View = view.findViewById(R.id.rippleView)
    }

}
