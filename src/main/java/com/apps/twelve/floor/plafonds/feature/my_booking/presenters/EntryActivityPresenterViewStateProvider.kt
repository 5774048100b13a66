/*
 * Supplies the state for EntryActivityPresenter: getViewState returns a new
 * EntryActivityView$$State on each call, typed as MvpViewState of MvpView.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.presenters

import com.apps.twelve.floor.plafonds.feature.my_booking.views.`EntryActivityView$$State`
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `EntryActivityPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
      return `EntryActivityView$$State`()
    }
}
