/*
 * Checks that DataManager stores notification, night-mode and last-phone settings through
 * PreferencesHelper and reads them back. The DataManager is built by hand from a Retrofit
 * PlafondsApi aimed at localhost, a PreferencesHelper, the AuthorizationManager and a DbHelper. No
 * network method is called. AuthorizationManager is initialised before its instance is handed to
 * the constructor.
 */
package com.apps.twelve.floor.plafonds.data

import android.app.Application
import android.content.Context
import com.apps.twelve.floor.authorization.AuthorizationManager
import com.apps.twelve.floor.plafonds.data.local.DbHelper
import com.apps.twelve.floor.plafonds.data.local.PreferencesHelper
import com.apps.twelve.floor.plafonds.data.model.PlafondsApi
import com.apps.twelve.floor.plafonds.data.remote.RestApi
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataManagerTest {

    @Test
    fun savedNotificationSettingsAndLastPhoneReadBack() {
        val context: Context = RuntimeEnvironment.getApplication()
        // init runs before getInstance, which the constructor call below uses.
        AuthorizationManager.init(context, "http://localhost/")
        val api = Retrofit.Builder().baseUrl("http://localhost/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(PlafondsApi::class.java)
        // RestApi wraps the Retrofit interface and is never asked for data here, so nothing needs
        // to answer at localhost.
        val dataManager = DataManager(RestApi(api), PreferencesHelper(context, Gson()), AuthorizationManager.getInstance(), DbHelper())

        dataManager.setHourlyNotificationsEnabled(false)
        dataManager.setNotificationDays(3)
        dataManager.setNightMode(false)
        dataManager.lastPhoneForBooking = "+380501234567"

        assertEquals(false, dataManager.isHourlyNotificationsEnabled())
        // Daily notifications were never set, and switching hourly ones off leaves them reading
        // true.
        assertEquals(true, dataManager.isDailyNotificationsEnabled())
        assertEquals(3, dataManager.getNotificationDays())
        assertEquals(false, dataManager.isNightMode())
        assertEquals("+380501234567", dataManager.lastPhoneForBooking)
    }
}
