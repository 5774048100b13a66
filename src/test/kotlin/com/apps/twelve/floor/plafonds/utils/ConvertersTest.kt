/*
 * Fixes the JVM's default zone at GMT+3 and its locale at English for each test, so times and
 * names always format the same way. Both are restored afterwards, since the defaults are shared by
 * the whole JVM.
 */
package com.apps.twelve.floor.plafonds.utils

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.util.Locale
import java.util.TimeZone

class ConvertersTest {
    private val savedZone = TimeZone.getDefault()
    private val savedLocale = Locale.getDefault()

    @Before
    fun setUp() {
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+03:00"))
        Locale.setDefault(Locale.ENGLISH)
    }

    @After
    fun tearDown() {
        TimeZone.setDefault(savedZone)
        Locale.setDefault(savedLocale)
    }

    @Test
    fun serverTimesShowInTheDeviceZone() {
        assertEquals("05-03-2018 (10:15)", Converters.toFormatedDateFromIso("2018-03-05T07:15:00Z", "dd-MM-yyyy (HH:mm)"))
        assertEquals("05 March (Mon)", Converters.toFormatedDateFromIso("2018-03-05T10:15:00+03:00", "dd MMMM (E)"))
        // The expected count is the instant 07:15 UTC, three hours before the written time.
        assertEquals(1520234100000L, Converters.toMillisecondsFromIso("2018-03-05T10:15:00+03:00"))
    }
}
