package com.apps.twelve.floor.plafonds.adapters

// Layout resource id of the list item
private const val ITEM_LAYOUT_ID = 2131427476
