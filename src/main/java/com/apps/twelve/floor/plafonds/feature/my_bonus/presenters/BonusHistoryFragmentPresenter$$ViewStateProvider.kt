/*
 * Supplies BonusHistoryFragmentPresenter's view state: every call returns a new
 * IBonusHistoryFragmentView$$State, which queues view commands and forwards them to attached
 * views.
 */
package com.apps.twelve.floor.plafonds.feature.my_bonus.presenters

import com.apps.twelve.floor.plafonds.feature.my_bonus.views.`IBonusHistoryFragmentView$$State`
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `BonusHistoryFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `IBonusHistoryFragmentView$$State`()
}
