/*
 * The splash screen's view contract. Commands default to AddToEndSingleStrategy. afterSplash
 * overrides this with SkipStrategy, so it is never replayed to views that attach later.
 */
package com.apps.twelve.floor.plafonds.feature.splash.views

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface ISplashActivityView : MvpView {

    fun showButtonBookingAndIcon()

    fun startMainActivity()

    @StateStrategyType(value = SkipStrategy::class)
    fun afterSplash()

}
