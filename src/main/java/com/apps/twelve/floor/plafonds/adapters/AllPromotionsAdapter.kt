/*
 * Feeds a RecyclerView with promotion cards. It keeps a list of PromotionEntity items, which
 * setContent replaces through a DiffUtil diff and addAll extends, and it binds each item into an
 * inflated item_promotion row. The share icon on each row passes the promotion's id, title,
 * description and image to DynamicLinkCreator. A tap on the ripple view plays the press animation
 * on the whole row, and only then calls the itemClickEvent callback given to the constructor.
 */
package com.apps.twelve.floor.plafonds.adapters

import android.content.Context
import android.support.v7.util.DiffUtil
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
import com.apps.twelve.floor.plafonds.utils.AnimationListener
import com.apps.twelve.floor.plafonds.utils.Converters
import com.apps.twelve.floor.plafonds.utils.diffutils.PromotionDiffUtils
import com.apps.twelve.floor.plafonds.utils.dynamic_link.DynamicLinkCreator
import com.bumptech.glide.Glide

class AllPromotionsAdapter(private val itemClickEvent: (PromotionEntity) -> Unit) : RecyclerView.Adapter<AllPromotionsAdapter.Holder>() {

    /**
     * Backing data for every position. setContent reassigns this field to the caller's list
     * instead of copying it, so later addAll calls append to that same list instance.
     */
    private var list = ArrayList<PromotionEntity>()

    fun setContent(newList: ArrayList<PromotionEntity>) {
        // The diff compares the old list with the new one before the field is swapped, and move
        // detection is turned on by the true argument.
        val diffUtil = DiffUtil.calculateDiff(
                PromotionDiffUtils(list, newList)
                , true)
        // The new list must be in place before dispatching, because the adapter notifications can
        // lead to getItemCount and onBindViewHolder calls, which read this field.
        list = newList
        diffUtil.dispatchUpdatesTo(this)
    }

    fun addAll(promotionEntities: ArrayList<PromotionEntity>) {
        // Appends without a diff and then redraws every row, so rows that already existed are
        // rebound as well.
        list.addAll(promotionEntities)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_promotion, parent, false)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val promotionEntity = list[position]
        holder.tvDate.text = Converters.toFormatedDateFromIso(promotionEntity.dateStart, "yyyy-MM-dd")
        holder.tvTitle.text = promotionEntity.title
        holder.tvViews.text = promotionEntity.views.toString()
        // tvDescription is nullable, so a layout without that id simply skips the description. The
        // HTML is parsed and flattened to plain text before display.
        holder.tvDescription?.text = Html.fromHtml(promotionEntity.description).toString()

        // Listeners are set again on each bind, so a recycled holder always acts on the promotion
        // it currently shows.
        holder.ivShare.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                share(promotionEntity, view.context)
            }
        })

        holder.rippleView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                itemClick(view.context, promotionEntity, holder.itemView)
            }
        })

        // TextUtils.isEmpty is true for both null and "", so in either case the row's image is
        // cleared instead of loaded.
        if (!TextUtils.isEmpty(promotionEntity.image)) {
            Glide.with(holder.ivImage.context)
                    .load(promotionEntity.image)
                    .into(holder.ivImage)
        } else Glide.with(holder.ivImage.context).load(null as String?).into(holder.ivImage)

    }

    internal fun itemClick(context: Context, promotionEntity: PromotionEntity, holder: View) {
        val animation = AnimationUtils.loadAnimation(context, R.anim.press)
        // The click event fires once the press animation has finished
        val pressAnimationListener = AnimationListener(onAnimationEnd = { itemClickEvent(promotionEntity) })
        animation.setAnimationListener(pressAnimationListener)
        // The animation runs on the whole row view, not just on the ripple view that received the
        // click.
        holder.startAnimation(animation)
    }

    private fun share(promotionEntity: PromotionEntity, context: Context) {
        DynamicLinkCreator.shareLink(
                context,
                DynamicLinkCreator.ParamsCreator.createParamsPromotions(promotionEntity.id),
                promotionEntity.title,
                promotionEntity.description,
                promotionEntity.image)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Looks up the row's child views once, when the holder is created, so binding does not search
     * the view hierarchy again.
     */
    inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val cvParent: CardView = view.findViewById(com.apps.twelve.floor.salondemo.R.id.cvParent)
        val ivImage: ImageView = view.findViewById(com.apps.twelve.floor.salondemo.R.id.ivImage)
        val tvViews: TextView = view.findViewById(com.apps.twelve.floor.salondemo.R.id.tvViews)
        val tvDate: TextView = view.findViewById(com.apps.twelve.floor.salondemo.R.id.tvDate)
        val tvTitle: TextView = view.findViewById(com.apps.twelve.floor.salondemo.R.id.tvTitle)
        val tvDescription: TextView? = view.findViewById(com.apps.twelve.floor.salondemo.R.id.tvDescription)
        val ivShare: ImageView = view.findViewById(com.apps.twelve.floor.salondemo.R.id.ivShare)
        val rippleView: View = view.findViewById(R.id.rippleView)
    }
}
