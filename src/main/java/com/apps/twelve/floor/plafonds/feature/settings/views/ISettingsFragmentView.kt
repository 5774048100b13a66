/*
 * Declares the settings screen's view calls. The interface-level AddToEndSingleStrategy applies to
 * both dialog methods, while openUserProfileFragment overrides it with SkipStrategy so it is never
 * replayed.
 */
package com.apps.twelve.floor.plafonds.feature.settings.views

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ISettingsFragmentView : MvpView {

    @StateStrategyType(SkipStrategy::class)
    fun openUserProfileFragment()

    fun showChangeLanguageDialog()

    fun closeChangeLanguageDialog()

}
