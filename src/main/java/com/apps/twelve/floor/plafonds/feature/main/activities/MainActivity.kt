/*
 * Hosts the app's main screen: a navigation drawer, a toolbar with badge counters, a booking
 * button and a pull-to-refresh column of section fragments. The injected presenter drives it
 * through the view interface, telling it which drawer items to add, which fragments to stack, the
 * badge counts and which dialogs to show. Drawer and toolbar taps either replace the fragment in
 * the main container with a cleared back stack or start another activity, and items that need a
 * signed-in user first check the authorization manager. Back-stack changes feed back into the
 * drawer indicator and the catalog's favorite count.
 */
package com.apps.twelve.floor.plafonds.feature.main.activities

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.support.annotation.StringRes
import android.support.design.widget.AppBarLayout
import android.support.design.widget.NavigationView
import android.support.v4.content.ContextCompat
import android.support.v7.app.ActionBarDrawerToggle
import android.support.v7.app.AlertDialog
import android.util.TypedValue
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout

import berlin.volders.badger.BadgeShape
import berlin.volders.badger.Badger
import berlin.volders.badger.CountBadge

import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.base.BaseActivity
import com.apps.twelve.floor.plafonds.data.local.LocaleHelper
import com.apps.twelve.floor.plafonds.data.remote_config.RemoteConfig
import com.apps.twelve.floor.plafonds.feature.basket.fragments.BasketOrderFragment
import com.apps.twelve.floor.plafonds.feature.booking.activities.BookingActivity
import com.apps.twelve.floor.plafonds.feature.catalog.fragments.CatalogFragment
import com.apps.twelve.floor.plafonds.feature.contacts.fragments.ContactsAboutFragment
import com.apps.twelve.floor.plafonds.feature.contacts.fragments.ContactsFragment
import com.apps.twelve.floor.plafonds.feature.main.base.BaseMainPartFragment
import com.apps.twelve.floor.plafonds.feature.main.presenters.MainActivityPresenter
import com.apps.twelve.floor.plafonds.feature.main.views.IMainActivityView
import com.apps.twelve.floor.plafonds.feature.my_bonus.fragments.MyBonusFragment
import com.apps.twelve.floor.plafonds.feature.my_booking.fragments.MyBookFragment
import com.apps.twelve.floor.plafonds.feature.news.fragments.AllNewsViewFragment
import com.apps.twelve.floor.plafonds.feature.our_works.fragments.OurWorkFragment
import com.apps.twelve.floor.plafonds.feature.promotions.fragments.PromotionsListFragment
import com.apps.twelve.floor.plafonds.feature.qr.activities.QrActivity
import com.apps.twelve.floor.plafonds.feature.result.fragments.ResultListFragment
import com.apps.twelve.floor.plafonds.feature.schedule.activities.ScheduleActivity
import com.apps.twelve.floor.plafonds.feature.settings.activities.SettingsActivity
import com.apps.twelve.floor.plafonds.feature.splash.activities.SplashActivity
import com.apps.twelve.floor.plafonds.feature.wokers.fragments.WorkerListFragment
import com.apps.twelve.floor.plafonds.utils.DialogFactory
import com.apps.twelve.floor.plafonds.utils.ViewUtil
import com.apps.twelve.floor.plafonds.utils.constants.Constants
import com.apps.twelve.floor.plafonds.utils.dynamic_link.DynamicLinkListener
import com.apps.twelve.floor.plafonds.utils.interfaces.IFragmentActivity
import com.apps.twelve.floor.plafonds.utils.interfaces.IToolBarActivity
import com.apps.twelve.floor.plafonds.utils.theme.ThemeHelper
import com.arellomobile.mvp.presenter.InjectPresenter
import com.bumptech.glide.Glide

import kotlinx.android.synthetic.main.activity_main.*

import java.util.ArrayList

class MainActivity : BaseActivity(),
        NavigationView.OnNavigationItemSelectedListener,
        IMainActivityView,
        IToolBarActivity,
        IFragmentActivity {

    /**
     * Fragment container used both for navigation and for finding the visible fragment after
     * back-stack changes.
     */
    override val FRAGMENT_CONTAINER = R.id.container_main

    @InjectPresenter
    lateinit var presenter: MainActivityPresenter
    /**
     * Created in setUpUI, so it is still null when onCreate runs before that call.
     */
    private var mToggle: ActionBarDrawerToggle? = null
    /**
     * The last bonus and basket counts are kept so that badges rebuilt in onCreateOptionsMenu can
     * be given their values again.
     */
    private var mCountBonus: Int = 0
    private var mCountBasket: Int = 0
    /**
     * Built in setUpUI; onCreateOptionsMenu unwraps it with !!, so the options menu must not be
     * created before setUpUI has run.
     */
    private var mCircleFactory: CountBadge.Factory? = null
    /**
     * Both badges stay null until the options menu is created, and only if their module is
     * enabled.
     */
    private var mBadge: CountBadge? = null
    private var mBadgeBasket: CountBadge? = null
    /**
     * One field holds whichever dialog was shown last, either the authorization dialog or the
     * no-internet dialog, so cancelAlertDialog and onDestroy dismiss only that one.
     */
    private var mAuthorizationDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set and the window feature requested before setContentView; Android
        // rejects requestFeature once content has been added.
        setTheme(ThemeHelper.getThemeNoActionBar(baseContext))
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        setContentView(R.layout.activity_main)
        super.onCreate(savedInstanceState)
        setUpUI()
        // Booking opens only for a signed-in user; otherwise the presenter is asked to show the
        // sign-in dialog.
        fab_booking.setOnClickListener {
            if (mAuthorizationManager.isAuthorized()) {
                mNavigator.startActivity(this, BookingActivity.getIntent(this))
            } else {
                presenter.showAlertDialog()
            }
        }
        // Tapping the drawer header shows the about screen on a cleared back stack and closes the
        // drawer.
        nvTopPart.getHeaderView(0).setOnClickListener {
            mNavigator.addFragmentTagClearBackStackNotCopy(this, R.id.container_main, ContactsAboutFragment.newInstance(), "ContactsAboutFragment")
            dlParent.closeDrawers()
        }
        // Two listeners run on every back-stack change: one updates the drawer/up indicator, the
        // other refreshes the catalog favorite count.
        supportFragmentManager.addOnBackStackChangedListener({
            presenter.setDrawerIndicator()
        })
        supportFragmentManager.addOnBackStackChangedListener({
            fragmentBackStackChangedListener()
        })
        // mToggle was assigned in setUpUI above, so the up arrow shown while the back stack is
        // non-empty acts as a back press.
        mToggle?.setToolbarNavigationClickListener({ onBackPressed() })

        ThemeHelper.setSwipeRefreshLayoutStyle(this, srlContent)
        srlContent.setOnRefreshListener {
            presenter.startUpdateFragments()
        }
        // The spinner is shown at start and stays until the view is told to stop it.
        startRefreshingView()
    }

    /**
     * Only acts when the fragment now on top of the container is the catalog, and pushes it the
     * presenter's current favorite count, for example after returning from a screen that changed
     * favorites.
     */
    private fun fragmentBackStackChangedListener() {
        val fragment = supportFragmentManager.findFragmentById(FRAGMENT_CONTAINER)
        if (fragment is CatalogFragment) {
            fragment.setFavoriteCount(presenter.mDataManager.favoriteCount)
        }
    }

    /**
     * Both overloads pass on to the interface's default implementation, which is named explicitly
     * to pick it among the inherited ones.
     */
    override fun setTitleToolBar(@StringRes titleRes: Int) {
        super<IToolBarActivity>.setTitleToolBar(titleRes)
    }

    override fun setTitleToolBar(title: String) {
        super<IToolBarActivity>.setTitleToolBar(title)
    }

    private fun setUpUI() {
        setSupportActionBar(toolbar)
        mToggle = ActionBarDrawerToggle(this, dlParent, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        dlParent.addDrawerListener(mToggle!!)
        mToggle?.syncState()

        nvTopPart.setNavigationItemSelectedListener(this)
        nvBottomPart.setNavigationItemSelectedListener(this)
        mCircleFactory = CountBadge.Factory(BadgeShape.circle(.6f, Gravity.END or Gravity.TOP), ContextCompat.getColor(this, R.color.colorRed), ContextCompat.getColor(this, android.R.color.white))
        // The presenter answers by calling back into setNavigator, so the drawer items are added
        // only after the listeners above are in place.
        presenter.setDrawer()
    }

    /**
     * The main and contacts items are always added, first and last; each other item appears only
     * when its remote-config module flag is enabled, in the order written here.
     */
    override fun setNavigator(remoteConfig: RemoteConfig) {
        val menu = nvTopPart.menu
        addToMenu(menu, R.id.nviMain, R.string.menu_main, R.drawable.ic_home_24dp)
        if (remoteConfig.bookingModule.enable)
            addToMenu(menu, R.id.nviMyBook, R.string.menu_my_booking, R.drawable.ic_my_booking)
        if (remoteConfig.bonusModule.enable)
            addToMenu(menu, R.id.nviBonus, R.string.menu_my_bonus, R.drawable.ic_bonus_24dp)
        if (remoteConfig.groupScheduleModule.enable)
            addToMenu(menu, R.id.nviSchedule, R.string.schedule, R.drawable.ic_schedule)
        if (remoteConfig.promotionsModule.enable)
            addToMenu(menu, R.id.nviPromotion, R.string.promotions, R.drawable.ic_promotion)
        if(remoteConfig.staffModule.enable)
            addToMenu(menu, R.id.nviStaff, R.string.workers, R.drawable.ic_staff)
        if (remoteConfig.catalogModule.enable)
            addToMenu(menu, R.id.nviCatalog, R.string.catalog_name, R.drawable.ic_catalog_24dp)
        if (remoteConfig.newsModule.enable)
            addToMenu(menu, R.id.nviNews, R.string.menu_news, R.drawable.ic_news_24dp)
        if (remoteConfig.galleryModule.enable)
            addToMenu(menu, R.id.nviPortfolio, R.string.menu_our_work, R.drawable.ic_our_works_24dp)
        addToMenu(menu, R.id.nviContacts, R.string.menu_contacts, R.drawable.ic_contacts_24dp)
    }

    /**
     * Adds an item with no group and no explicit order, so items appear in the order they are
     * added.
     */
    private fun addToMenu(menu: Menu, i: Int, title: Int, ic: Int) {
        menu.add(Menu.NONE, i, Menu.NONE, title).setIcon(ic)
    }

    /**
     * Precondition: i must be an item in the top drawer menu, since findItem's result is used
     * without a null check.
     */
    override fun setItemInMenu(i: Int) {
        val menu = nvTopPart.menu
        unCheckedAllItem(menu)
        nvTopPart.menu.findItem(i).isChecked = true
    }

    override fun onResume() {
        super.onResume()
        val bundle = Bundle()
        bundle.putString("Name", "Главный экран")
        analytics.logEvent("Screen", bundle)
        val intent: Intent = intent
        DynamicLinkListener(this, intent).listen()
        presenter.sendFCMTokenToServer()
    }

    /**
     * If the badge does not exist yet, the count is only stored and is applied when the options
     * menu is created.
     */
    override fun setBonusCount(count: Int) {
        mCountBonus = count
        mBadge?.count = count
    }

    /**
     * invalidateOptionsMenu rebuilds the menu, and onCreateOptionsMenu then reloads the count from
     * presenter.getBasketCount(), so that value is the one finally shown.
     */
    override fun setBasketCount(count: Int) {
        mCountBasket = count
        mBadgeBasket?.count = count
        invalidateOptionsMenu()
    }

    /**
     * Clears every check mark in the menu; for an empty menu the range 0..-1 is empty and nothing
     * runs.
     */
    private fun unCheckedAllItem(menu: Menu) {
        val size = menu.size()
        for (i in 0..(size - 1)) {
            val item = menu.getItem(i)
            item.isChecked = false
        }
    }

    override fun showWrongMessage() {
        val errorTitle = resources.getString(R.string.dialog_error_title)
        val wrongText = resources.getString(R.string.wrong)
        showAlertMessage(errorTitle, wrongText)
    }

    /**
     * The alarm fires the splash activity 200 ms after the current time, and System.exit(0) then
     * ends the process at once, so the app restarts fresh; FLAG_CANCEL_CURRENT replaces any
     * earlier pending intent with the same request code.
     */
    override fun logoutUser() {
        // Schedule a relaunch through the splash screen, then kill the process
        val intent = PendingIntent.getActivity(this, 123456, Intent(this, SplashActivity::class.java),
                PendingIntent.FLAG_CANCEL_CURRENT)
        val mgr = getSystemService(ALARM_SERVICE) as AlarmManager
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 200, intent)
        System.exit(0)
    }

    override fun hideFloatingButton() {
        fab_booking.hide()
    }

    override fun showFloatingButton() {
        fab_booking.show()
    }

    /**
     * An open drawer consumes the back press by closing. Otherwise the app bar is expanded when
     * there is something to pop, and when exactly one fragment is on the stack the title and
     * checked item are reset to the main screen before super pops it.
     */
    override fun onBackPressed() {
        if (dlParent.isDrawerOpen(Gravity.START)) {
            dlParent.closeDrawer(Gravity.START)
        } else {
            if (!mNavigator.isEmptyBackStack(this)) {
                (findViewById<View>(R.id.appBar) as AppBarLayout).setExpanded(true, true)
            }
            if (mNavigator.isOneFragmentBackStack(this)) {
                setTitleAppBar(R.string.app_name)
                val menu = nvTopPart.menu
                unCheckedAllItem(menu)
                nvTopPart.menu.findItem(R.id.nviMain).isChecked = true
            }
            super.onBackPressed()
        }
    }

    /**
     * Items are added in code because each depends on a remote-config flag; the basket gets order
     * 0 and the bonus order 1, so the basket comes first when both are shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_start, menu)
        if (presenter.remoteConfig.bonusModule.enable) {
            menu.add(Menu.NONE, R.id.tbiBonus, 1, R.string.menu_my_bonus)
                    .setIcon(R.drawable.ic_bonus_white_24dp)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            val item = menu.findItem(R.id.tbiBonus)
            // Badges are created again on each menu rebuild and take their values from the stored
            // counts.
            mBadge = Badger.sett(item, mCircleFactory!!)
            mBadge?.count = mCountBonus
        }

        if (presenter.remoteConfig.basketModule.enable) {
            menu.add(Menu.NONE, R.id.tbiBasket, 0, "My basket")
                    .setIcon(R.drawable.ic_basket_white)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            val item = menu.findItem(R.id.tbiBasket)
            mBadgeBasket = Badger.sett(item, mCircleFactory!!)
            // The basket count is always read fresh from the presenter here, not taken only from
            // the stored field.
            mCountBasket = presenter.getBasketCount()
            mBadgeBasket?.count = mCountBasket
        }

        return true
    }

    /**
     * Bonus and basket open their fragments on a cleared back stack; unknown ids go to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.getItemId()) {
            R.id.action_favourite -> {
                presenter.share()
                true
            }

            R.id.tbiBonus -> {
                mNavigator.addFragmentTagClearBackStackNotCopy(this, R.id.container_main, MyBonusFragment.newInstance(), "MyBonusFragment")
                true
            }

            R.id.tbiBasket -> {
                mNavigator.addFragmentTagClearBackStackNotCopy(this, R.id.container_main, BasketOrderFragment.newInstance(), "BasketOrderFragment")
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Returns to the main content by clearing the back stack instead of adding a fragment, and
     * checks the main item.
     */
    fun gotoMain() {
        setTitleAppBar(R.string.app_name)
        mNavigator.clearBackStack(this)
        val menu = nvTopPart.menu
        unCheckedAllItem(menu)
        nvTopPart.menu.findItem(R.id.nviMain).isChecked = true
    }

    /**
     * Returns true at once so the item shows as selected, but the navigation runs after a delay
     * equal to the drawer close animation constant, so the fragment change does not happen during
     * the animation.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        dlParent.closeDrawer(Gravity.START)
        // Navigate once the drawer has had time to close
        Handler().postDelayed({ ->
            when (item.getItemId()) {
                // Bonus, booking, my bookings and QR need a signed-in user; without one the
                // presenter shows the sign-in dialog.
                R.id.nviBonus -> if (mAuthorizationManager.isAuthorized()) {
                    mNavigator.addFragmentTagClearBackStackNotCopy(this, R.id.container_main, MyBonusFragment.newInstance(), "MyBonusFragment")
                } else {
                    presenter.showAlertDialog()
                }
                R.id.nviBooking -> if (mAuthorizationManager.isAuthorized()) {
                    mNavigator.startActivity(this, BookingActivity.getIntent(this))
                } else {
                    presenter.showAlertDialog()
                }
                // Public sections replace the container on a cleared back stack, each under its
                // own tag.
                R.id.nviCatalog -> mNavigator.addFragmentTagClearBackStackNotCopy(this, R.id.container_main, CatalogFragment.newInstance(), "CatalogFragment")
                R.id.nviContacts -> {
                    mNavigator.addFragmentTagClearBackStackNotCopy(this, R.id.container_main, ContactsFragment.newInstance(), "ContactsFragment")
                }
                R.id.nviMain -> gotoMain()

                R.id.nviMyBook -> if (mAuthorizationManager.isAuthorized()) {
                    mNavigator.addFragmentTagClearBackStackNotCopy(this, R.id.container_main, MyBookFragment.newInstance(), "MyBookFragment")
                } else {
                    presenter.showAlertDialog()
                }
                R.id.nviNews -> mNavigator.addFragmentTagClearBackStackNotCopy(this, R.id.container_main, AllNewsViewFragment.newInstance(), "AllNewsFragment")
                R.id.nviPortfolio -> mNavigator.addFragmentTagClearBackStackNotCopy(this, R.id.container_main, OurWorkFragment.newInstance(), "OurWorkFragment")
                R.id.nviPromotion -> mNavigator.addFragmentTagClearBackStackNotCopy(this, R.id.container_main, PromotionsListFragment.newInstance(), "PROMOTION_LIST_FRAGMENT")
                R.id.nviQr -> if (mAuthorizationManager.isAuthorized()) {
                    // The QR screen gets content built by the presenter and an empty second
                    // argument.
                    startActivity(QrActivity.getIntent(this, presenter.generateQrContent(), ""))
                } else {
                    presenter.showAlertDialog()

                }
                R.id.nviResult -> {
                    mNavigator.addFragmentTagClearBackStackNotCopy(this, R.id.container_main, ResultListFragment.newInstance(), "ResultListFragment")
                }
                // Schedule and settings open separate activities instead of fragments, so the main
                // back stack is left unchanged.
                R.id.nviSchedule -> startActivity(Intent(this, ScheduleActivity::class.java))
                R.id.nviSettings ->
                    mNavigator.startActivity(this,
                            Intent(this, SettingsActivity::class.java))
                R.id.nviStaff -> {
                    mNavigator.addFragmentTagClearBackStackNotCopy(this, R.id.container_main, WorkerListFragment.newInstance(), "MASTERS_FRAGMENT")
                }
            }
        }, Constants.AnimationConstants.closeDrawer.toLong())
        return true
    }

    override fun share() = App.share(this)


    /**
     * With anything on the back stack the hamburger is swapped for an up arrow, whose clicks go to
     * onBackPressed as set up in onCreate; with an empty stack the drawer toggle comes back.
     */
    override fun setDrawerIndicator() {
        if (supportActionBar != null && !mNavigator.isEmptyBackStack(this)) {
            mToggle?.setDrawerIndicatorEnabled(false)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        } else {
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            mToggle?.setDrawerIndicatorEnabled(true)
        }
    }

    /**
     * NEW_TASK together with CLEAR_TASK removes this task's activities and starts over from the
     * splash screen.
     */
    override fun restartApplication() {
        val intent = Intent(this, SplashActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    /**
     * Each button and a cancel all report to the presenter, which keeps it aware that the dialog
     * was closed; the positive button first starts sign-in with the current theme and language.
     */
    override fun showAlertDialog() {
        mAuthorizationDialog = DialogFactory.createAuthorizationDialogBuilder(this)
                .setNegativeButton(R.string.abort, { _, _ ->
                    presenter.cancelAlertDialog()
                }).setPositiveButton(R.string.dialog_auth_yes, { _, _ ->
                    mAuthorizationManager.startSignInActivity(this, ThemeHelper.getThemeActionBar(mContext), LocaleHelper.getLanguage(this))
                    presenter.cancelAlertDialog()
                }).create()
        mAuthorizationDialog?.show()
        mAuthorizationDialog?.setOnCancelListener {
            presenter.cancelAlertDialog()
        }
    }

    /**
     * Same flow as the authorization dialog, but the positive button opens the system wireless
     * settings.
     */
    override fun showNoInternetAlertDialog() {
        mAuthorizationDialog = DialogFactory.createNoInternetDialogBuilder(this)
                .setNegativeButton(R.string.abort, { _, _ ->
                    presenter.cancelAlertDialog()
                }).setPositiveButton(R.string.dialog_auth_yes, { _, _ ->
                    mNavigator.startActivity(this, Intent(Settings.ACTION_WIRELESS_SETTINGS))
                    presenter.cancelAlertDialog()
                }).create()
        mAuthorizationDialog?.show()
        mAuthorizationDialog?.setOnCancelListener {
            presenter.cancelAlertDialog()
        }
    }

    override fun cancelAlertDialog() {
        mAuthorizationDialog?.dismiss()
    }


    override fun startSignInActivity() {
        mAuthorizationManager.startSignInActivity(this, ThemeHelper.getThemeActionBar(this),
                LocaleHelper.getLanguage(this))
    }

    /**
     * Dismisses any dialog that is still showing so it is not left attached to the destroyed
     * window.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelAlertDialog()
    }


    override fun showConnectErrorMessage() {
    }

    /**
     * Each fragment gets its own full-width FrameLayout with a generated id, stacked in llContent
     * in list order. Its class-name string is registered with the presenter and reported again
     * when loading finishes, so the presenter can track pending loads; two fragments of the same
     * class would share one key.
     */
    override fun setFragments(list: ArrayList<BaseMainPartFragment>) {
        val llContent = llContent
        list.forEach { fragment: BaseMainPartFragment ->
            val container = FrameLayout(this)
            container.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            container.id = View.generateViewId()
            fragment.setOnFinishLoadListener({ fragment ->
                presenter.finishLoadFragment(fragment.javaClass.toString())
            })
            llContent.addView(container)
            presenter.putSwipeMap(fragment.javaClass.toString())
            supportFragmentManager.beginTransaction().add(container.id, fragment).commit()
        }
    }

    /**
     * Both methods change the spinner only when its state differs.
     */
    override fun stopRefreshingView() {
        if (srlContent.isRefreshing) srlContent.isRefreshing = false
    }

    override fun startRefreshingView() {
        if (!srlContent.isRefreshing) srlContent.isRefreshing = true
    }

    /**
     * A height of 0 leaves the header image untouched; otherwise it is shown, resized from dp to
     * pixels, and loaded with the drawable resolved from the theme's headerImage attribute.
     */
    override fun setHeaderImageHeight(imageHeaderHeight: Int) {
        if (imageHeaderHeight != 0) {
            ivHeader.visibility = View.VISIBLE
            ivHeader.layoutParams.height = ViewUtil.dpToPx(this, imageHeaderHeight).toInt()
            ivHeader.requestLayout()
            val value = TypedValue()
            theme.resolveAttribute(R.attr.headerImage, value, true)
            Glide.with(this)
                    .load(value.resourceId)
                    .into(ivHeader)
        }
    }

    companion object {
        fun getIntent(context: Context) = Intent(context, MainActivity::class.java)
    }
}
