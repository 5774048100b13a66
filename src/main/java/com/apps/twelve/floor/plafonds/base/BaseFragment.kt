/*
 * Base class for the app's fragments. onCreate injects dependencies, and onCreateView inflates the
 * subclass's layout, binds its views and builds the sign-in prompt dialog. onDestroyView releases
 * the view bindings. When the host is MainActivity, each new view also expands the app bar. The
 * banner and dialog helpers go through the host activity, so they need the fragment to be
 * attached.
 */
package com.apps.twelve.floor.plafonds.base

import android.content.Context
import android.os.Bundle
import android.support.annotation.StringRes
import android.support.design.widget.AppBarLayout
import android.support.v7.app.AlertDialog
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import butterknife.ButterKnife
import butterknife.Unbinder

import com.apps.twelve.floor.authorization.AuthorizationManager
import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.data.local.LocaleHelper
import com.apps.twelve.floor.plafonds.feature.main.activities.MainActivity
import com.apps.twelve.floor.plafonds.utils.DialogFactory
import com.apps.twelve.floor.plafonds.utils.theme.ThemeHelper
import com.arellomobile.mvp.MvpAppCompatFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.tapadoo.alerter.Alerter

import javax.inject.Inject

abstract class BaseFragment : MvpAppCompatFragment() {

    /**
     * Unbinder from the latest onCreateView; it is released in onDestroyView so bindings do not
     * outlive the view.
     */
    private var mUnbinder: Unbinder? = null

    /**
     * Assigned in onCreateView and rebuilt for each new view; using it before the first view is
     * created throws.
     */
    protected lateinit var authorizationDialog: AlertDialog

    @Inject
    lateinit var mContext: Context

    @Inject
    lateinit var mAuthorizationManager: AuthorizationManager

    @Inject
    lateinit var mNavigator: Navigator

    @Inject
    lateinit var analytics: FirebaseAnalytics

    /**
     * Layout resource that subclasses supply. It is inflated with attachToRoot false because the
     * fragment manager attaches the returned view.
     */
    protected abstract val layoutId: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before onCreateView, so mAuthorizationManager is ready when the dialog's
        // buttons are pressed.
        App.appComponent.inject(this)
    }

    /** Support library 28's Fragment has no requireView(): the view, once it is created. */
    fun requireView(): View = view!!

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(layoutId, container, false)
        mUnbinder = ButterKnife.bind(this, view)

        // Only MainActivity is known to contain R.id.appBar. It is expanded without animation, so
        // each new screen opens with the toolbar fully shown.
        if (activity is MainActivity) {
            (activity!!.findViewById(R.id.appBar) as AppBarLayout).setExpanded(true, false)
        }

        authorizationDialog = initAuthorizationDialog()

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mUnbinder?.unbind()
    }

    /**
     * activity!! throws if the fragment is detached. The banner stays for 3000 ms.
     */
    protected fun showAlertMessage(title: String, message: String) {
        val colorAttribute = TypedValue()
        activity!!.theme.resolveAttribute(R.attr.colorAccent, colorAttribute, true)

        Alerter.create(activity!!)
                .setDuration(3000)
                .setTitle(title)
                .setText(message)
                .setBackgroundColor(colorAttribute.resourceId)
                .setOnClickListener {  }
                .show()
    }

    protected fun showLongAlertMessage(title: String, message: String) {
        val colorAttribute = TypedValue()
        activity!!.theme.resolveAttribute(R.attr.colorAccent, colorAttribute, true)

        Alerter.create(activity!!)
                .setTitle(title)
                .setText(message)
                .enableInfiniteDuration(true)
                .enableSwipeToDismiss()
                .setBackgroundColor(colorAttribute.resourceId)
                .setOnClickListener {  }
                .show()
    }

    /**
     * The positive button starts the sign-in activity, passing the host's action-bar theme and
     * current language, then dismisses. The negative button only dismisses.
     */
    private fun initAuthorizationDialog(): AlertDialog {
        return DialogFactory.createAuthorizationDialogBuilder(activity)
                .setNegativeButton(R.string.abort) { dialogInterface, _ -> dialogInterface.dismiss() }
                .setPositiveButton(R.string.dialog_auth_yes) { dialogInterface, _ ->
                    mAuthorizationManager.startSignInActivity(activity,
                            ThemeHelper.getThemeActionBar(activity!!),
                            LocaleHelper.getLanguage(activity))
                    dialogInterface.dismiss()
                }
                .create()

    }

    protected fun showToastMessage(message: String) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show()
    }

    protected fun showToastMessage(@StringRes id: Int) {
        Toast.makeText(mContext, id, Toast.LENGTH_SHORT).show()
    }
}
