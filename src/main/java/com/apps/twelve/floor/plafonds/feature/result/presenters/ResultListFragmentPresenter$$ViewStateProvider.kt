/*
 * Supplies a new ResultListFragmentView$$State whenever getViewState is called, so each
 * ResultListFragmentPresenter gets its own command-queuing view state.
 */
package com.apps.twelve.floor.plafonds.feature.result.presenters

import com.apps.twelve.floor.plafonds.feature.result.views.`ResultListFragmentView$$State`
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `ResultListFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ResultListFragmentView$$State`()
}
