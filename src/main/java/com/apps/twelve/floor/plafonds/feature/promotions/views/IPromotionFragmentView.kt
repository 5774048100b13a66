/*
 * Contract for a screen that shows a single promotion passed to setContent.
 */
package com.apps.twelve.floor.plafonds.feature.promotions.views

import com.apps.twelve.floor.plafonds.data.model.PromotionEntity
import com.arellomobile.mvp.MvpView

interface IPromotionFragmentView : MvpView {
    fun setContent(promotionEntity: PromotionEntity)
}
