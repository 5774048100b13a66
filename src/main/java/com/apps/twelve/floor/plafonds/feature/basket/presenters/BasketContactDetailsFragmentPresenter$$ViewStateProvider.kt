/*
 * Supplies the Moxy view state for BasketContactDetailsFragmentPresenter by building a
 * BasketContactDetailsFragmentView$$State.
 */
package com.apps.twelve.floor.plafonds.feature.basket.presenters

import com.apps.twelve.floor.plafonds.feature.my_booking.views.`BasketContactDetailsFragmentView$$State`
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `BasketContactDetailsFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Returns a new state object on every call rather than a cached one.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BasketContactDetailsFragmentView$$State`()
    }
}
