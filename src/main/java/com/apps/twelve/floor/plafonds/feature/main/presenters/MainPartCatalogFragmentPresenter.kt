/*
 * Loads the catalog for the main screen and shows at most a configured number of entries.
 * fetchCatalog flattens the response into single entries through map. It keeps the first
 * scrollCellCountOnMainScreen of them and gathers them back into one list for onSuccess. A failed
 * request reaches onError, which hides the block.
 */
package com.apps.twelve.floor.plafonds.feature.main.presenters

import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.base.BasePresenter
import com.apps.twelve.floor.plafonds.data.model.category.CatalogEntity
import com.apps.twelve.floor.plafonds.feature.main.views.MainPartCatalogFragmentView
import com.apps.twelve.floor.plafonds.utils.ThreadSchedulers
import com.arellomobile.mvp.InjectViewState

import retrofit2.Response

import rx.Observable

import timber.log.Timber

import java.net.HttpURLConnection

@InjectViewState
class MainPartCatalogFragmentPresenter : BasePresenter<MainPartCatalogFragmentView>() {
    override fun inject() {
        App.appComponent.inject(this)
    }

    fun fetchCatalog() {
        // With a count of 5 and 8 entries returned, only the first 5 reach the view; a non-200
        // response yields an empty list rather than an error.
        mDataManager.fetchCatalog()
                .compose(ThreadSchedulers.applySchedulers())
                .concatMap { map(it) }
                .take(remoteConfig.catalogModule.scrollCellCountOnMainScreen)
                .toList()
                .subscribe({ onSuccess(it) }, { onError(it) })
                .addToUnsubscription()
    }

    private fun map(response: Response<List<CatalogEntity>>): Observable<CatalogEntity> {
        return if (response.code() != HttpURLConnection.HTTP_OK) {
            Observable.empty()
        } else {
            Observable.from(response.body())
        }
    }

    private fun onSuccess(list: List<CatalogEntity>) {
        viewState.finishLoading()

        viewState.setCatalog(list)
        // An empty list, from a non-200 code or from no entries, hides the block.
        viewState.setVisibilityFragment(list.isNotEmpty())
    }

    private fun onError(throwable: Throwable) {
        Timber.e(throwable)
        viewState.setVisibilityFragment(false)
        viewState.finishLoading()
    }
}
