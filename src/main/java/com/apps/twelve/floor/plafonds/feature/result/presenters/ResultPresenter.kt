/*
 * Fetches one result by id and passes it to the screen. fetchResult subscribes on the
 * ThreadSchedulers schedulers and registers the subscription with the base presenter. A 200
 * response sets the content and then sends analytics for the same entity. Any other code, or a
 * thrown error, shows the base presenter's error message.
 */
package com.apps.twelve.floor.plafonds.feature.result.presenters

import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.base.BasePresenter
import com.apps.twelve.floor.plafonds.data.model.ResultEntity
import com.apps.twelve.floor.plafonds.feature.result.views.ResultView
import com.apps.twelve.floor.plafonds.utils.ThreadSchedulers
import com.arellomobile.mvp.InjectViewState
import retrofit2.Response
import timber.log.Timber

@InjectViewState
class ResultPresenter : BasePresenter<ResultView>() {

    override fun inject() {
        App.appComponent.inject(this)
    }

    fun fetchResult(id: Int) {
        val subscription = mDataManager.fetchResultById(id)
                .compose(ThreadSchedulers.applySchedulers())
                .subscribe(this::onSuccess, this::onError)
        addToUnsubscription(subscription)
    }

    private fun onSuccess(response: Response<ResultEntity>) {
        if (response.code() != 200) {
            showMessageException()
        } else {
            viewState.setContent(response.body()!!)
            viewState.sendAnalytics(response.body()!!)
        }
    }

    /**
     * The message is shown before the error is logged.
     */
    private fun onError(t: Throwable) {
        showMessageException()
        Timber.e(t)
    }
}
