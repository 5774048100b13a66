/*
 * Binds PromotionEntity items into RecyclerView rows inflated from item_promotion_2, showing date,
 * title, plain-text description and image but no view count. As in the first promotion adapter,
 * rows come from the list held by BaseMainPartAdapter. Share taps call shareClickEvent with the
 * tapped view's context. Row taps go through itemClick, which starts the press animation and hands
 * the item callback to AnimationListener.
 */
package com.apps.twelve.floor.plafonds.adapters

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.data.model.PromotionEntity
import com.apps.twelve.floor.plafonds.feature.main.base.BaseMainPartAdapter
import com.apps.twelve.floor.plafonds.utils.AnimationListener
import com.apps.twelve.floor.plafonds.utils.Converters
import com.bumptech.glide.Glide

class PromotionsAdapter2(private val itemClickEvent: (PromotionEntity) -> Unit,
                         private val shareClickEvent: (PromotionEntity, Context) -> Unit) : BaseMainPartAdapter<PromotionEntity, PromotionsAdapter2.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_promotion_2, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = list[position]
        holder.tvDate.text = Converters.toFormatedDateFromIso(item.dateStart, "yyyy-MM-dd")
        holder.tvTitle.text = item.title
        // Here tvDescription is non-null, so item_promotion_2 must contain that id or building the
        // holder throws. Html.fromHtml followed by toString leaves plain text.
        holder.tvDescription.text = Html.fromHtml(item.description).toString()
        holder.ivShare.setOnClickListener { shareClickEvent.invoke(item ,it.context) }
        // The listeners are rebound on each bind so that a recycled holder always refers to its
        // current item.
        holder.itemView.setOnClickListener { itemClick(it.context, item,holder.itemView) }
        if (!TextUtils.isEmpty(item.image)) Glide.with(holder.ivImage.context).load(item.image).into(holder.ivImage)
        else Glide.with(holder.ivImage.context).load(null as String?).into(holder.ivImage)
    }

    /**
     * The third parameter is the view that gets animated. In onBindViewHolder that view is the
     * row's itemView.
     */
    fun itemClick(context: Context, item:PromotionEntity ,holder: View) {
        val animation = AnimationUtils.loadAnimation(context, R.anim.press)
        animation.setAnimationListener(AnimationListener(null, { itemClickEvent.invoke(item) }) )
        holder.startAnimation(animation)
    }


    inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val ivImage: ImageView = view.findViewById(R.id.ivImage)
        val tvDate: TextView = view.findViewById(R.id.tvDate)
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvDescription: TextView = view.findViewById(R.id.tvDescription)
        val ivShare: ImageView = view.findViewById(R.id.ivShare)
    }

}
