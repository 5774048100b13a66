/*
 * Supplies the splash presenter's view state: each getViewState call returns a new
 * ISplashActivityView$$State that records commands for the splash view.
 */
package com.apps.twelve.floor.plafonds.feature.splash.presenters

import com.apps.twelve.floor.plafonds.feature.splash.views.`ISplashActivityView$$State`
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `SplashActivityPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ISplashActivityView$$State`()

}
