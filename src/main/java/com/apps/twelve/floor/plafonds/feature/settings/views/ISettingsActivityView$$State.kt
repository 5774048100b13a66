/*
 * Moxy view state for ISettingsActivityView; it only tracks attached views.
 */
package com.apps.twelve.floor.plafonds.feature.settings.views

import com.arellomobile.mvp.viewstate.MvpViewState

class `ISettingsActivityView$$State` : MvpViewState<ISettingsActivityView>(), ISettingsActivityView
