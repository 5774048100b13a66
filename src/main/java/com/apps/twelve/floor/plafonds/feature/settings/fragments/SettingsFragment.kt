/*
 * Builds the settings screen: each row opens a nested screen in the settings container, an
 * external web page, or a dialog. Tapping the language entry goes through the presenter, which
 * calls back into showChangeLanguageDialog and closeChangeLanguageDialog. Those two methods share
 * the dialog and the pending selection held in fields. The dialog is also dismissed when the view
 * is destroyed. Choosing OK saves the language through the presenter and then restarts the app.
 */
package com.apps.twelve.floor.plafonds.feature.settings.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.apps.twelve.floor.authorization.AuthorizationManager
import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.base.BaseFragment
import com.apps.twelve.floor.plafonds.data.local.LocaleHelper
import com.apps.twelve.floor.plafonds.feature.settings.presenters.SettingsFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.settings.views.ISettingsFragmentView
import com.apps.twelve.floor.plafonds.utils.DialogFactory
import com.arellomobile.mvp.presenter.InjectPresenter

class SettingsFragment : BaseFragment(), ISettingsFragmentView {

    @InjectPresenter
    lateinit var presenter: SettingsFragmentPresenter

    override val layoutId = R.layout.fragment_settings

    /**
     * Kept so that closeChangeLanguageDialog and onDestroyView can dismiss it; it stays null until
     * the dialog is first shown.
     */
    private var mChangeLanguageDialog: AlertDialog? = null
    /**
     * Holds the choice between item taps and OK. It is seeded with the current language, so OK
     * with no tap saves the language unchanged.
     */
    private var mSelectedLanguage: String? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        // Only the row's visibility changes, so its click listener stays set but cannot be reached
        // while the row is gone.
        if (!mAuthorizationManager.isAuthorized) {
            view.findViewById<RelativeLayout>(R.id.rlNotifications).visibility = View.GONE
        }
    }

    /**
     * The view!! calls need the fragment's view to exist already, which is why this runs from
     * onViewCreated; called earlier, they would throw.
     */
    private fun setListeners() {
        view!!.findViewById<RelativeLayout>(R.id.rlNotifications).setOnClickListener { editNotifications() }
        view!!.findViewById<RelativeLayout>(R.id.rlProblem).setOnClickListener { problems() }
        view!!.findViewById<RelativeLayout>(R.id.rlPartners).setOnClickListener { showPartners() }
        view!!.findViewById<RelativeLayout>(R.id.rlTermOfService).setOnClickListener { onRlTermOfServiceClicked() }
        view!!.findViewById<RelativeLayout>(R.id.rlPrivacyPolicy).setOnClickListener { onRlPrivacyPolicyClicked() }
        view!!.findViewById<RelativeLayout>(R.id.rlAboutApplication).setOnClickListener { showAboutAppDialog() }
        // The language entry does not build its dialog here; it asks the presenter, which decides
        // when to call back into showChangeLanguageDialog.
        view!!.findViewById<TextView>(R.id.tvLanguage).setOnClickListener { presenter.showChangeLanguageDialog() }
        view!!.findViewById<RelativeLayout>(R.id.rlTheme).setOnClickListener { changeTheme() }
    }

    private fun changeTheme() {
        val dialogChangeTheme = ThemeDialogFragment()
        // The dialog is shown on the activity's fragment manager with an empty tag, and it is made
        // non-cancelable so it has to be closed from inside.
        dialogChangeTheme.show(activity!!.fragmentManager, "")
        dialogChangeTheme.isCancelable = false
    }

    override fun openUserProfileFragment() {
        // Nests the profile screen supplied by AuthorizationManager into container_info_user,
        // passing it the settings container id and the current language.
        mNavigator.addChildFragmentBackStack(this, R.id.container_info_user, AuthorizationManager.getInstance().openUserProfileFragment(R.id.container_settings, LocaleHelper.getLanguage(mContext)))
    }

    private fun editNotifications() {
        // Pushes the screen onto the back stack in container_settings. The cast and !! throw if
        // the fragment is detached or its activity is not an AppCompatActivity.
        mNavigator.addFragmentBackStack((activity as AppCompatActivity?)!!, R.id.container_settings, NotificationSettingsFragment.newInstance())
    }

    private fun problems() {
        mNavigator.addFragmentBackStack((activity as AppCompatActivity?)!!, R.id.container_settings, ReportProblemFragment.newInstance())
    }

    private fun showPartners() {
        mNavigator.addFragmentBackStack((activity as AppCompatActivity?)!!, R.id.container_settings, PartnersFragment.newInstance())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The ?. makes this a no-op when the language dialog was never shown.
        mChangeLanguageDialog?.dismiss()
    }

    override fun showChangeLanguageDialog() {
        val languages = resources.getStringArray(R.array.dialog_language)
        // The presenter's position indexes the string array; for example, position 1 preselects
        // languages[1] and seeds mSelectedLanguage with it. A position outside the array throws.
        mSelectedLanguage = languages[presenter.getLanguagePosition()]
        mChangeLanguageDialog = DialogFactory.createAlertDialogBuilder(context, getString(R.string.dialog_title_select_language))
                .setSingleChoiceItems(languages, presenter.getLanguagePosition()) { _, which -> mSelectedLanguage = languages[which] }
                .setPositiveButton(R.string.btn_ok) { _, _ ->
                    presenter.saveLanguage(mSelectedLanguage!!)
                    // context!! throws if the fragment has been detached by the time OK is
                    // pressed.
                    App.restartApp(context!!)
                }
                .setNegativeButton(R.string.btn_cancel) { _, _ -> presenter.closeChangeLanguageDialog() }
                .setCancelable(false)
                .create()
        // Cancelling is routed through the presenter, the same as the negative button, so both
        // close the dialog by the same path.
        mChangeLanguageDialog!!.setOnCancelListener { presenter.closeChangeLanguageDialog() }
        mChangeLanguageDialog!!.show()
    }

    override fun closeChangeLanguageDialog() {
        mChangeLanguageDialog?.dismiss()
    }

    private fun onRlTermOfServiceClicked() {
        // Hands the page address to whichever installed app handles ACTION_VIEW.
        Intent(Intent.ACTION_VIEW).run {
            data = Uri.parse("https://studio.example/terms_of_use.php?a=SalonTestServer")
            startActivity(this)
        }
    }

    private fun onRlPrivacyPolicyClicked() {
        Intent(Intent.ACTION_VIEW).run {
            data = Uri.parse("http://studio.example/privacy_policy.html")
            startActivity(this)
        }
    }

    private fun showAboutAppDialog() {
        AboutApplicationDialog().show(activity!!.fragmentManager,"")
    }

    companion object {
        fun newInstance(): SettingsFragment {
            // The arguments bundle is empty; it only gives the fragment a non-null arguments
            // object.
            return SettingsFragment().apply {
                arguments = Bundle()
            }
        }
    }
}
