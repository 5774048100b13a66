/*
 * Fills the about dialog's two texts when its view is created and releases the view bindings when
 * the view is destroyed.
 */
package com.apps.twelve.floor.plafonds.feature.settings.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.feature.settings.presenters.AboutApplicationDialogPresenter
import com.apps.twelve.floor.plafonds.feature.settings.views.IAboutApplicationDialog
import com.arellomobile.mvp.MvpDialogFragment
import com.arellomobile.mvp.presenter.InjectPresenter

/**
 * The app's name, version and developer; OK closes it.
 */
class AboutApplicationDialog : MvpDialogFragment(), IAboutApplicationDialog {

    @InjectPresenter
    lateinit var presenter: AboutApplicationDialogPresenter

    lateinit var mTvAppVersion: TextView
    lateinit var mTvDevelopBy: TextView

    private var mUnbinder: Unbinder? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_about_application, container, false)
        // Both text views are lateinit, so reading them below throws unless they have been set by
        // this point.
        mUnbinder = ButterKnife.bind(this, view)
        // versionName can be null, in which case the text shows an empty version.
        val version = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName ?: ""
        mTvAppVersion.text = getString(R.string.settings_app_version, version)
        mTvDevelopBy.text = getString(R.string.settings_develop_by)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the Unbinder from onCreateView; the safe call covers a view that was never
        // created, which leaves it null.
        mUnbinder?.unbind()
    }

    fun onViewClickedOk() {
        dismiss()
    }
}
