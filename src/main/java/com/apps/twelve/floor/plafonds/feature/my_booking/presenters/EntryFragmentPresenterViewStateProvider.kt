/*
 * Supplies the state for EntryFragmentPresenter: getViewState returns a new
 * EntryFragmentView$$State on each call, typed as MvpViewState of MvpView.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.presenters

import com.apps.twelve.floor.plafonds.feature.my_booking.views.`EntryFragmentView$$State`
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `EntryFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `EntryFragmentView$$State`()
    }
}
