/*
 * Gives Moxy a new ChooseServiceFragmentView$$State on each call; that state holds the presenter's
 * view commands for the attached views.
 */
package com.apps.twelve.floor.plafonds.feature.booking.presenters

import com.apps.twelve.floor.plafonds.feature.booking.views.`ChooseServiceFragmentView$$State`
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ChooseServiceFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ChooseServiceFragmentView$$State`()
}
