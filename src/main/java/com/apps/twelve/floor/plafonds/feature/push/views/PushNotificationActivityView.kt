/*
 * Declares the commands a push-notification screen's presenter can issue: show one news item,
 * promotion or last booking, hide the progress indicator, or close the screen.
 */
package com.apps.twelve.floor.plafonds.feature.push.views

import com.apps.twelve.floor.plafonds.data.model.NewsEntity
import com.apps.twelve.floor.plafonds.data.model.PromotionEntity
import com.apps.twelve.floor.plafonds.data.model.booking.LastBookingEntity
import com.arellomobile.mvp.MvpView


interface PushNotificationActivityView : MvpView {

    fun showNews(newsEntity: NewsEntity)

    fun showPromotion(promotionEntity: PromotionEntity)

    fun showEntryService(lastBookingEntity: LastBookingEntity)

    fun hideProgress()

    fun finishActivity()
}
