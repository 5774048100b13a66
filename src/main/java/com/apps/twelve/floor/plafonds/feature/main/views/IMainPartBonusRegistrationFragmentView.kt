/*
 * Declares the presenter calls for the bonus registration part of the main screen, on top of
 * BaseMainPartMainView. These calls default to AddToEndSingleStrategy, so the latest of each is
 * replayed.
 */
package com.apps.twelve.floor.plafonds.feature.main.views

import com.apps.twelve.floor.plafonds.feature.main.base.BaseMainPartMainView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface IMainPartBonusRegistrationFragmentView:BaseMainPartMainView{
    fun setBonusTextVisibility(visibility: Boolean)
    fun showCardRegistration()
    fun setBonusCount(bonusCount: String)
    fun setUserAvatar(url: String)
    fun setBonusCardConfig()
}
