package com.apps.twelve.floor.plafonds.feature.booking.activities

import com.apps.twelve.floor.plafonds.R

/**
 * Intent extra keys; writers and readers must use the same strings.
 */
private const val FRAGMENT_CONTAINER_ID = R.id.flContainer
private const val EXTRA_WORKER_ID = "EXTRA_WORKER_ID"
private const val EXTRA_SERVICE_ID = "EXTRA_SERVICE_ID"
