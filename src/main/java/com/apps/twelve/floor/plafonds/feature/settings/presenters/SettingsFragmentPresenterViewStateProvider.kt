/*
 * Gives Moxy a new ISettingsFragmentView$$State for the settings presenter on each call; that
 * state records view commands and replays them to views that attach again.
 */
package com.apps.twelve.floor.plafonds.feature.settings.presenters

import com.apps.twelve.floor.plafonds.feature.settings.views.`ISettingsFragmentView$$State`
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `SettingsFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `ISettingsFragmentView$$State`()
    }

}
