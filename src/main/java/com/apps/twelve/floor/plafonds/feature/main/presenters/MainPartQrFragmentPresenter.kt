/*
 * Presenter for the QR part of the main screen; it only requests injection from the application
 * component and sends no view commands.
 */
package com.apps.twelve.floor.plafonds.feature.main.presenters

import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.base.BasePresenter
import com.apps.twelve.floor.plafonds.feature.main.views.MainPartQrFragmentView
import com.arellomobile.mvp.InjectViewState

@InjectViewState
class MainPartQrFragmentPresenter : BasePresenter<MainPartQrFragmentView>() {

    override fun inject() {
        App.appComponent.inject(this)
    }

}
