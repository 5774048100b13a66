/*
 * Declares the calls a presenter can make on the main screen. Each call is tagged with a Moxy
 * strategy, and the strategy decides whether the call is kept and replayed to a view that attaches
 * later. IMainActivityView$$State implements this interface, recording each call and forwarding
 * it.
 */
package com.apps.twelve.floor.plafonds.feature.main.views

import com.apps.twelve.floor.plafonds.data.remote_config.RemoteConfig
import com.apps.twelve.floor.plafonds.feature.main.base.BaseMainPartFragment
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

/**
 * Methods without their own annotation, such as setBonusCount or restartApplication, fall back to
 * this strategy, so the latest call of each is kept for replay.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface IMainActivityView : MvpView{
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showFloatingButton()
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideFloatingButton()
    @StateStrategyType(SkipStrategy::class)
    fun share()
    fun setDrawerIndicator()
    @StateStrategyType(SkipStrategy::class)
    fun setItemInMenu(id:Int)
    fun setBonusCount(integer: Int)
    fun setBasketCount(integer: Int)
    fun setNavigator(remoteConfig: RemoteConfig)
    @StateStrategyType(SkipStrategy::class)
    fun showConnectErrorMessage()
    @StateStrategyType(SkipStrategy::class)
    fun showWrongMessage()
    @StateStrategyType(SkipStrategy::class)
    fun logoutUser()
    /**
     * Show and cancel are separate command kinds, so both can sit in the queue; after show,
     * cancel, show, the queue holds cancel then show, and a newly attached view ends with the
     * dialog open.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showAlertDialog()
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun cancelAlertDialog()
    @StateStrategyType(SkipStrategy::class)
    fun startSignInActivity()
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showNoInternetAlertDialog()
    fun stopRefreshingView()
    fun startRefreshingView()
    fun setHeaderImageHeight(imageHeaderHeight: Int)
    fun setFragments(list: ArrayList<BaseMainPartFragment>)

    fun restartApplication()
}
