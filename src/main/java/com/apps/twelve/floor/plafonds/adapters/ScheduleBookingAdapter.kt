package com.apps.twelve.floor.plafonds.adapters

import com.apps.twelve.floor.plafonds.R

// Layout resource id of the list item
private const val ITEM_LAYOUT_ID = R.layout.item_schedule_booking
