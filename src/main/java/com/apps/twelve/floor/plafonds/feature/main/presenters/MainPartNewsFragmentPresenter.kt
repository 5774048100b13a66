/*
 * Presents the news preview on the main screen: it shows news cached in the database first, then
 * fetches fresh news, caches each successful response and shows the first few items. The item
 * count comes from remote config. Both callbacks end loading and set the fragment's visibility,
 * and the subscription is registered with the base presenter for later release.
 */
package com.apps.twelve.floor.plafonds.feature.main.presenters

import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.base.BasePresenter
import com.apps.twelve.floor.plafonds.data.model.NewsEntity
import com.apps.twelve.floor.plafonds.feature.main.views.IMainPartNewsFragmentView
import com.apps.twelve.floor.plafonds.utils.ThreadSchedulers
import com.arellomobile.mvp.InjectViewState
import retrofit2.Response

@InjectViewState
class MainPartNewsFragmentPresenter : BasePresenter<IMainPartNewsFragmentView>() {

    override fun inject() {
        App.appComponent.inject(this)
    }

    fun fetchNewsEntities() {
        // Cached rows are pushed to the view at once, so the preview is not blank while the
        // network request runs.
        viewState.updateNewsPreview(mDataManager.getAllElementsFromDB(NewsEntity::class.java))
        val unsubscription = mDataManager.fetchAllNews()
                .compose(ThreadSchedulers.applySchedulers())
                .concatMap { response -> map(response) }
                .take(remoteConfig.newsModule.scrollCellCountOnMainScreen)
                .toList()
                .subscribe({ onSuccess(it) }, { onError(it) })
        addToUnsubscription(unsubscription)
    }

    private fun map(response: Response<List<NewsEntity>>): rx.Observable<NewsEntity> {
        return if (response.code() != 200) {
            rx.Observable.empty()
        } else {
            // The whole body is cached before take trims the stream, so the database can hold more
            // items than the preview shows.
            cacheEntities(response.body(), NewsEntity::class.java)
            rx.Observable.from(response.body())
        }
    }

    private fun onSuccess(list: List<NewsEntity>) {
        viewState.finishLoading()
        viewState.updateNewsPreview(list)
        // An empty result replaces the cached preview and also hides the fragment.
        viewState.setVisibilityFragment(list.isNotEmpty())
    }

    private fun onError(throwable: Throwable) {
        timber.log.Timber.e(throwable)
        viewState.finishLoading()
        // On error the cached preview from the database stays in the view, but the fragment is
        // hidden.
        viewState.setVisibilityFragment(false)
    }


}
