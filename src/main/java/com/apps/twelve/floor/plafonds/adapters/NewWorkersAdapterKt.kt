@file:JvmName("NewWorkersAdapterKt")

package com.apps.twelve.floor.plafonds.adapters

import android.support.annotation.LayoutRes
import com.apps.twelve.floor.plafonds.R

/**
 * Worker row layout id, visible only within this file.
 */
@LayoutRes
private val ITEM_LAYOUT_ID = R.layout.item_worker_new
