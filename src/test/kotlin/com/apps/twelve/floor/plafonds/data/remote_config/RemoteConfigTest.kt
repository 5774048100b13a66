/*
 * Checks the order of mainArrayFragments built from a parsed RemoteConfig. Parts come out sorted
 * by position_on_main_screen in ascending order. The catalog part at position 0 is absent from the
 * result. Booking and promotions tie at position 1, and booking is expected first even though
 * promotions comes earlier in the JSON.
 */
package com.apps.twelve.floor.plafonds.data.remote_config

import android.app.Application
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigTest {

    @Test
    fun partsWithAPositionComeInThatOrderTiesAsListed() {
        val config = Gson().fromJson("""{
            "module_news": {"enable": true, "position_on_main_screen": 3},
            "module_promotions": {"enable": true, "position_on_main_screen": 1},
            "module_booking": {"enable": true, "position_on_main_screen": 1},
            "module_catalog": {"enable": true, "position_on_main_screen": 0},
            "module_contacts": {"enable": true, "position_on_main_screen": 2}
        }""", RemoteConfig::class.java)

        val parts = config.mainArrayFragments
        // Positions 1, 1, 2, 3 give booking, promotions, contacts, news; the second assertion
        // checks the same order through each part's position.
        assertEquals(listOf("MainPartBookingFragment", "MainPartPromotionsFragment", "MainPartContactsFragment", "MainPartNewsFragment"),
                parts.map { it.javaClass.simpleName })
        assertEquals(listOf(1, 1, 2, 3), parts.map { it.position })
    }
}
