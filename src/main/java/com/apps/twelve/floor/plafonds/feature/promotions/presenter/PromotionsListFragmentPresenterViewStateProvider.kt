/*
 * Supplies the view state for PromotionsListFragmentPresenter. Each getViewState call returns a
 * new PromotionsListFragmentView$$State, through which setPromotions, startRefresh and stopRefresh
 * reach the fragment.
 */
package com.apps.twelve.floor.plafonds.feature.promotions.presenter

import com.apps.twelve.floor.plafonds.feature.promotions.views.`PromotionsListFragmentView$$State`
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `PromotionsListFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `PromotionsListFragmentView$$State`()
    }
}
