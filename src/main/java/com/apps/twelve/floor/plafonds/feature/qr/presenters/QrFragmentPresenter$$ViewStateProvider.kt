/*
 * Gives the MVP library a new QrFragmentView$$State object on every call. That object is used as
 * the view state for QrFragmentPresenter.
 */
package com.apps.twelve.floor.plafonds.feature.qr.presenters

import com.apps.twelve.floor.plafonds.feature.qr.views.`QrFragmentView$$State`
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `QrFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `QrFragmentView$$State`()
    }
}
