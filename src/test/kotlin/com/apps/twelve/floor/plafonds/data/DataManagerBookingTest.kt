/*
 * Runs a booking through the app's DataManager against an in-process SalonServer. The server's
 * address is stored as a system property before the first test and removed after the last. The
 * test signs in, finds the first open work day that has a free time, and books it. It then checks
 * three things: the booking is the only entry in the last bookings, its time has left the master's
 * schedule, and cancelling empties the list.
 */
package com.apps.twelve.floor.plafonds.data

import com.apps.twelve.floor.authorization.AuthorizationManager
import com.apps.twelve.floor.plafonds.feature.my_booking.presenters.ActiveMyBookFragmentPresenter
import com.apps.twelve.floor.plafonds.utils.Converters
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.SalonServer

/**
 * A booking round trip through the app's own DataManager, taken from the app's DI graph (what a
 * presenter gets injected), against the REST stand-in: work days, free times, check in, the entry
 * listed and its time taken, cancel.
 */
@RunWith(RobolectricTestRunner::class)
class DataManagerBookingTest {

    companion object {
        private var server: SalonServer? = null

        @BeforeClass @JvmStatic
        fun startServer() {
            // start() returns the address, which is stored under BASE_URL_PROPERTY before any test
            // runs.
            server = SalonServer().also { System.setProperty(SalonServer.BASE_URL_PROPERTY, it.start()) }
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server?.stop()
            // The property is removed together with the server, so nothing after this class reads
            // an address that no longer answers.
            System.clearProperty(SalonServer.BASE_URL_PROPERTY)
        }
    }

    @Test
    fun aBookedEntryIsListedHoldsItsTimeAndGoesWhenCancelled() {
        // check throws when signIn returns false, so the test stops before any request is made
        // without a session.
        check(AuthorizationManager.getInstance().signIn("+380501112233", "secret"))
        val dataManager = ActiveMyBookFragmentPresenter().mDataManager
        val serviceId = "11"

        // For each open work day, the ISO start is turned into yyyy-MM-dd and service 11's
        // schedule for that date is fetched. These List operations are eager, so every open day is
        // queried before first() takes the earliest day with a free time. If no day has one,
        // first() throws.
        val (date, time) = dataManager.fetchWorkDays().toBlocking().single().body()!!
                .filter { it.status }
                .map { Converters.toFormatedDateFromIso(it.start, "yyyy-MM-dd") }
                .mapNotNull { date ->
                    dataManager.fetchSchedule(serviceId, date).toBlocking().single().body()!!
                            .firstOrNull()?.let { date to it.time }
                }
                .first()

        // A 200 response carries the new entry, whose id and masterId the checks below use.
        val booked = dataManager.checkInService(serviceId, time, "Ann", "+380501112233", "").toBlocking().single()
        assertEquals(200, booked.code())
        val entry = booked.body()!!
        assertEquals(listOf(entry.id), dataManager.fetchLastBooking().toBlocking().single().body()!!.map { it.id })
        // Asking with the booked entry's master id gives that master's slots, and the booked time
        // must no longer be among them.
        assertFalse(dataManager.fetchSchedule(serviceId, date, entry.masterId.toString()).toBlocking().single()
                .body()!!.any { it.time == time })

        // Cancellation answers 204, after which the last bookings list must be empty.
        assertEquals(204, dataManager.cancelOrder(entry.id).toBlocking().single().code())
        assertTrue(dataManager.fetchLastBooking().toBlocking().single().body()!!.isEmpty())
    }
}
