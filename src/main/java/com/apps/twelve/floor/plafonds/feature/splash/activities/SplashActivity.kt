/*
 * Shows the launch screen: it applies a full-screen no-action-bar theme, loads the splash image,
 * starts the presenter's database and remote config work, and wires two taps. A launch carrying a
 * push_type extra is handed over to PushNotificationActivity. The presenter drives the rest
 * through the view methods, revealing the booking button and icon or moving on to MainActivity.
 * Every path into MainActivity finishes this activity, so it is not left in the back stack.
 */
package com.apps.twelve.floor.plafonds.feature.splash.activities

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.base.BaseActivity
import com.apps.twelve.floor.plafonds.data.local.LocaleHelper
import com.apps.twelve.floor.plafonds.feature.main.activities.MainActivity
import com.apps.twelve.floor.plafonds.feature.push.activities.PushNotificationActivity
import com.apps.twelve.floor.plafonds.feature.splash.presenters.SplashActivityPresenter
import com.apps.twelve.floor.plafonds.feature.splash.views.ISplashActivityView
import com.apps.twelve.floor.plafonds.utils.theme.AnalyticsFactory
import com.apps.twelve.floor.plafonds.utils.theme.ThemeHelper
import com.arellomobile.mvp.presenter.InjectPresenter
import com.bumptech.glide.Glide

import kotlinx.android.synthetic.main.activity_splash.*

class SplashActivity : BaseActivity(), ISplashActivityView {

    companion object {
        /**
         * The intent carries no extras, so isNotification never redirects a launch built here.
         */
        fun getIntent(context: Context) = Intent(context, SplashActivity::class.java)
    }

    @InjectPresenter
    lateinit var presenter: SplashActivityPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Theme and window feature are set before setContentView, because Android rejects
        // requestWindowFeature once content has been added.
        setTheme(ThemeHelper.getThemeNoActionBar(baseContext))
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.activity_splash)
        super.onCreate(savedInstanceState)
        isNotification()
        // Presenter calls come after super.onCreate; touching the lateinit presenter before it is
        // assigned throws.
        presenter.checkDb()
        presenter.fetchRemoteConfig()
        ivIcon.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                startMainActivity()
            }
        })
        tvBooking.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                presenter.startBooking(this@SplashActivity)
            }
        })
        setSplash()
        AnalyticsFactory.startAppEvent()
        presenter.setLanguage(this)
        tvBooking.text = getString(R.string.booking_button)
    }

    private fun setSplash() =
            Glide.with(this)
                    .applyDefaultRequestOptions(ThemeHelper.getGlideOptions())
                    .load(R.drawable.splash)
                    .into(ivSplash)

    // Hands launches coming from a push notification over to PushNotificationActivity
    private fun isNotification() {
        // With no extras the safe calls yield null, and comparing to true turns that into false.
        if (intent.extras?.keySet()?.contains("push_type") == true) {
            startActivity(PushNotificationActivity.getIntent(this, intent))
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        val bundle = Bundle()
        bundle.putString(
                "Name",
                "\u0421\u0442\u0430\u0440\u0442\u043e\u0432\u044b\u0439 \u044d\u043a\u0440\u0430\u043d"
        )
        // Logged on every resume, not only the first, so returning to the screen counts again.
        analytics.logEvent("Screen", bundle)
    }

    override fun afterSplash() {
        // Unlike startMainActivity, this route goes through mNavigator.
        mNavigator.startActivity(this, Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LocaleHelper.onAttach(baseContext)
    }

    override fun showButtonBookingAndIcon() {
        // The y offsets are multiples of the button's own height: it starts three heights lower,
        // for example 144 px below for a 48 px button, and slides up to its place.
        val anim: Animation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 3f, Animation.RELATIVE_TO_SELF, 0f)

        val alpha = AlphaAnimation(0f, 1f)

        anim.duration = 500
        alpha.duration = 500

        // Made visible before the animation starts so the slide is drawn.
        tvBooking.visibility = View.VISIBLE
        tvBooking.startAnimation(anim)

        Glide.with(ivIcon)
                .applyDefaultRequestOptions(ThemeHelper.getGlideOptions())
                .load(R.drawable.ic_launcher)
                .into(ivIcon)
        ivIcon.visibility = View.VISIBLE
        // The icon fades from fully transparent to opaque over the same 500 ms as the slide.
        ivIcon.startAnimation(alpha)
    }

    override fun startMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
