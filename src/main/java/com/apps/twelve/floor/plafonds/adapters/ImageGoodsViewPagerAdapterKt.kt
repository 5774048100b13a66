@file:JvmName("ImageGoodsViewPagerAdapterKt")

package com.apps.twelve.floor.plafonds.adapters

import com.apps.twelve.floor.plafonds.R

/**
 * Private top-level constants are visible only in their own file, so this name does not clash with
 * the same name in the other adapter files.
 */
private const val ITEM_LAYOUT_ID = R.layout.item_image_view_pager
