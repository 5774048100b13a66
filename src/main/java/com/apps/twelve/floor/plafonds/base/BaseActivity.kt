/*
 * Base class for the app's activities. It injects the shared navigator, analytics, context and
 * authorization manager, and on API 21+ labels the recents-screen task with the launcher icon and
 * the theme's primary color. While the activity is resumed it listens on RxBus for ShowMessage
 * events and shows each one as an Alerter banner. Subscribing in onResume and clearing in onPause
 * means only the foreground activity reacts to a broadcast message. The remaining helpers show
 * banners, toasts and app-bar changes for subclasses.
 */
package com.apps.twelve.floor.plafonds.base

import android.app.ActivityManager
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.support.annotation.DrawableRes
import android.support.annotation.StringRes
import android.support.v4.content.ContextCompat
import android.util.TypedValue
import android.widget.Toast

import butterknife.ButterKnife

import com.apps.twelve.floor.authorization.AuthorizationManager
import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.utils.RxBus
import com.apps.twelve.floor.plafonds.utils.RxBusHelper
import com.apps.twelve.floor.plafonds.utils.ThreadSchedulers
import com.arellomobile.mvp.MvpAppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.tapadoo.alerter.Alerter
import com.tapadoo.alerter.OnHideAlertListener

import javax.inject.Inject

import rx.subscriptions.CompositeSubscription

import timber.log.Timber

abstract class BaseActivity : MvpAppCompatActivity() {

    @Inject
    lateinit var mNavigator: Navigator

    @Inject
    lateinit var analytics: FirebaseAnalytics

    @Inject
    lateinit var mContext: Context

    @Inject
    lateinit var mAuthorizationManager: AuthorizationManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ButterKnife.bind(this)

        // Fills the @Inject lateinit fields; reading any of them before this line throws
        // UninitializedPropertyAccessException.
        App.appComponent.inject(this)

        val icon = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        val colorAttribute = TypedValue()
        // resolveRefs is true, so resourceId holds the color resource that colorPrimary points to,
        // which ContextCompat.getColor turns into an ARGB value.
        this.theme.resolveAttribute(R.attr.colorPrimary, colorAttribute, true)
        // ActivityManager.TaskDescription and setTaskDescription exist only from API 21
        // (Lollipop).
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            val taskDesc = ActivityManager.TaskDescription(getString(R.string.app_name),
                    icon,
                    ContextCompat.getColor(this, colorAttribute.resourceId))
            this.setTaskDescription(taskDesc)
        }
    }

    /**
     * clear() in onPause rather than unsubscribe() keeps this container usable; after
     * unsubscribe() any later add() would be unsubscribed at once and messages would stop after
     * the first pause.
     */
    private val mCompositeSubscription = CompositeSubscription()

    private fun subscribeShowMessage() {
        // An error ends this stream after Timber logs it, so no further messages arrive until the
        // next onResume subscribes again.
        mCompositeSubscription.add(RxBus.filteredObservable(RxBusHelper.ShowMessage::class.java)
                .compose(ThreadSchedulers.applySchedulers())
                .subscribe(
                        { message -> showAlertMessage(message.title, message.message) },
                        { Timber.e(it) })
        )
    }

    override fun onResume() {
        super.onResume()
        subscribeShowMessage()
    }

    override fun onPause() {
        super.onPause()
        // subscriptions are renewed on every resume
        mCompositeSubscription.clear()
    }

    /**
     * The banner color is the resource id that the theme's colorAccent attribute resolves to.
     */
    fun showAlertMessage(title: String, message: String) {
        val colorAttribute = TypedValue()
        theme.resolveAttribute(R.attr.colorAccent, colorAttribute, true)
        Alerter.create(this)
                .setTitle(title)
                .setText(message)
                .setBackgroundColor(colorAttribute.resourceId)
                .setOnClickListener {  }
                .show()
    }

    /**
     * The banner hides after 1000 ms, and the listener then fires, so callers can run a follow-up
     * step once the short message is gone.
     */
    fun showAlertMessageWithHideListener(title: String, message: String, onHideAlertListener: OnHideAlertListener) {
        val colorAttribute = TypedValue()
        theme.resolveAttribute(R.attr.colorAccent, colorAttribute, true)
        Alerter.create(this)
                .setTitle(title)
                .setText(message)
                .setBackgroundColor(colorAttribute.resourceId)
                .setOnClickListener {  }
                .setOnHideListener(onHideAlertListener)
                .setDuration(1000)
                .show()
    }

    /**
     * The toast is built with the injected context rather than the activity.
     */
    protected fun showToastMessage(message: String) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show()
    }

    protected fun showToastMessage(@StringRes id: Int) {
        Toast.makeText(mContext, id, Toast.LENGTH_SHORT).show()
    }

    /**
     * With infinite duration, this banner stays until the user swipes it away.
     */
    protected fun showLongAlertMessage(title: String, message: String) {
        val colorAttribute = TypedValue()
        theme.resolveAttribute(R.attr.colorAccent, colorAttribute, true)
        Alerter.create(this)
                .setTitle(title)
                .setText(message)
                .enableInfiniteDuration(true)
                .enableSwipeToDismiss()
                .setBackgroundColor(colorAttribute.resourceId)
                .setOnClickListener {  }
                .show()
    }

    /**
     * Safe-call makes this a no-op when the activity has no support action bar.
     */
    fun setTitleAppBar(@StringRes resId: Int) {
        supportActionBar?.setTitle(resId)
    }

    fun setIconAppBar(@DrawableRes resId: Int) {
        supportActionBar?.setHomeAsUpIndicator(resId)
    }
}
