/*
 * Constants is a class used only as a namespace. Its nested objects and companion members are
 * reached through the class name, as in Constants.Theme.BLUE or Constants.limit, with no instance
 * needed. Each group is a set of const vals, so values are inlined at compile time and changing
 * one means recompiling every user.
 */
package com.apps.twelve.floor.plafonds.utils.constants

class Constants {

    object Theme {
        /**
         * Theme ids run from 0 to 6 with no gaps or repeats.
         */
        const val themeMain: Int = 0
        const val BLUE: Int = 1
        const val GREEN: Int = 2
        const val YELLOW: Int = 3
        const val GRAY: Int = 4
        const val PURPLE: Int = 5
        const val RED: Int = 6
    }

    object Language {
        /**
         * Each language appears as a display name followed by its two-letter ISO 639-1 code; UK is
         * the code for Ukrainian.
         */
        const val ENGLISH: String = "English"
        const val EN: String = "en"
        const val RUSSIAN: String = "Русский"
        const val RU: String = "ru"
        const val UKRAINIAN: String = "Українська"
        const val UK: String = "uk"
    }

    object Other {
        const val MASTER_MALE_PLACEHOLDER: String = "male"
        /**
         * Holds the one-character text "0", not an empty string.
         */
        const val SERVER_ANSWER_EMPTY_STRING: String = "0"
    }

    object TypeBooking {
        const val SINGLE: String = "single"
        const val GROUP: String = "group"
    }

    object RemoteText {
        const val BONUS = "bonus"
    }

    object Rotation {
        const val PORTRAIT: Int = 2
        const val LANDSCAPE: Int = 3
    }

    object StatusBooking {
        const val NEW: String = "new"
        const val CONFIRMED: String = "confirmed"
        const val DONE: String = "done"
        const val MISSED: String = "missed"
    }

    object Notifications {
        const val NOTIFICATION_TYPE: String = "NOTIFICATION_TYPE"

        const val TIME: String = "TIME"
        const val SERVICE: String = "SERVICE"
        const val DATE: String = "DATE"

        const val DAILY: String = "DAILY"
        const val HOURLY: String = "HOURLY"
        const val LAST_BOOKING_ENTITY: String = "LAST_BOOKING_ENTITY"
        const val LAST_BOOKING_ENTITY_ID: String = "LAST_BOOKING_ENTITY_ID"
    }

    object DateFormats {
        /**
         * Patterns use Java date-pattern letters: dd is a zero-padded day, EEE and E a short
         * weekday name, and MMM and MMMM short and full month names, all locale-dependent.
         */
        const val DAY: String = "dd EEE"
        const val DAY_SHORT: String = "dd"
        const val TIME: String = "HH:mm"
        const val MONTH_LONG: String = "MMM"
        const val DETAIL_DAY: String = "dd MMMM (E)"
        const val DATE: String = "yyyy-MM-dd"
        const val FULL_DATE: String = "dd-MM-yyyy (HH:mm)"
    }

    object AnimationConstants {
        const val slideTime: Int = 400
        const val closeDrawer: Int = 225
    }

    companion object {
        const val imageMaxSizeForUpload: Int = 1024
        const val limit: Int = 30
    }
}
