@file:JvmName("PhotosViewPagerAdapterKt")

package com.apps.twelve.floor.plafonds.adapters

import android.support.annotation.LayoutRes
import com.apps.twelve.floor.plafonds.R

/**
 * Full-screen photo layout id, visible only within this file.
 */
@LayoutRes
private val LAYOUT_ID = R.layout.item_photo_full_screen
