/*
 * Lists string keys, first feature names and then layout settings; every value is the same text as
 * its identifier, so each key's text can be read straight off its name.
 */
package com.apps.twelve.floor.plafonds.utils.constants

object RemoteConfigConstants {
    const val MyPhotos: String = "MyPhotos"
    const val Schedule: String = "Schedule"
    const val Promotions: String = "Promotions"
    const val Review: String = "Review"
    const val Result: String = "Result"
    const val News: String = "News"
    const val Staff: String = "Staff"
    const val Bonus: String = "Bonus"

    const val BookingItemType: String = "BookingItemType"
    const val BookingOrientation: String = "BookingOrientation"
    const val MainHeader: String = "MainHeader"
}
