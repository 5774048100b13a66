/*
 * Schedules reminders for two bookings and counts the job requests tagged with each booking's id.
 * With three days in milliseconds two requests are expected, and with thirty minutes none.
 * Cancelling the tag is expected to remove all of its requests.
 */
package com.apps.twelve.floor.plafonds.utils.jobs

import com.evernote.android.job.JobManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class JobsCreatorTest {

    @Test
    fun aBookingGetsItsDailyAndHourlyRemindersUntilCancelled() {
        JobManager.instance().cancelAll() // the job manager outlives earlier tests in this JVM
        val jobsCreator = JobsCreator()
        jobsCreator.createNotification("5", TimeUnit.DAYS.toMillis(3), "Cut", "05 March (Mon)", "2018-03-05T10:15:00+03:00")
        jobsCreator.createNotification("6", TimeUnit.MINUTES.toMillis(30), "Cut", "05 March (Mon)", "2018-03-05T10:15:00+03:00")

        assertEquals(2, JobManager.instance().getAllJobRequestsForTag("5").size)
        assertEquals(0, JobManager.instance().getAllJobRequestsForTag("6").size)
        jobsCreator.cancelJob("5")
        assertEquals(0, JobManager.instance().getAllJobRequestsForTag("5").size)
    }
}
