/*
 * Supplies the MVP framework with a new MainPartContactsView$$State for the contacts presenter, so
 * commands to its view pass through that state.
 */
package com.apps.twelve.floor.plafonds.feature.main.presenters

import com.apps.twelve.floor.plafonds.feature.main.views.`MainPartContactsView$$State`
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `MainPartContactsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MainPartContactsView$$State`()
    }
}
