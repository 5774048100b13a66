/*
 * Presenter for QrActivityView with no behaviour of its own. inject passes it to the app-wide
 * component for dependency injection.
 */
package com.apps.twelve.floor.plafonds.feature.qr.presenters

import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.base.BasePresenter
import com.apps.twelve.floor.plafonds.feature.qr.views.QrActivityView
import com.arellomobile.mvp.InjectViewState

@InjectViewState
class QrActivityPresenter : BasePresenter<QrActivityView>() {

    override fun inject() {
        App.appComponent.inject(this)
    }
}
