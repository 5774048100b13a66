package com.apps.twelve.floor.plafonds.feature.push

import android.content.Intent
import android.net.Uri
import com.apps.twelve.floor.plafonds.feature.main.activities.MainActivity
import com.apps.twelve.floor.plafonds.feature.schedule.activities.EventActivity
import com.apps.twelve.floor.plafonds.start.StartDriver
import com.apps.twelve.floor.plafonds.utils.dynamic_link.DynamicLinkCreator
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.SalonServer

@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    companion object {
        private val server = SalonServer()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            System.setProperty(SalonServer.BASE_URL_PROPERTY, server.start())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun aGroupBookingLinkOpensTheEventOnce() {
        // The link a shared event carries (DynamicLinkCreator's parameters), made long by the stand-in.
        val query = DynamicLinkCreator.ParamsCreator.createEvent(103, 32, "2030-01-08T18:00:00Z").entries
                .joinToString("") { "&${it.key}=${it.value}" }
        val link = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse("https://play.google.com/store/apps/details?id=app$query"))
                .setDynamicLinkDomain("links.example").buildDynamicLink().uri
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
        StartDriver.idleUntil(500) { false }
        val started = shadowOf(controller.get()).nextStartedActivity
        assertEquals(EventActivity::class.java.name, started.component!!.className)

        controller.pause().resume()
        StartDriver.idleUntil(500) { false }
        assertNull(shadowOf(controller.get()).nextStartedActivity
                ?.takeIf { it.component?.className == EventActivity::class.java.name })
    }
}
