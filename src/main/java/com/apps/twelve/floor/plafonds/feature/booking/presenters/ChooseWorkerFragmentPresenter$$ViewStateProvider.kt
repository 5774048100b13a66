/*
 * Gives Moxy a new ChooseWorkerFragmentView$$State on each call; that state holds the presenter's
 * view commands for attached views.
 */
package com.apps.twelve.floor.plafonds.feature.booking.presenters

import com.apps.twelve.floor.plafonds.feature.booking.views.`ChooseWorkerFragmentView$$State`
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ChooseWorkerFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ChooseWorkerFragmentView$$State`()
}
