/*
 * Lists the calls a presenter makes on the review screen. The interface annotation puts every
 * method under AddToEndSingleStrategy, so the latest call of each kind is replayed to a newly
 * attached view.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.views

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface IReviewActivityView: MvpView {
    fun finish()
    fun addImageToList(photoReviewEntity: String)
    fun startAnimation()
    fun stopAnimation()
    fun showMessage(title: String, message: String)
    fun setRecyclerView()
}
