/*
 * Sends the settings activity no commands; its only work is injecting itself from App.appComponent
 * through inject().
 */
package com.apps.twelve.floor.plafonds.feature.settings.presenters

import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.base.BasePresenter
import com.apps.twelve.floor.plafonds.feature.settings.views.ISettingsActivityView
import com.arellomobile.mvp.InjectViewState

@InjectViewState
class SettingsActivityPresenter : BasePresenter<ISettingsActivityView>() {

    override fun inject() {
        App.appComponent.inject(this)
    }
}
