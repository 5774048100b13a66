/*
 * Loads promotions and passes them to the list view. On first attach it starts a fetch and posts
 * an RxBus event selecting the promotions menu item. The fragment's pull-to-refresh calls
 * fetchPromotions again. The request runs through ThreadSchedulers, and its subscription goes to
 * addToUnsubscription. Both success and error stop the spinner.
 */
package com.apps.twelve.floor.plafonds.feature.promotions.presenter

import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.base.BasePresenter
import com.apps.twelve.floor.plafonds.data.model.PromotionEntity
import com.apps.twelve.floor.plafonds.feature.promotions.views.PromotionsListFragmentView
import com.apps.twelve.floor.plafonds.utils.RxBus
import com.apps.twelve.floor.plafonds.utils.RxBusHelper
import com.apps.twelve.floor.plafonds.utils.ThreadSchedulers
import com.arellomobile.mvp.InjectViewState

import retrofit2.Response

import timber.log.Timber

@InjectViewState
class PromotionsListFragmentPresenter : BasePresenter<PromotionsListFragmentView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        fetchPromotions()
        RxBus.post(RxBusHelper.SetItemInMenu(R.id.nviPromotion))

    }

    override fun inject() {
        App.appComponent.inject(this)
    }

    fun fetchPromotions() {

        val subscription = mDataManager.fetchPromotions()
                .compose(ThreadSchedulers.applySchedulers())
                .subscribe(
                        { onSuccess(it) },
                        { onError(it) })
        addToUnsubscription(subscription)
    }

    private fun onSuccess(response: Response<List<PromotionEntity>>) {
        viewState.stopRefresh()
        // Only status 200 updates the list; for any other code, such as 404, the spinner stops and
        // the previous list stays.
        if (response.code() == 200) {
            viewState.setPromotions(response.body()!!)
        }
    }

    private fun onError(t: Throwable) {
        viewState.stopRefresh()
        // The failure is only logged, and the list keeps its previous content.
        Timber.e(t)
    }
}
