/*
 * Turns ISO 8601 strings into dates, milliseconds, calendars and formatted text through Iso8601,
 * formats millisecond times, and converts dp to pixels.
 */
package com.apps.twelve.floor.plafonds.utils

import android.content.Context
import android.util.TypedValue
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date conversions between the server's ISO 8601 strings (see [Iso8601]) and what screens show.
 */
object Converters {

    /**
     * Formats with the device's default locale, unlike dateFromMilliseconds, which prefers the
     * context's configured locale.
     */
    @JvmStatic
    fun toFormatedDateFromIso(iso: String, format: String): String =
            SimpleDateFormat(format, Locale.getDefault()).format(toDateFromIso(iso))

    @JvmStatic
    fun toMillisecondsFromIso(iso: String): Long = toDateFromIso(iso).time

    @JvmStatic
    fun toDateFromIso(iso: String): Date = Iso8601.toDate(iso)

    @JvmStatic
    fun toCalendarFromIso(iso: String): Calendar = Iso8601.toCalendar(iso)

    @JvmStatic
    fun toIsoFromCalendar(calendar: Calendar): String = Iso8601.fromCalendar(calendar)

    /**
     * format is a SimpleDateFormat pattern, and a new formatter is made on every call; an invalid
     * pattern throws IllegalArgumentException.
     */
    @JvmStatic
    fun dateFromMilliseconds(context: Context, millis: Long, format: String): String =
            SimpleDateFormat(format, locale(context)).format(Date(millis))

    /**
     * The header of a day column in the group schedule: short weekday name over the day number.
     */
    @JvmStatic
    fun dayFromMillisecondsForTableSchedule(context: Context, millis: String): String =
            dateFromMilliseconds(context, millis.toLong(), "EE\ndd")

    /**
     * toInt() truncates, so 1.5 pixels becomes 1.
     */
    @JvmStatic
    fun convertDpToPixels(dp: Float, context: Context): Int =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    /**
     * Falls back to the default locale when the configuration has none.
     */
    @Suppress("DEPRECATION")
    private fun locale(context: Context): Locale = context.resources.configuration.locale ?: Locale.getDefault()
}
