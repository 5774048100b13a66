/*
 * Supplies the promotions presenter with a new IMainPartPromotionsFragmentView$$State, through
 * which view commands pass.
 */
package com.apps.twelve.floor.plafonds.feature.main.presenters

import com.apps.twelve.floor.plafonds.feature.main.views.`IMainPartPromotionsFragmentView$$State`
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `MainPartPromotionsFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        // A new state object is built on every call.
        return `IMainPartPromotionsFragmentView$$State`()
    }

}
