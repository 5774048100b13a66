/*
 * Loads promotions for the main screen and hands them to the view. fetchPromotionsEntities runs
 * the data manager request on the shared schedulers and expands each response through map. It
 * collects the promotions into one list for onSuccess, or passes the failure to onError. Both
 * handlers end loading and set the fragment's visibility.
 */
package com.apps.twelve.floor.plafonds.feature.main.presenters

import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.base.BasePresenter
import com.apps.twelve.floor.plafonds.data.model.PromotionEntity
import com.apps.twelve.floor.plafonds.feature.main.views.IMainPartPromotionsFragmentView
import com.apps.twelve.floor.plafonds.utils.ThreadSchedulers
import com.arellomobile.mvp.InjectViewState
import retrofit2.Response
import rx.Observable
import timber.log.Timber

@InjectViewState
class MainPartPromotionsFragmentPresenter : BasePresenter<IMainPartPromotionsFragmentView>() {

    override fun inject() {
        App.appComponent.inject(this)
    }

    fun fetchPromotionsEntities() {
        // take counts single promotions after expansion, so with a remote-config cap of 5 and 8
        // returned, the list holds the first 5.
        val subscription = mDataManager.fetchPromotions()
                .compose(ThreadSchedulers.applySchedulers())
                .concatMap { this.map(it) }
                .take(remoteConfig.promotionsModule.scrollCellCountOnMainScreen)
                .toList()
                .subscribe(this::onSuccess, this::onError)
        // Registered with the base presenter so the request can be cancelled later.
        addToUnsubscription(subscription)
    }

    // A non-200 response yields no promotions
    private fun map(promotions: Response<List<PromotionEntity>>): Observable<PromotionEntity> {
        return if (promotions.code() != 200)
            Observable.empty()
        else
            Observable.from(promotions.body())
    }

    private fun onSuccess(promotions: List<PromotionEntity>) {
        viewState.finishLoading()
        viewState.setPromotions(promotions)
        // An empty list, including one from a non-200 response, hides the fragment.
        viewState.setVisibilityFragment(promotions.isNotEmpty())
    }

    private fun onError(throwable: Throwable) {
        Timber.e(throwable)
        viewState.finishLoading()
        viewState.setVisibilityFragment(false)
    }

}
