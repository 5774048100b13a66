/*
 * Declares what the single-result presenter can do to its screen: show content, a list of images
 * or one image, and send analytics.
 */
package com.apps.twelve.floor.plafonds.feature.result.views

import com.apps.twelve.floor.plafonds.data.model.ResultEntity
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface ResultView : MvpView {
    fun setImage(image: String)
    fun showImages(images: ArrayList<String>)
    fun setContent(resultEntity: ResultEntity)
    /**
     * Limits sendAnalytics to a single run instead of a replay on every reattachment.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun sendAnalytics(resultEntity: ResultEntity)
}
