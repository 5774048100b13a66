/*
 * Supplies the Moxy view state for ReviewActivityPresenter: getViewState returns a new
 * IReviewActivityView$$State, which holds view commands for views that attach later.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.presenters

import com.apps.twelve.floor.plafonds.feature.my_booking.views.`IReviewActivityView$$State`
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `ReviewActivityPresenter$$ViewStateProvider` : ViewStateProvider() {


    override fun getViewState(): MvpViewState<out MvpView> {
        return `IReviewActivityView$$State`()
    }


}
