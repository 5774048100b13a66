/*
 * Sets up the settings screen: a themed action bar with an up arrow and title, and
 * SettingsFragment added on the first creation only.
 */
package com.apps.twelve.floor.plafonds.feature.settings.activities

import android.os.Bundle
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.base.BaseActivity
import com.apps.twelve.floor.plafonds.feature.settings.fragments.SettingsFragment
import com.apps.twelve.floor.plafonds.feature.settings.presenters.SettingsActivityPresenter
import com.apps.twelve.floor.plafonds.feature.settings.views.ISettingsActivityView
import com.apps.twelve.floor.plafonds.utils.theme.ThemeHelper
import com.arellomobile.mvp.presenter.InjectPresenter

/**
 * Hosts SettingsFragment in container_settings; the screens it opens go on the back stack, which
 * Back and the up arrow pop.
 */
class SettingsActivity : BaseActivity(), ISettingsActivityView {

    @InjectPresenter
    lateinit var presenter: SettingsActivityPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before setContentView inflates the layout, or the views would take
        // the old theme.
        setTheme(ThemeHelper.getThemeActionBar(baseContext))
        setContentView(R.layout.activity_settings)
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitleAppBar(R.string.menu_settings)
        // After recreation the fragment manager restores the fragment on its own, so adding it
        // again here would stack a second copy.
        if (savedInstanceState == null) {
            mNavigator.addFragment(this, R.id.container_settings, SettingsFragment.newInstance())
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up behaves exactly like Back; returning true marks the event as handled.
        onBackPressed()
        return true
    }
}
