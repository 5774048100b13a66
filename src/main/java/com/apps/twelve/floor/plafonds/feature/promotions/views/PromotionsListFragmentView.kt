/*
 * Contract for a promotions list screen: receive the list, then show or hide a refresh indicator.
 */
package com.apps.twelve.floor.plafonds.feature.promotions.views

import com.apps.twelve.floor.plafonds.data.model.PromotionEntity
import com.arellomobile.mvp.MvpView

interface PromotionsListFragmentView : MvpView {
    fun setPromotions(promotionEntities: List<PromotionEntity>)
    fun startRefresh()
    fun stopRefresh()
}
