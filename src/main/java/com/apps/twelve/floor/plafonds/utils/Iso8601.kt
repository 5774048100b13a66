/*
 * Converts ISO 8601 strings with a colon offset such as +03:00 to and from Date or Calendar;
 * fromCalendar writes, toDate reads, and the rest chain these.
 */
package com.apps.twelve.floor.plafonds.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

object Iso8601 {
    private const val isoFormat = "yyyy-MM-dd'T'HH:mm:ssZ"

    fun isoClearTime(iso8601string: String): String {
        val calendar = toCalendar(iso8601string)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // Zeroes the time to local midnight, then toMid restates it in UTC, so midnight at +03:00
        // becomes 21:00 the previous day with offset +0000.
        return toMid(fromCalendar(calendar))
    }

    fun toMid(iso8601string: String): String {
        val utc = TimeZone.getTimeZone("UTC")
        val output = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        output.timeZone = utc
        return output.format(toDate(iso8601string))
    }

    fun fromCalendar(calendar: Calendar): String {
        val timeStamp = calendar.time
        val format = SimpleDateFormat(isoFormat)
        val output = format.format(timeStamp)
        // Z yields +0300, and index 22 falls right after +03, so inserting the colon there gives
        // +03:00.
        return StringBuilder().append(output.substring(0, 22)).append(":").append(output.substring(22)).toString()

    }

    fun now(): String {
        return fromCalendar(Calendar.getInstance())
    }

    fun toCalendar(iso8601string: String): Calendar {
        val calendar = Calendar.getInstance()
        calendar.time = toDate(iso8601string)
        return calendar
    }

    fun toDateWithFormat(iso8601string: String, format: String): String {
        return SimpleDateFormat(format).format(toDate(iso8601string))
    }

    fun toDate(iso8601string: String): Date {
        var format = iso8601string.replace("Z", "+00:00")
        // Removes the colon at index 22 so the Z pattern can read the offset, turning a trailing Z
        // into +0000; input under 23 characters throws here, and a failed parse returns the
        // current time.
        format = "${format.substring(0, 22)}${format.substring(23)}"
        return try {
            SimpleDateFormat(isoFormat).parse(format)
        } catch (e: ParseException) {
            e.printStackTrace()
            Date()
        }
    }

}
