/*
 * Gives the Firebase Remote Config singleton, local defaults and cache lifetimes in seconds.
 */
package com.apps.twelve.floor.plafonds.utils

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class RemoteConfigsUtils {

    companion object {

        fun getRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        fun getBaseConfig(): HashMap<String, Any> {
            // Local defaults: every feature flag is off except BookingOrientation, and
            // BookingItemType is the number 1.
            return hashMapOf(
                Pair("Bonus", false),
                Pair("News", false),
                Pair("Promotions", false),
                Pair("MainHeader", false),
                Pair("Schedule", false),
                Pair("Result", false),
                Pair("MyPhotos", false),
                Pair("Staff", false),
                Pair("Review", false),
                Pair("BookingOrientation", true),
                Pair("BookingItemType", 1)
            )
        }

        /**
         * Hours to seconds, e.g. 12 gives 43200; the product is computed in Int, so it overflows
         * above 596523 hours.
         */
        fun getCacheTime(hours: Int): Long = (3600 * hours).toLong()
    }

}
