/*
 * Shares a promotion through a dynamic link built from its id, title, HTML-stripped description
 * and image, then logs the share to analytics.
 */
package com.apps.twelve.floor.plafonds.utils

import android.content.Context
import android.text.Html

import com.apps.twelve.floor.plafonds.data.model.PromotionEntity
import com.apps.twelve.floor.plafonds.utils.dynamic_link.DynamicLinkCreator
import com.apps.twelve.floor.plafonds.utils.theme.AnalyticsFactory

object ShareFactory {

    fun sharePromotion(promotionEntity: PromotionEntity, context: Context) {
        // fromHtml strips the description's markup so shareLink receives plain text.
        DynamicLinkCreator.shareLink(
            context,
            DynamicLinkCreator.ParamsCreator.createParamsPromotions(promotionEntity.id),
            promotionEntity.title,
            Html.fromHtml(promotionEntity.description).toString(),
            promotionEntity.image
        )
        // The id is logged as a string alongside the title.
        AnalyticsFactory.sharePromotion(promotionEntity.id.toString(), promotionEntity.title)
    }
}
