/*
 * Pages through a product's photo urls. Each page is inflated from ITEM_LAYOUT_ID, gets its photo
 * from Glide, is added to the pager's container and is returned as its own key; destroyItem
 * removes that same view when the pager drops the page.
 */
package com.apps.twelve.floor.plafonds.adapters

import android.content.Context
import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.utils.theme.ThemeHelper
import com.bumptech.glide.Glide

/**
 * Private top-level constants are visible only in their own file, so this name does not clash with
 * the same name in the other adapter files.
 */
private const val ITEM_LAYOUT_ID = R.layout.item_image_view_pager

/** The product's photos, one page each. */
class ImageGoodsViewPagerAdapter(private val context: Context, private val urls: ArrayList<String>) : PagerAdapter() {

    override fun getCount() = urls.size

    override fun isViewFromObject(view: View, `object`: Any) = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context).inflate(ITEM_LAYOUT_ID, container, false)
        // Glide is bound to the adapter's context, not to the page view, so that context's
        // lifecycle and the themed options from ThemeHelper govern the load.
        Glide.with(context).applyDefaultRequestOptions(ThemeHelper.getGlideOptions())
                .load(urls[position]).into(view.findViewById<ImageView>(R.id.ivImagePager))
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
