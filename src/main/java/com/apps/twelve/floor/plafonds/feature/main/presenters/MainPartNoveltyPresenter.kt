/*
 * Presents a single novelty item: it fetches one response and passes it to onSuccess, which checks
 * the HTTP code itself. A non-200 code or a stream error hides the fragment. Both paths end
 * loading first, and the subscription is registered with the base presenter for later release.
 */
package com.apps.twelve.floor.plafonds.feature.main.presenters

import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.base.BasePresenter
import com.apps.twelve.floor.plafonds.data.model.NoveltyEntity
import com.apps.twelve.floor.plafonds.feature.main.views.MainPartNoveltyView
import com.apps.twelve.floor.plafonds.utils.ThreadSchedulers
import com.arellomobile.mvp.InjectViewState
import retrofit2.Response

@InjectViewState
class MainPartNoveltyPresenter : BasePresenter<MainPartNoveltyView>() {

    override fun inject() {
        App.appComponent.inject(this)
    }

    fun fetchNovelty() {
        val unsubscription = mDataManager.fetchNovelty()
                .compose(ThreadSchedulers.applySchedulers())
                .subscribe({ onSuccess(it) }, { onError(it) })
        addToUnsubscription(unsubscription)
    }


    private fun onSuccess(response: Response<NoveltyEntity>) {
        viewState.finishLoading()
        // Unlike the list presenters, this one receives the raw response, so it checks the status
        // code here and not in the stream.
        if (response.code() != 200) {
            viewState.setVisibilityFragment(false)
        } else {
            viewState.setVisibilityFragment(true)
            // A 200 with no body still shows the fragment but does not call setContent.
            response.body()?.let { viewState.setContent(it) }
        }
    }

    private fun onError(throwable: Throwable) {
        timber.log.Timber.e(throwable)
        viewState.finishLoading()
        viewState.setVisibilityFragment(false)
    }
}
