/*
 * Sets up process-wide services when the app starts and exposes a static dependency graph plus
 * helpers to relaunch or share the app. onCreate starts the authorization client, Realm, Fabric,
 * the Dagger component, a connectivity receiver, the job manager and crash recovery.
 * attachBaseContext runs before onCreate and wraps the context through LocaleHelper. The
 * companion's application and appComponent are lateinit and are set only by onCreate, so
 * restartApp and getAppComponent throw if called before onCreate has run.
 */
package com.apps.twelve.floor.plafonds

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.support.multidex.MultiDex
import android.support.multidex.MultiDexApplication
import android.support.v7.app.AppCompatDelegate

import com.apps.twelve.floor.authorization.AuthorizationManager
import com.apps.twelve.floor.plafonds.data.local.LocaleHelper
import com.apps.twelve.floor.plafonds.di.components.AppComponent
import com.apps.twelve.floor.plafonds.di.components.DaggerAppComponent
import com.apps.twelve.floor.plafonds.di.modules.AppModule
import com.apps.twelve.floor.plafonds.feature.splash.activities.SplashActivity
import com.apps.twelve.floor.plafonds.utils.NetworkBroadcastReceiver
import com.apps.twelve.floor.plafonds.utils.jobs.JobsCreator
import com.apps.twelve.floor.plafonds.utils.theme.AnalyticsFactory
import com.arellomobile.mvp.RegisterMoxyReflectorPackages
import com.crashlytics.android.Crashlytics
import com.crashlytics.android.answers.Answers
import com.evernote.android.job.JobManager
import com.zxy.recovery.callback.RecoveryCallback
import com.zxy.recovery.core.Recovery

import io.fabric.sdk.android.Fabric
import io.realm.Realm

import shortbread.Shortbread

import timber.log.Timber

@RegisterMoxyReflectorPackages("com.apps.twelve.floor.authorization")
class App : MultiDexApplication() {
    companion object {
        /**
         * Other code reads this through getAppComponent. restartApp replaces it, but code that
         * fetched it earlier still holds the previous graph.
         */
        lateinit var appComponent: AppComponent

        /**
         * The JvmName gives this function its own JVM name, so it does not clash with the
         * getAppComponent getter generated for the property.
         */
        @JvmName("appComponentForKotlin")
        fun getAppComponent(): AppComponent = appComponent
        lateinit var application: Application

        /**
         * Builds a fresh component from the stored application, then starts the package's launch
         * activity with clear-top and clear-task flags added.
         */
        fun restartApp(context: Context) {
            appComponent = DaggerAppComponent.builder()
                    .appModule(AppModule(application))
                    .build()

            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            intent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }

        fun share(context: Context) {
            val text = context.getString(R.string.share_text, context.getString(R.string.app_name))
            val appStoreUrl = if ("1314333970" == "")
                ""
            else
                "https://itunes.apple.com/app/id" + "1314333970"
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            // The shared body is the localized text, then the Play Store link, then the App Store
            // link, each separated by " \n ".
            shareIntent.putExtra(Intent.EXTRA_TEXT, text + " \n " +
                    "https://play.google.com/store/apps/details?id=com.apps.twelve.floor.salondemo" + " \n " +
                    appStoreUrl)
            context.startActivity(Intent.createChooser(shareIntent, "Share app URL"))
            // Records the share in analytics with an event name and a version string.
            AnalyticsFactory.shareEvent("ShareApp", "1.5.8")
        }
    }

    override fun onCreate() {
        super.onCreate()

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        Shortbread.create(this)

        // init Authorization
        initAuthorization()

        // init Realm
        Realm.init(this)

        // init crashlytics
        enableCrashlytics()

        // init timber
        enableTimber()

        // init analytic
        enableAnalytic()

        // This must be assigned before the component is built, because AppModule takes it and
        // restartApp reuses it later.
        application = this
        appComponent = DaggerAppComponent.builder()
                .appModule(AppModule(application))
                .build()

        // From targetSdk 24 a manifest receiver gets no connectivity changes, so the receiver that
        // posts the offline alert is registered while the app runs.
        registerReceiver(NetworkBroadcastReceiver(), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))

        // Creates the job manager for this context and attaches JobsCreator, which the job library
        // asks to build scheduled jobs.
        JobManager.create(this).addJobCreator(JobsCreator())

        // init Recovery Callback
        Recovery.getInstance()
                .debug(false)
                .recoverInBackground(false)
                .recoverStack(true)
                .mainPage(SplashActivity::class.java)
                .recoverEnabled(true)
                .callback(MyCrashCallback())
                .silent(true, Recovery.SilentMode.RECOVER_TOP_ACTIVITY)
                .init(this)
    }

    override fun attachBaseContext(base: Context) {
        // The base context is wrapped through LocaleHelper with "ru" before it is attached, so the
        // wrapper is in place before any resources load. MultiDex.install follows super so the
        // secondary dex files are loaded early in startup.
        super.attachBaseContext(LocaleHelper.onAttach(base, "ru"))
        MultiDex.install(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-applies LocaleHelper to the base context after each configuration change. No language
        // is passed here, unlike in attachBaseContext.
        LocaleHelper.onAttach(baseContext)
    }

    /**
     * init Remote Library for API Call
     */
    private fun initAuthorization() {
        // Init has to come before getInstance, because the header is set on the instance that init
        // creates.
        AuthorizationManager.init(this, "https://api.salon.example/")
        AuthorizationManager.getInstance().setApplicationIdToHeader("YOUR_APPLICATION_ID")
    }

    private fun enableCrashlytics() {
        Fabric.with(this, Crashlytics())
    }

    private fun enableAnalytic() {
        // Fabric is started a second time here, with an Answers kit built through Fabric.Builder.
        // Crashlytics was added separately in enableCrashlytics.
        Fabric.with(Fabric.Builder(this).kits(Answers()).debuggable(true).build())
    }

    private fun enableTimber() {}

    /**
     * Receives crash details from Recovery and writes them to Timber, each preceded by a label
     * line. exception() logs only its label and ignores its arguments.
     */
    private inner class MyCrashCallback : RecoveryCallback {

        override fun stackTrace(stackTrace: String) {
            Timber.e("stackTrace")
            Timber.e(stackTrace)
        }

        override fun cause(cause: String) {
            Timber.e("cause")
            Timber.e(cause)
        }

        override fun exception(exceptionMessage: String, throwClassName: String, throwMethodName: String, throwLineNumber: Int) {
            Timber.e("exception")
        }

        override fun throwable(throwable: Throwable) {
            Timber.e("throwable")
            throwable.printStackTrace()
            Timber.e(throwable)
        }
    }
}
