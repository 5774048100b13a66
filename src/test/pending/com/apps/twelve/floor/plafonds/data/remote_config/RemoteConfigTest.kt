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
    fun enabledPartsComeInTheirConfiguredOrder() {
        val config = Gson().fromJson("""{
            "module_news": {"enable": true, "position_on_main_screen": 3},
            "module_booking": {"enable": true, "position_on_main_screen": 1},
            "module_catalog": {"enable": false, "position_on_main_screen": 0},
            "module_promotions": {"enable": true, "position_on_main_screen": 1},
            "module_contacts": {"enable": true, "position_on_main_screen": 0}
        }""", RemoteConfig::class.java)

        assertEquals(listOf("MainPartContactsFragment", "MainPartBookingFragment", "MainPartPromotionsFragment", "MainPartNewsFragment"),
                config.mainArrayFragments.map { it.javaClass.simpleName })
        assertEquals(listOf(0, 1, 1, 3), config.mainArrayFragments.map { it.position })
    }
}
