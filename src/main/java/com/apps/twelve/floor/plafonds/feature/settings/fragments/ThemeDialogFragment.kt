/*
 * Shows seven radio buttons for the app themes and passes the user's choice to
 * ThemeDialogFragmentPresenter, which Moxy injects and keeps. On first attach the presenter checks
 * the stored theme through showSetThemeDialog. Each click checks the clicked button here and
 * records its index in the presenter. OK makes the presenter store that index and call back
 * showThemeApp, so the order of radioButtons decides which position each button saves.
 */
package com.apps.twelve.floor.plafonds.feature.settings.fragments

import android.os.Bundle
import android.support.v7.widget.AppCompatRadioButton
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.base.Navigator
import com.apps.twelve.floor.plafonds.feature.settings.presenters.ThemeDialogFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.settings.views.IThemeDialogFragmentView
import com.arellomobile.mvp.MvpDialogFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import javax.inject.Inject

/**
 * The theme choice: the saved theme is checked, a tap keeps the clicked one, OK saves it and
 * restarts the app in it, Cancel closes.
 */
class ThemeDialogFragment : MvpDialogFragment(), IThemeDialogFragmentView {

    @InjectPresenter
    lateinit var presenter: ThemeDialogFragmentPresenter

    @Inject
    lateinit var mNavigator: Navigator

    lateinit var mRadioButtonBase: AppCompatRadioButton
    lateinit var mRadioButtonBlue: AppCompatRadioButton
    lateinit var mRadioButtonGreen: AppCompatRadioButton
    lateinit var mRadioButtonYellow: AppCompatRadioButton
    lateinit var mRadioButtonGray: AppCompatRadioButton
    lateinit var mRadioButtonPurple: AppCompatRadioButton
    lateinit var mRadioButtonRed: AppCompatRadioButton
    lateinit var mTextViewOk: TextView
    lateinit var mTextViewCancel: TextView

    private var mUnbinder: Unbinder? = null

    /**
     * Rebuilt on every read; index i is theme position i, so reordering this list changes which
     * theme each button saves.
     */
    private val radioButtons
        get() = listOf(mRadioButtonBase, mRadioButtonBlue, mRadioButtonGreen, mRadioButtonYellow,
                mRadioButtonGray, mRadioButtonPurple, mRadioButtonRed)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_theme, container, false)
        // The Unbinder is kept so onDestroyView can release the bound views.
        mUnbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mUnbinder?.unbind()
    }

    override fun showSetThemeDialog(position: Int) {
        // Checks only the button at position and clears the rest; a position outside 0..6 leaves
        // no button checked.
        radioButtons.forEachIndexed { i, button -> button.isChecked = i == position }
    }

    override fun showThemeApp(positionTheme: Int) {
        dismiss()
        App.restartApp(activity)
    }

    fun onViewClicked(view: View) {
        // indexOf gives -1 for a view not in the list, which then clears every button and is
        // recorded as the selection.
        val position = radioButtons.indexOf(view)
        showSetThemeDialog(position)
        presenter.selectTheme(position)
    }

    fun onViewClickedOk() {
        presenter.saveTheme()
    }

    fun onViewClickedCancel() {
        // Nothing is stored, because the clicked position lived only in the presenter.
        dismiss()
    }
}
