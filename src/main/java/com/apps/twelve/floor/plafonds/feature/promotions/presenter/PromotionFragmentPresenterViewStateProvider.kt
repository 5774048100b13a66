/*
 * Supplies the view state for PromotionFragmentPresenter, and each getViewState call returns a new
 * IPromotionFragmentView$$State instance.
 */
package com.apps.twelve.floor.plafonds.feature.promotions.presenter

import com.apps.twelve.floor.plafonds.feature.promotions.views.`IPromotionFragmentView$$State`
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `PromotionFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `IPromotionFragmentView$$State`()
    }
}
