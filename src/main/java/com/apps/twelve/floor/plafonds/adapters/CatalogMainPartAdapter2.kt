/*
 * Works like the first catalogue adapter but only binds the title and image. Rows come from the
 * list that BaseMainPartAdapter keeps, and a tap sends the bound category to the constructor's
 * callback.
 */
package com.apps.twelve.floor.plafonds.adapters

import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.data.model.category.CatalogEntity
import com.apps.twelve.floor.plafonds.feature.main.base.BaseMainPartAdapter
import com.apps.twelve.floor.plafonds.utils.theme.ThemeHelper
import com.bumptech.glide.Glide

/**
 * The catalogue part's categories in item_main_part_catalog_2 rows; a tap passes the category on.
 */
class CatalogMainPartAdapter2(private val onClick: (CatalogEntity) -> Unit) :
        BaseMainPartAdapter<CatalogEntity, CatalogMainPartAdapter2.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_main_part_catalog_2, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = list[position]
        holder.tvTitle.text = item.title
        // The listener is set on every bind, so a reused row reports the category it is showing
        // now, not the one it was created for.
        holder.itemView.setOnClickListener { onClick(item) }
        // An empty or null image url still goes through Glide, with a null model, so a reused row
        // loses its previous picture.
        if (!TextUtils.isEmpty(item.image)) {
            Glide.with(holder.ivImage.context)
                    .applyDefaultRequestOptions(ThemeHelper.getGlideOptions())
                    .load(item.image)
                    .into(holder.ivImage)
        } else Glide.with(holder.ivImage.context).load(null as String?).into(holder.ivImage)
    }

    inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val ivImage: ImageView = view.findViewById(R.id.ivImage)
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
    }
}
