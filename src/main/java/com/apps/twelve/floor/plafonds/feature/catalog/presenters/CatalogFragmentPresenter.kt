/*
 * Drives the product catalogue screen. It loads either all products or one category's products and
 * passes them to the view, together with title, reset-button and favourites-count updates. Loads
 * start from RxBus events (UpdateGoodsList for the full list,
 * CategoryDialogFragmentPresenter.CategoryChosen for a category) and from direct calls to
 * fetchGoodsList. Both loads share showGoods for status handling and onError for failures, so the
 * spinner always stops.
 */
package com.apps.twelve.floor.plafonds.feature.catalog.presenters

import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.base.BasePresenter
import com.apps.twelve.floor.plafonds.data.model.ProductEntity
import com.apps.twelve.floor.plafonds.feature.catalog.views.ICatalogFragmentView
import com.apps.twelve.floor.plafonds.utils.RxBus
import com.apps.twelve.floor.plafonds.utils.RxBusHelper
import com.apps.twelve.floor.plafonds.utils.applySchedulers
import com.arellomobile.mvp.InjectViewState
import retrofit2.Response
import timber.log.Timber

@InjectViewState
class CatalogFragmentPresenter : BasePresenter<ICatalogFragmentView>() {

    override fun inject() = App.appComponent.inject(this)

    /**
     * Backed by DataManager, so it shows the last count stored by either catalogue presenter.
     */
    val favoriteCount: Int
        get() = mDataManager.favoriteCount

    val basketEnable: Boolean
        get() = remoteConfig.basketModule.enable

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Only subscribes; unlike the favourites presenter, no load starts on first attach here.
        addToUnsubscription(RxBus.filteredObservable(RxBusHelper.UpdateGoodsList::class.java)
                .subscribe({ fetchGoodsList() }, { Timber.e(it) }))
        addToUnsubscription(RxBus.filteredObservable(CategoryDialogFragmentPresenter.CategoryChosen::class.java)
                .subscribe({ fetchCategoryGoods(it.id, it.title) }, { Timber.e(it) }))
    }

    /** All products; a signed-in user's favourites among them give the favourites tile its count. */
    fun fetchGoodsList() {
        viewState.startRefreshingView()
        addToUnsubscription(checkToken(mDataManager.fetchAllProducts())
                .subscribe({ response ->
                    if (showGoods(response)) {
                        viewState.setButtonDefaultText()
                        if (mAuthorizationManager.isAuthorized()) {
                            // Counts the favourites in the full list, so 3 flagged out of 20
                            // products gives 3. body()!! relies on showGoods having returned true,
                            // which happens only for a 200.
                            mDataManager.favoriteCount = response.body()!!.count { it.isFavorite }
                            viewState.setFavoriteCount(mDataManager.favoriteCount)
                        }
                    }
                }, { onError(it) }))
    }

    private fun fetchCategoryGoods(id: Int, title: String) {
        viewState.startRefreshingView()
        // Unlike fetchGoodsList, this path skips checkToken and applies the schedulers here
        // instead.
        addToUnsubscription(mDataManager.fetchProductsByCatalogId(id)
                .applySchedulers()
                .subscribe({ response ->
                    if (showGoods(response)) {
                        viewState.setCategoryTitle(title)
                        viewState.showResetBtn()
                    }
                }, { onError(it) }))
    }

    /**
     * Returns true only for a 200, after giving the view the list, or an empty one if the body is
     * null; the caller then adds its own follow-up steps.
     */
    private fun showGoods(response: Response<List<ProductEntity>>): Boolean {
        viewState.stopRefreshingView()
        when (response.code()) {
            200 -> {
                viewState.updateGoodsList(response.body() ?: emptyList())
                return true
            }
            // A 401 sends the user to log in, a 503 shows the server error message, and any other
            // code shows the generic message.
            401 -> viewState.startLoginActivity()
            503 -> viewState.showServerErrorMsg()
            else -> showMessageException()
        }
        return false
    }

    private fun onError(throwable: Throwable) {
        Timber.e(throwable)
        viewState.stopRefreshingView()
        showMessageException(throwable)
    }

    fun showAlertDialog() = RxBus.post(RxBusHelper.ShowAuthDialog())
}
