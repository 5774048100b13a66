/*
 * Checks Iso8601 with the default zone held at GMT+3 and restored in finally: equal instants
 * compare equal across offsets, and clearing the time gives the local midnight, which is 21:00 UTC
 * the day before, written with +0000.
 */
package com.apps.twelve.floor.plafonds.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.TimeZone

class Iso8601Test {

    @Test
    fun offsetsRoundTripAndUtcMidnightDropsTheColon() {
        val saved = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+03:00"))
        try {
            val date = Iso8601.toDate("2018-03-05T10:15:00+03:00")
            assertEquals(Iso8601.toDate("2018-03-05T07:15:00Z"), date)
            assertEquals("2018-03-05T10:15:00+03:00", Iso8601.fromCalendar(Iso8601.toCalendar("2018-03-05T07:15:00Z")))
            assertEquals("2018-03-04T21:00:00+0000", Iso8601.isoClearTime("2018-03-05T10:15:00+03:00"))
        } finally {
            TimeZone.setDefault(saved)
        }
    }
}
