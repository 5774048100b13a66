/*
 * Gives the MVP library a new QrActivityView$$State object on every call. That object is used as
 * the view state for QrActivityPresenter.
 */
package com.apps.twelve.floor.plafonds.feature.qr.presenters

import com.apps.twelve.floor.plafonds.feature.qr.views.`QrActivityView$$State`
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `QrActivityPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `QrActivityView$$State`()
    }
}
