/*
 * Keeps its own copy of the works: setWorks empties the backing list, copies the new works in and
 * redraws every row, and each row loads its photo with Glide.
 */
package com.apps.twelve.floor.plafonds.adapters

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.data.model.OurWorkEntity
import com.bumptech.glide.Glide

/**
 * The gallery's works as a grid of photos; a tap reports the position.
 */
class OurWorksAdapter(private val onItemClick: (Int) -> Unit) : RecyclerView.Adapter<OurWorksAdapter.Holder>() {

    /**
     * The list is public and mutable, so a change made through it directly shows only after a
     * notify call.
     */
    val works = ArrayList<OurWorkEntity>()

    fun setWorks(list: List<OurWorkEntity>) {
        works.clear()
        works.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = works.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_our_work, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        Glide.with(holder.itemView.context).load(works[position].imageURL).into(holder.ivOurWork)
        // The position is read when the tap happens, not when the row was bound, so it stays
        // correct after moves; during a pending removal it can be NO_POSITION.
        holder.itemView.setOnClickListener { onItemClick(holder.adapterPosition) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val ivOurWork: ImageView = view.findViewById(R.id.ivOurWork)
    }
}
