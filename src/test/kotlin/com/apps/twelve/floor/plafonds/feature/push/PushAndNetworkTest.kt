/*
 * Checks push handling and the connectivity alert. A push delivered to the messaging service must
 * post one notification that opens PushNotificationActivity on the news. Intents built by
 * push_type must open the promotion and entry fragments in its flContent. The last test listens on
 * RxBus for the offline alert while the shadow connectivity manager loses its network.
 */
package com.apps.twelve.floor.plafonds.feature.push

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.apps.twelve.floor.authorization.AuthorizationManager
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.feature.catalog.PresenterHarness
import com.apps.twelve.floor.plafonds.feature.my_booking.fragments.EntryFragment
import com.apps.twelve.floor.plafonds.feature.news.fragments.NewsDetailFragment
import com.apps.twelve.floor.plafonds.feature.promotions.fragments.PromotionFragment
import com.apps.twelve.floor.plafonds.feature.push.activities.PushNotificationActivity
import com.apps.twelve.floor.plafonds.feature.push.presenters.PushNotificationActivityPresenter
import com.apps.twelve.floor.plafonds.start.StartDriver
import com.apps.twelve.floor.plafonds.utils.RxBus
import com.apps.twelve.floor.plafonds.utils.RxBusHelper
import com.apps.twelve.floor.plafonds.utils.push_notifications.MyFirebaseMessagingService
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushAndNetworkTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = PresenterHarness.startServer()
        @AfterClass @JvmStatic fun stopServer() = PresenterHarness.stopServer()
    }

    /**
     * A getter, so each use fetches the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun pushScreen(intent: Intent): PushNotificationActivity =
            Robolectric.buildActivity(PushNotificationActivity::class.java, intent).setup().get()

    private fun shown(activity: PushNotificationActivity) = activity.supportFragmentManager.findFragmentById(R.id.flContent)

    @Test
    fun aPushShowsANotificationThatOpensItsNewsAndAPromotionPushOpensThePromotion() {
        val push = Intent(app, MyFirebaseMessagingService::class.java)
                .putExtra("push_type", "page").putExtra("id", "1")
                .putExtra("gcm.notification.title", "New offer").putExtra("gcm.notification.body", "See it")
        // The push arrives as a start command carrying the message keys as extras; push_type
        // 'page' with id 1 is expected to open news.
        Robolectric.buildService(MyFirebaseMessagingService::class.java, push).create().startCommand(0, 1)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails unless exactly one notification was posted.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("com.apps.twelve.floor.salondemo", notification.channelId)

        // savedIntent is the intent the notification's PendingIntent would launch when tapped.
        val open = shadowOf(notification.contentIntent).savedIntent
        val news = pushScreen(open)
        assertTrue(StartDriver.idleUntil { shown(news) is NewsDetailFragment })

        // getIntent builds the screen's intent straight from a data map, without going through a
        // notification.
        val promotion = pushScreen(PushNotificationActivity.getIntent(app, mapOf("push_type" to "promotion", "id" to "2")))
        assertTrue(StartDriver.idleUntil { shown(promotion) is PromotionFragment })
    }

    @Test
    fun anEntryPushOpensTheEntry() {
        check(AuthorizationManager.getInstance().signIn("+380501110022", "secret"))
        // Uses the signed-in user's newest booking from page 0 of the history, read blocking, so
        // the push names an entry that exists.
        val entryId = PushNotificationActivityPresenter().mDataManager.fetchLastBookingHistory(0).toBlocking().first().body()!!.first().id
        val entry = pushScreen(PushNotificationActivity.getIntent(app, mapOf("push_type" to "entry_service", "id" to "$entryId")))
        assertTrue(StartDriver.idleUntil { shown(entry) is EntryFragment })
    }

    @Test
    fun losingTheNetworkPostsTheOfflineAlert() {
        var alerts = 0
        // Counts only NoInternetAlertDialog events; the subscription is dropped before the assert
        // so late events can't change the count.
        val subscription = RxBus.filteredObservable(RxBusHelper.NoInternetAlertDialog::class.java).subscribe { alerts++ }
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Connected first: the receiver alerts once per loss of the network.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        StartDriver.idleUntil(200) { false }
        // A null active network makes the next broadcast report the loss.
        shadowOf(cm).setActiveNetworkInfo(null)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // Stops as soon as one alert arrives, or after the limit of 500.
        StartDriver.idleUntil(500) { alerts > 0 }
        subscription.unsubscribe()
        // Exactly one alert: the first, connected broadcast must not alert, and the loss alerts
        // once.
        assertEquals(1, alerts)
    }
}
