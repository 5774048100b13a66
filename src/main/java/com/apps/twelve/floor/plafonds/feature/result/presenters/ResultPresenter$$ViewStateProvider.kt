/*
 * Supplies a new ResultView$$State whenever getViewState is called, so each ResultPresenter gets
 * its own command-queuing view state.
 */
package com.apps.twelve.floor.plafonds.feature.result.presenters

import com.apps.twelve.floor.plafonds.feature.result.views.`ResultView$$State`
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `ResultPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ResultView$$State`()
}
