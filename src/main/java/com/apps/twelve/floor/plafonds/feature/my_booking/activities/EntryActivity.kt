/*
 * Shows one booking by hosting an EntryFragment in a themed activity. The caller builds the launch
 * Intent with one of the two getIntent overloads, which store either a booking id or a whole
 * LastBookingEntity under separate extras. onCreate then reads them through lazy properties,
 * preferring the entity and falling back to the id. The base context is passed through
 * LocaleHelper on attach and again after configuration changes.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.activities

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.base.BaseActivity
import com.apps.twelve.floor.plafonds.data.local.LocaleHelper
import com.apps.twelve.floor.plafonds.data.model.booking.LastBookingEntity
import com.apps.twelve.floor.plafonds.feature.my_booking.fragments.EntryFragment
import com.apps.twelve.floor.plafonds.feature.my_booking.presenters.EntryActivityPresenter
import com.apps.twelve.floor.plafonds.feature.my_booking.views.EntryActivityView
import com.apps.twelve.floor.plafonds.utils.theme.ThemeHelper
import com.arellomobile.mvp.presenter.InjectPresenter

private const val EXTRA_ID_ENTRY = "EXTRA_ID_ENTRY"
private const val EXTRA_ID_ENTITY = "EXTRA_ID_ENTITY"

class EntryActivity : BaseActivity(), EntryActivityView {
    @InjectPresenter
    lateinit var presenter: EntryActivityPresenter

    /**
     * Read from the Intent on first access; null when the caller used the id overload.
     */
    private val entryEntity: LastBookingEntity? by lazy {
        if (intent.hasExtra(EXTRA_ID_ENTITY)) intent.getParcelableExtra(EXTRA_ID_ENTITY) as LastBookingEntity
        else null
    }

    /**
     * Null when the id extra is absent; the 0 default is never returned because hasExtra is
     * checked first.
     */
    private val entryId: Int? by lazy {
        if (intent.hasExtra(EXTRA_ID_ENTRY)) intent.getIntExtra(EXTRA_ID_ENTRY, 0)
        else null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before the layout is inflated so the inflated views pick it up.
        setTheme(ThemeHelper.getThemeActionBar(baseContext))
        setContentView(R.layout.activity_booking_list)
        title = getString(R.string.your_booking)
        super.onCreate(savedInstanceState)

        // An Intent with neither extra throws here through entryId!!, so the activity must be
        // started through one of the getIntent overloads.
        if (entryEntity != null) {
            showEntryFragment(entryEntity!!)
        } else showEntryFragment(entryId!!)
    }

    override fun showEntryFragment(entryId: Int) {
        mNavigator.addFragment(this, FRAGMENT_CONTAINER, EntryFragment.newInstance(entryId))
    }

    fun showEntryFragment(entryEntity: LastBookingEntity) {
        mNavigator.addFragment(this, FRAGMENT_CONTAINER, EntryFragment.newInstance(entryEntity))
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base, "ru"))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LocaleHelper.onAttach(baseContext)
    }

    companion object {
        fun getIntent(context: Context, idEntry: Int): Intent {
            val intent = Intent(context, EntryActivity::class.java)
            intent.putExtra(EXTRA_ID_ENTRY, idEntry)
            return intent
        }

        fun getIntent(context: Context, entryEntity: LastBookingEntity): Intent {
            val intent = Intent(context, EntryActivity::class.java)
            intent.putExtra(EXTRA_ID_ENTITY, entryEntity)
            return intent
        }

        const val FRAGMENT_CONTAINER = R.id.container
    }
}
