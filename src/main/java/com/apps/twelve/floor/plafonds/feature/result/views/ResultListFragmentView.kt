/*
 * Declares the calls the list presenter makes on its screen: showing results, setting the title,
 * and starting and stopping the swipe indicator around a fetch.
 */
package com.apps.twelve.floor.plafonds.feature.result.views

import com.apps.twelve.floor.plafonds.data.model.ResultEntity
import com.arellomobile.mvp.MvpView

interface ResultListFragmentView : MvpView {
    fun setList(results: List<ResultEntity>)
    fun startSwipe()
    fun stopSwipe()
    fun setTitle()
}
