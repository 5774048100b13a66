/*
 * Binds a product catalogue to a RecyclerView with one extra leading tile. The adapter owns the
 * product list and the favourite count, and each setter triggers its own refresh, so callers only
 * assign list or call setFavoriteCount. onCreateViewHolder picks a layout from getItemViewType.
 * onBindViewHolder then either lays a fresh count badge over the tile's icon or passes the product
 * and the basket flag to GoodsHolder.bind, which fills the texts and loads the image through
 * Glide.
 */
package com.apps.twelve.floor.plafonds.adapters

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import berlin.volders.badger.CountBadge
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.data.model.ProductEntity
import com.apps.twelve.floor.plafonds.utils.theme.ThemeHelper
import com.bumptech.glide.Glide

private const val TYPE_FAVORITE = 0
private const val TYPE_GOODS = 1

/**
 * The catalogue grid: position 0 is the favourites tile with its count badge, the products follow,
 * so position p shows list[p - 1].
 */
class GoodsListAdapter(private val badge: CountBadge.Factory,
                       private var favoriteCount: Int,
                       private val basketEnable: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list redraws every row through notifyDataSetChanged, with no per-item diff.
     */
    var list: List<ProductEntity> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Takes an adapter position, not a list index, so pos must be at least 1: position 3 reads
     * list[2].
     */
    fun getEntity(pos: Int): ProductEntity = list[pos - 1]

    fun setFavoriteCount(count: Int) {
        favoriteCount = count
        // Only row 0, the favourites tile, is rebound; product rows keep their views.
        notifyItemChanged(0)
    }

    /**
     * The extra 1 is the favourites tile, so an empty list still shows one row.
     */
    override fun getItemCount() = list.size + 1

    override fun getItemViewType(position: Int) = if (position == 0) TYPE_FAVORITE else TYPE_GOODS

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_FAVORITE)
            FavoriteHolder(inflater.inflate(R.layout.item_goods_favorite, parent, false))
        else GoodsHolder(inflater.inflate(R.layout.item_goods, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FavoriteHolder) {
            // A new badge is built on each bind and layered over the original icon, so repeated
            // binds never stack badges.
            val countBadge = badge.createBadge()
            countBadge.count = favoriteCount
            holder.ivFavorite.setImageDrawable(LayerDrawable(arrayOf(holder.icon, countBadge)))
        } else (holder as GoodsHolder).bind(getEntity(position), basketEnable)
    }

    class FavoriteHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivFavorite: ImageView = view.findViewById(R.id.ivFavorite)
        /**
         * Read once at creation, before binding replaces the drawable with a LayerDrawable;
         * reading it later would return the layered one.
         */
        val icon: Drawable = ivFavorite.drawable
    }

    /** One product tile; the favourites list uses it too. */
    class GoodsHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val ivGoodsImage: ImageView = view.findViewById(R.id.ivGoodsImage)
        private val tvGoodsName: TextView = view.findViewById(R.id.tvGoodsName)
        private val tvGoodsCost: TextView = view.findViewById(R.id.tvGoodsCost)
        private val ivGoodsBasket: ImageView = view.findViewById(R.id.ivGoodsBasket)

        fun bind(product: ProductEntity, basketEnable: Boolean) {
            tvGoodsName.text = product.title
            // For a product on sale only newPrice is shown.
            tvGoodsCost.text = if (product.isForSale) product.newPrice else product.price
            ivGoodsBasket.visibility = if (basketEnable) View.VISIBLE else View.GONE
            // Loading into the same ImageView again makes Glide drop any earlier request for that
            // view, so a recycled tile does not show the previous product's image.
            Glide.with(itemView.context).applyDefaultRequestOptions(ThemeHelper.getGlideOptions())
                    .load(product.imageURL).into(ivGoodsImage)
        }
    }
}
