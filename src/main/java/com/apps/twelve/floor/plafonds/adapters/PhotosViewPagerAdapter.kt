/*
 * Full-screen photo pager: each page inflates LAYOUT_ID, loads one url with Glide without theme
 * options, and returns the view as the page's key.
 */
package com.apps.twelve.floor.plafonds.adapters

import android.content.Context
import android.support.annotation.LayoutRes
import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.apps.twelve.floor.plafonds.R
import com.bumptech.glide.Glide

/**
 * Full-screen photo layout id, visible only within this file.
 */
@LayoutRes
private val LAYOUT_ID = R.layout.item_photo_full_screen

/**
 * One full-screen page per photo url.
 */
class PhotosViewPagerAdapter(private val context: Context, private val photos: ArrayList<String>) : PagerAdapter() {

    override fun getCount() = photos.size

    override fun isViewFromObject(view: View, obj: Any) = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The cast requires the layout's root to be an ImageView; any other root throws
        // ClassCastException.
        val imageView = LayoutInflater.from(context).inflate(LAYOUT_ID, container, false) as ImageView
        Glide.with(context).load(photos[position]).into(imageView)
        // The page must be attached here, because PagerAdapter leaves adding pages to the
        // container to instantiateItem.
        container.addView(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
