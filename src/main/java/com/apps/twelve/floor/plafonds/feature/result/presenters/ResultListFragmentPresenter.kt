/*
 * Loads the list of results for the list screen and drives its swipe indicator. On first attach it
 * highlights the menu item, sets the title and starts a fetch. fetchResult shows the indicator,
 * subscribes on the ThreadSchedulers schedulers and hands the subscription to the base presenter
 * for later unsubscription. Both the success path and the error path hide the indicator again.
 */
package com.apps.twelve.floor.plafonds.feature.result.presenters

import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.base.BasePresenter
import com.apps.twelve.floor.plafonds.data.model.ResultEntity
import com.apps.twelve.floor.plafonds.feature.result.views.ResultListFragmentView
import com.apps.twelve.floor.plafonds.utils.RxBus
import com.apps.twelve.floor.plafonds.utils.RxBusHelper
import com.apps.twelve.floor.plafonds.utils.ThreadSchedulers
import com.arellomobile.mvp.InjectViewState
import retrofit2.Response
import timber.log.Timber

@InjectViewState
class ResultListFragmentPresenter : BasePresenter<ResultListFragmentView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        RxBus.post(RxBusHelper.SetItemInMenu(R.id.nviResult))
        viewState.setTitle()
        fetchResult()
    }

    fun fetchResult() {
        viewState.startSwipe()
        val subscription = mDataManager.fetchResults()
                .compose(ThreadSchedulers.applySchedulers())
                .subscribe(this::setResult, this::onError)
        addToUnsubscription(subscription)
    }

    /**
     * A failed request is only logged; unlike a non-200 response, it shows no message.
     */
    private fun onError(t: Throwable) {
        Timber.e(t)
        viewState.stopSwipe()
    }

    private fun setResult(response: Response<List<ResultEntity>>) {
        // Any code other than 200, even another 2xx such as 204, shows the error message instead
        // of a list.
        if (response.code() != 200) {
            showMessageException()
        } else {
            viewState.setList(response.body()!!)
        }
        viewState.stopSwipe()
    }

    override fun inject() {
        App.appComponent.inject(this)
    }
}
