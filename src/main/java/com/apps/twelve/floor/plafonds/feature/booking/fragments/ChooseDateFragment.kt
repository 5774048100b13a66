package com.apps.twelve.floor.plafonds.feature.booking.fragments

private const val ARG_WORKER_ID: String = "ARG_WORKER_ID "
private const val ARG_SERVICE_ID = "ARG_SERVICE_ID"
private const val SCHEDULE_SPAN_COUNT = 6
/**
 * Default of -1 lies outside every list position, which starts at 0.
 */
private const val SELECTED_ITEM_DEFAULT = -1
