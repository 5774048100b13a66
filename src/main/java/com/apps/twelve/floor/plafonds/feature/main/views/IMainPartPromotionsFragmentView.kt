/*
 * Contract for the promotions part of the main screen: it receives a promotions list on top of the
 * base main-part calls.
 */
package com.apps.twelve.floor.plafonds.feature.main.views

import com.apps.twelve.floor.plafonds.data.model.PromotionEntity
import com.apps.twelve.floor.plafonds.feature.main.base.BaseMainPartMainView

interface IMainPartPromotionsFragmentView : BaseMainPartMainView {
    fun setPromotions(promotions: List<PromotionEntity>)
}
