/*
 * Backs the settings screen: on first attach it opens the profile for authorized users, turns the
 * stored language code into a picker position and a picked name into a code, and forwards dialog
 * show and close requests to the view state.
 */
package com.apps.twelve.floor.plafonds.feature.settings.presenters

import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.base.BasePresenter
import com.apps.twelve.floor.plafonds.feature.settings.views.ISettingsFragmentView
import com.arellomobile.mvp.InjectViewState

@InjectViewState
class SettingsFragmentPresenter : BasePresenter<ISettingsFragmentView>() {

    override fun inject() {
        App.appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        if (mAuthorizationManager.isAuthorized) viewState.openUserProfileFragment()
    }

    /**
     * Positions follow the order en, ru, uk, so a stored "ru" gives 1 and any unrecognized code
     * falls back to 0.
     */
    fun getLanguagePosition(): Int =
            when (mDataManager.selectedLanguage) {
                "ru" -> 1
                "uk" -> 2
                else -> 0
            }

    fun saveLanguage(mSelectedLanguage: String) {
        // An unmatched name saves "uk", not "en", so reading back after an unknown name gives
        // position 2.
        val selectedLanguage = when (mSelectedLanguage) {
            "Русский" -> "ru"
            "Українська" -> "uk"
            "English" -> "en"
            else -> "uk"
        }
        mDataManager.selectedLanguage = selectedLanguage
    }

    fun showChangeLanguageDialog(){
        viewState.showChangeLanguageDialog()
    }

    fun closeChangeLanguageDialog(){
        viewState.closeChangeLanguageDialog()
    }
}
