/*
 * Loads the bonus history once the first view attaches and passes it to the view. The refresh
 * indicator is turned on before the request and off on every outcome, success or error.
 */
package com.apps.twelve.floor.plafonds.feature.my_bonus.presenters

import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.base.BasePresenter
import com.apps.twelve.floor.plafonds.feature.my_bonus.views.IBonusHistoryFragmentView
import com.arellomobile.mvp.InjectViewState
import timber.log.Timber

@InjectViewState
class BonusHistoryFragmentPresenter : BasePresenter<IBonusHistoryFragmentView>() {

    override fun inject() = App.appComponent.inject(this)

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        fetchBonusHistory()
    }

    fun fetchBonusHistory() {
        viewState.startRefreshingView()
        addToUnsubscription(checkToken(mDataManager.fetchBonusHistory())
                .subscribe({ response ->
                    viewState.stopRefreshingView()
                    when (response.code()) {
                        // A 200 with no body shows an empty list instead of failing.
                        200 -> viewState.showBonusHistory(response.body() ?: emptyList())
                        // A 401 shows nothing, not even the generic error message that other codes
                        // get.
                        401 -> Unit
                        else -> showMessageException()
                    }
                }, {
                    Timber.e(it)
                    viewState.stopRefreshingView()
                    showMessageException(it)
                }))
    }
}
