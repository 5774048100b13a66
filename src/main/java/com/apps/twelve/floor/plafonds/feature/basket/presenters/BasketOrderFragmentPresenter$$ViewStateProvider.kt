/*
 * Supplies the Moxy view state for BasketOrderFragmentPresenter by building a
 * BasketOrderFragmentView$$State.
 */
package com.apps.twelve.floor.plafonds.feature.basket.presenters

import com.apps.twelve.floor.plafonds.feature.my_booking.views.`BasketOrderFragmentView$$State`
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `BasketOrderFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Returns a new state object on every call rather than a cached one.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BasketOrderFragmentView$$State`()
    }
}
