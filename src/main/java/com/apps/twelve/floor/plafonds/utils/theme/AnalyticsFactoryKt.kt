@file:JvmName("AnalyticsFactoryKt")

package com.apps.twelve.floor.plafonds.utils.theme

/**
 * Internal, so it is visible only inside this module.
 */
internal const val SHARE_PROMOTION = "PROMOTION"
