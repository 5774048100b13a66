/*
 * Groups analytics strings into two nested objects: Event holds event names, and Param holds
 * parameter keys plus screen labels. Every member is a const val, so its text is inlined wherever
 * it is referenced.
 */
package com.apps.twelve.floor.plafonds.utils.constants

object AnalyticsConstants {
    object Event {
        const val Screen: String = "Screen"
        const val Booking: String = "Booking"
    }

    object Param {
        const val Name: String = "Name"
        const val Content: String = "Content"

        /**
         * The value uses an underscore that the identifier lacks, so lookups should use the
         * constant rather than retyped text.
         */
        const val ServiceBooking: String = "Service_Booking"
        const val WorkerName: String = "WorkerName"

        //Экраны
        const val MainScreen: String = "Стартовый экран"
        const val OurWorkScreen: String = "Экран наших работ"
        const val WorkerScreen: String = "Экран работника"
        const val PromotionScreen: String = "Экран акции"
        const val NewsScreen: String = "Экран новости"
        const val GoodssScreen: String = "Экран товара"
        const val StartScreen: String = "Главный экран"
        const val BookingScreen: String = "Экран записи"
        const val ScheduleScreen: String = "Экран расписания"
        const val ResultScreen: String = "Экран результатов"
        const val SettingsScreen: String = "Экран настроек"
        const val ContactsScreen: String = "Экран контактов"
    }
}
