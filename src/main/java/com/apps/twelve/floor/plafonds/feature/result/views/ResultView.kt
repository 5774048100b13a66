package com.apps.twelve.floor.plafonds.feature.result.views

import com.apps.twelve.floor.plafonds.data.model.ResultEntity
import com.arellomobile.mvp.MvpView

/**
 * ResultPresenter always follows setContent with sendAnalytics for the same entity.
 */
interface ResultView : MvpView {
    fun setImage(image: String)
    fun showImages(images: ArrayList<String>)
    fun setContent(resultEntity: ResultEntity)
    fun sendAnalytics(resultEntity: ResultEntity)
}
