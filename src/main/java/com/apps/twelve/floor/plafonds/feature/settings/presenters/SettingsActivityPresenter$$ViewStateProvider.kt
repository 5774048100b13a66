/*
 * Supplies Moxy with the view state for SettingsActivityPresenter; ISettingsActivityView has no
 * commands, so the state only tracks attached views.
 */
package com.apps.twelve.floor.plafonds.feature.settings.presenters

import com.apps.twelve.floor.plafonds.feature.settings.views.`ISettingsActivityView$$State`
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `SettingsActivityPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ISettingsActivityView$$State`()
}
