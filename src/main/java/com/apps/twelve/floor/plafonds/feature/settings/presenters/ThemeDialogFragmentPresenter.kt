/*
 * Loads the stored theme position on first attach and sends it to the dialog. selectTheme changes
 * only the value held in memory, and saveTheme writes that value to mDataManager before asking the
 * view to apply it.
 */
package com.apps.twelve.floor.plafonds.feature.settings.presenters

import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.base.BasePresenter
import com.apps.twelve.floor.plafonds.feature.settings.views.IThemeDialogFragmentView
import com.arellomobile.mvp.InjectViewState

/**
 * Positions follow ThemeHelper: 0 the base theme, then blue, green, yellow, gray, purple, red.
 * The clicked position is kept until OK saves it.
 */
@InjectViewState
class ThemeDialogFragmentPresenter : BasePresenter<IThemeDialogFragmentView>() {

    private var selectedTheme = 0

    override fun inject() {
        App.appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        selectedTheme = mDataManager.getThemeSelected()
        viewState.showSetThemeDialog(selectedTheme)
    }

    fun selectTheme(position: Int) {
        selectedTheme = position
    }

    fun saveTheme() {
        // The value is written before the view is told to restart, so it is already stored when
        // the restart begins.
        mDataManager.setThemeSelected(selectedTheme)
        viewState.showThemeApp(selectedTheme)
    }
}
