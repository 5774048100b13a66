/*
 * Presenter for EntryActivityView. It only pulls its dependencies from App.appComponent in
 * inject() and adds nothing else to BasePresenter.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.presenters

import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.base.BasePresenter
import com.apps.twelve.floor.plafonds.feature.my_booking.views.EntryActivityView
import com.arellomobile.mvp.InjectViewState

@InjectViewState
class EntryActivityPresenter : BasePresenter<EntryActivityView>() {

    override fun inject() {
        App.appComponent.inject(this)
    }


}
