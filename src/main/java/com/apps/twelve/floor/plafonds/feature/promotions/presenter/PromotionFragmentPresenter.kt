/*
 * Presenter for the single promotion screen. Beyond the base class, it only passes itself to the
 * app component for injection.
 */
package com.apps.twelve.floor.plafonds.feature.promotions.presenter

import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.base.BasePresenter
import com.apps.twelve.floor.plafonds.feature.promotions.views.IPromotionFragmentView
import com.arellomobile.mvp.InjectViewState

@InjectViewState
class PromotionFragmentPresenter : BasePresenter<IPromotionFragmentView>() {

    override fun inject() {
        App.appComponent.inject(this)
    }

}
