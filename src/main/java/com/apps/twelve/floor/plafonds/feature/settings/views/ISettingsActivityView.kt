package com.apps.twelve.floor.plafonds.feature.settings.views

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

/**
 * The settings screen's activity; its content is SettingsFragment, so the view has no commands.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface ISettingsActivityView : MvpView
