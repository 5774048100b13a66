/*
 * Checks what PreferencesHelper keeps in SharedPreferences. Values written through one helper are
 * read back by a new helper on the same context. logoutUser clears everything except theme and
 * language. Stored data marked with a version below three is wiped when a helper is created, and
 * the helper then records version three. The helper's own Gson uses upper-camel-case field names,
 * while the remote config here is parsed with a default Gson.
 */
package com.apps.twelve.floor.plafonds.data.local

import android.app.Application
import android.content.Context
import com.apps.twelve.floor.plafonds.data.model.booking.LastBookingEntity
import com.apps.twelve.floor.plafonds.data.remote_config.RemoteConfig
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferencesHelperTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val gson: Gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create()

    /**
     * Each call makes a new helper, so later reads see only what reached storage, not fields held
     * by an earlier instance.
     */
    private fun helper() = PreferencesHelper(context, gson)

    @Test
    fun storedValuesReadBackInANewHelper() {
        helper().apply {
            // A config parsed from JSON is stored, and its news module must come back with enable
            // true and position 4.
            remoteConfig = Gson().fromJson("""{"module_news": {"enable": true, "position_on_main_screen": 4}}""", RemoteConfig::class.java)
            // A list holding one booking is stored under PREF_BOOKING and read back through the
            // booking property.
            putEntityToSHP(PreferencesHelper.PREF_BOOKING, listOf(LastBookingEntity().apply { id = 7; serviceName = "Cut" }))
            notificationHours = 7_200_000L
            isNightMode = false
        }
        helper().apply {
            assertEquals(4, remoteConfig.newsModule.positionOnMainScreen)
            assertEquals(true, remoteConfig.newsModule.enable)
            assertEquals(listOf(7 to "Cut"), booking!!.map { it.id to it.serviceName })
            assertEquals(7_200_000L, notificationHours)
            assertEquals(false, isNightMode)
        }
    }

    @Test
    fun logoutKeepsThemeAndLanguageOnly() {
        helper().apply {
            themeSelected = 3
            selectedLanguage = "English"
            basketCount = 5
            setBonusCount(40)
            lastPhoneForBooking = "+380501234567"
            // logoutUser runs after every write, so basket count, bonus count and last phone must
            // read as cleared while theme 3 and the language stay.
            logoutUser()
        }
        helper().apply {
            assertEquals(3, themeSelected)
            assertEquals("English", selectedLanguage)
            assertEquals(0, basketCount)
            assertEquals(0, bonusCountInt)
            assertEquals("", lastPhoneForBooking)
        }
    }

    @Test
    fun dataOlderThanVersionThreeIsWiped() {
        // Version 2 and a bonus count of 9 are written straight to the preferences file. commit()
        // writes synchronously, so the helper created next sees them.
        context.getSharedPreferences(PreferencesHelper.PREF_FILE_NAME, Context.MODE_PRIVATE).edit()
                .putInt(PreferencesHelper.PREF_VERSION, 2).putInt(PreferencesHelper.PREF_BONUS_COUNT, 9).commit()
        helper().apply {
            // The old bonus count is gone, and the version is raised to 3.
            assertEquals(0, bonusCountInt)
            assertEquals(3, version)
        }
    }
}
