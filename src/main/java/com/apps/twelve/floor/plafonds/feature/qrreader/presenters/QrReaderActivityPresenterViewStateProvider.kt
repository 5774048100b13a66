/*
 * Gives Moxy the view state for the QR reader presenter; each getViewState call builds a new
 * QrReaderActivityView$$State.
 */
package com.apps.twelve.floor.plafonds.feature.qrreader.presenters

import com.apps.twelve.floor.plafonds.feature.qrreader.views.`QrReaderActivityView$$State`
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `QrReaderActivityPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `QrReaderActivityView$$State`()
    }
}
