/*
 * Drives the splash screen. fetchRemoteConfig loads the remote config and passes the result to
 * onSuccess or onError. Either path then tells the view to show the booking button or go straight
 * to the main screen. startBooking and setLanguage are called by the activity and work with
 * mDataManager and mAuthorizationManager, which are shared with the base presenter.
 */
package com.apps.twelve.floor.plafonds.feature.splash.presenters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.base.BaseActivity
import com.apps.twelve.floor.plafonds.base.BasePresenter
import com.apps.twelve.floor.plafonds.data.local.DbHelper
import com.apps.twelve.floor.plafonds.data.local.LocaleHelper
import com.apps.twelve.floor.plafonds.data.remote_config.RemoteConfig
import com.apps.twelve.floor.plafonds.feature.booking.activities.BookingActivity
import com.apps.twelve.floor.plafonds.feature.main.activities.MainActivity
import com.apps.twelve.floor.plafonds.feature.splash.views.ISplashActivityView
import com.apps.twelve.floor.plafonds.utils.ThreadSchedulers
import com.arellomobile.mvp.InjectViewState
import com.google.firebase.messaging.FirebaseMessaging
import retrofit2.Response
import timber.log.Timber

@InjectViewState
class SplashActivityPresenter : BasePresenter<ISplashActivityView>() {

    /**
     * Asks the application component to inject this presenter's dependencies.
     */
    override fun inject() {
        App.appComponent.inject(this)
    }

    /**
     * Replaces any DbHelper the data manager already holds with a new one.
     */
    fun checkDb() {
        mDataManager.mDbHelper = DbHelper()
    }

    /**
     * The subscription is registered through addToUnsubscription, and success and failure go to
     * the two handlers below.
     */
    fun fetchRemoteConfig() {
        addToUnsubscription(mDataManager.fetchConfig()
                .compose(ThreadSchedulers.applySchedulers())
                .subscribe(::onSuccess, ::onError))
    }

    private fun onSuccess(response: Response<RemoteConfig>) {
        // The config is stored only on HTTP 200. With a 200 status and a null body, the !!
        // assertion throws.
        if (response.code() == 200) {
            mDataManager.remoteConfig = response.body()!!
            if (remoteConfig.pushNotification.enable) {
                // Topics are subscribed only when push notifications are enabled and a list is
                // present. A null list subscribes to nothing.
                if (remoteConfig.pushNotification.topicsList != null) {
                    remoteConfig.pushNotification.topicsList
                            ?.forEach { s -> run {
                                FirebaseMessaging.getInstance().subscribeToTopic(s)
                            }
                            }
                }
            }
        }
        // This choice runs for every response code, including non-200 responses, where this method
        // stored no new config.
        if (remoteConfig.splashScreen.enable) {
            viewState.showButtonBookingAndIcon()
        } else {
            viewState.startMainActivity()
        }
    }

    /**
     * On failure the error is logged and the same splash-or-main choice is made from the config
     * already held.
     */
    private fun onError(throwable: Throwable) {
        Timber.e(throwable)
        if (remoteConfig.splashScreen.enable) {
            viewState.showButtonBookingAndIcon()
        } else {
            viewState.startMainActivity()
        }
    }

    fun startBooking(activity: Activity) {
        // An unauthorized user is sent to sign-in. This needs the activity to be a BaseActivity,
        // or the cast throws.
        if (!mAuthorizationManager.isAuthorized()) {
            mAuthorizationManager.startSignInActivity(activity as BaseActivity)
        } else {
            // MainActivity is started before BookingActivity, so the booking screen sits above the
            // main screen. The splash is then finished, so Back from booking leads to main.
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.startActivity(BookingActivity.getIntent(activity))
            activity.finish()
        }
    }

    fun setLanguage(context: Context) {
        // An empty stored language falls back to the system locale's language, for example "en".
        // That value is saved, so later launches reuse it.
        val lang =  if (mDataManager.selectedLanguage.isEmpty()) {
            Resources.getSystem().configuration.locale.language
        } else {
            mDataManager.selectedLanguage
        }
        mDataManager.selectedLanguage = lang
        LocaleHelper.setLocale(context, lang)
    }

}
