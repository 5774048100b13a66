/*
 * Binds PromotionEntity items into RecyclerView rows inflated from item_promotion_1, showing each
 * item's date, title, view count, plain-text description and image. The items come from the list
 * held by BaseMainPartAdapter and are read by position when a row is bound. A row tap goes through
 * itemClick, which starts the press animation on the row and hands the item callback to
 * AnimationListener. A tap on the share icon calls shareClickEvent directly with the item and the
 * icon's context.
 */
package com.apps.twelve.floor.plafonds.adapters

import android.content.Context
import android.support.v7.widget.CardView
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

class PromotionsAdapter1(private val itemClickEvent: (PromotionEntity) -> Unit,
                         private val shareClickEvent: (PromotionEntity, Context) -> Unit
) : BaseMainPartAdapter<PromotionEntity, PromotionsAdapter1.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionsAdapter1.Holder {
        return Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_promotion_1, parent, false))
    }

    override fun onBindViewHolder(holder: PromotionsAdapter1.Holder, position: Int) {
        val item = list[position]
        holder.tvDate.text = Converters.toFormatedDateFromIso(item.dateStart, "yyyy-MM-dd")
        holder.tvTitle.text = item.title
        holder.tvViews.text = item.views.toString()
        // Html.fromHtml followed by toString keeps only the text and drops markup and styling. The
        // safe call skips this step when the inflated layout has no tvDescription view.
        holder.tvDescription?.text = Html.fromHtml(item.description).toString()
        // Both listeners are set again on every bind, so a recycled holder reports the item it now
        // shows rather than the one it showed before.
        holder.ivShare.setOnClickListener { v -> shareClickEvent.invoke(item ,v.context) }
        holder.itemView.setOnClickListener { v -> itemClick(v.context, item, v) }
        // Glide loads only a non-null, non-empty image URL; otherwise the row's image is cleared.
        if (!TextUtils.isEmpty(item.image)) Glide.with(holder.ivImage.context).load(item.image).into(holder.ivImage)
        else {
            // Clearing cancels any load still pending on this recycled view, so an earlier row's
            // image cannot arrive here later.
            Glide.with(holder.ivImage.context).clear(holder.ivImage)
            holder.ivImage.setImageDrawable(null)
        }
    }

    /**
     * itemClickEvent is not called here. It is passed to AnimationListener, so when it runs
     * depends on that listener after the press animation starts on the given view.
     */
    private fun itemClick(context: Context, item:PromotionEntity , holder: View) {
        val animation = AnimationUtils.loadAnimation(context, R.anim.press)
        animation.setAnimationListener(AnimationListener(null, { itemClickEvent.invoke(item)}) )
        holder.startAnimation(animation)
    }

    inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val cvParent: CardView = view.findViewById(R.id.cvParent)
        val ivImage: ImageView = view.findViewById(R.id.ivImage)
        val tvViews: TextView = view.findViewById(R.id.tvViews)
        val tvDate: TextView = view.findViewById(R.id.tvDate)
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvDescription: TextView? = view.findViewById(R.id.tvDescription)
        val ivShare: ImageView = view.findViewById(R.id.ivShare)
    }

}
