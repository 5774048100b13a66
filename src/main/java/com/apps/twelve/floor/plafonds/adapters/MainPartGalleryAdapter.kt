/*
 * Binds a list of OurWorkEntity items into photo tiles, loading each item's imageURL into the
 * tile's ivPhoto with Glide and the theme's default request options. The list it reads comes from
 * BaseMainPartAdapter, and each tap reports the tile's position to onItemClickFun.
 */
package com.apps.twelve.floor.plafonds.adapters

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.data.model.OurWorkEntity
import com.apps.twelve.floor.plafonds.feature.main.base.BaseMainPartAdapter
import com.apps.twelve.floor.plafonds.utils.theme.ThemeHelper
import com.bumptech.glide.Glide

private const val ITEM_LAYOUT_ID = R.layout.item_main_part_gallery_1

class MainPartGalleryAdapter(
        private val onItemClickFun: (position: Int) -> Unit): BaseMainPartAdapter<OurWorkEntity, MainPartGalleryAdapter.Holder>() {

    inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The view is looked up once per inflated holder, so rebinding a recycled holder skips
         * findViewById.
         */
        val ivPhoto: ImageView = view.findViewById<ImageView>(R.id.ivPhoto)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(LayoutInflater.from(parent.context).inflate(ITEM_LAYOUT_ID, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = list[position]

        // The position is captured when the row is bound, so the callback receives the index the
        // row had at its last bind.
        holder.itemView.setOnClickListener { onItemClickFun.invoke(position) }

        Glide.with(holder.itemView.context).applyDefaultRequestOptions(ThemeHelper.getGlideOptions()).load(item.imageURL).into(holder.ivPhoto)
    }

}
