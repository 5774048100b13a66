/*
 * Loads the signed-in user's favourite products and sends them to the favourites view. It fetches
 * once on first attach, again whenever an UpdateFavoriteGoodsList event arrives on the RxBus, and
 * whenever the view asks for a refresh. Each fetch goes through checkToken and stops the spinner
 * however it ends.
 */
package com.apps.twelve.floor.plafonds.feature.catalog.presenters

import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.base.BasePresenter
import com.apps.twelve.floor.plafonds.feature.catalog.views.ICatalogFavoriteFragmentView
import com.apps.twelve.floor.plafonds.utils.RxBus
import com.apps.twelve.floor.plafonds.utils.RxBusHelper
import com.arellomobile.mvp.InjectViewState
import timber.log.Timber

@InjectViewState
class CatalogFavoriteFragmentPresenter : BasePresenter<ICatalogFavoriteFragmentView>() {

    override fun inject() = App.appComponent.inject(this)

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        fetchFavoriteGoods()
        addToUnsubscription(RxBus.filteredObservable(RxBusHelper.UpdateFavoriteGoodsList::class.java)
                .subscribe({ fetchFavoriteGoods() }, { Timber.e(it) }))
    }

    fun fetchFavoriteGoods() {
        viewState.startRefreshingView()
        addToUnsubscription(checkToken(mDataManager.fetchFavoriteGoods())
                .subscribe({ response ->
                    viewState.stopRefreshingView()
                    when (response.code()) {
                        200 -> {
                            val goods = response.body() ?: emptyList()
                            // Also stores the count in DataManager, where CatalogFragmentPresenter
                            // reads it for the favourites tile.
                            mDataManager.favoriteCount = goods.size
                            viewState.showFavoriteGoods(goods)
                        }
                        // A 401 shows nothing; every other non-200 code shows the generic error
                        // message.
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
