/*
 * Loads the choices for a booking fragment. With no worker it walks a category tree; with a worker
 * it lists that worker's services directly. Each fetch runs through applySchedulers and is
 * registered with addToUnsubscription so the base presenter can release it. Results go through the
 * shared success handlers, which hide progress and then either pass a 200 body to the view or show
 * a generic message.
 */
package com.apps.twelve.floor.plafonds.feature.booking.presenters

import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.base.BasePresenter
import com.apps.twelve.floor.plafonds.data.model.CategoryEntity
import com.apps.twelve.floor.plafonds.data.model.ServiceEntity
import com.apps.twelve.floor.plafonds.feature.booking.views.ChooseServiceFragmentView
import com.apps.twelve.floor.plafonds.utils.applySchedulers
import com.arellomobile.mvp.InjectViewState
import retrofit2.Response
import timber.log.Timber

@InjectViewState
class ChooseServiceFragmentPresenter(val workerId: Int?) : BasePresenter<ChooseServiceFragmentView>() {

    override fun inject() {
        App.appComponent.inject(this)
    }

    fun fetchCategories() {
        viewState.showProgress()
        // A null workerId starts at the top-level categories. A set workerId skips categories and
        // fills the list with services; for example, workerId 7 is sent as the string "7".
        if (workerId == null) {
            val fetchObservable = mDataManager.fetchCategory()
                    .applySchedulers()

            val fetchSubscription = fetchObservable.subscribe({ this.onSuccessFetchCategories(it) },
                    { this.onError(it) })
            addToUnsubscription(fetchSubscription)
        } else {
            val fetchObservable = mDataManager.fetchAllServicesByWorkerId(workerId.toString())
                    .applySchedulers()

            val fetchSubscription = fetchObservable.subscribe({ this.onSuccessFetchServices(it) },
                    { this.onError(it) })
            addToUnsubscription(fetchSubscription)
        }
    }

    /**
     * Called for a category with children; the subcategories replace the current list.
     */
    fun fetchCategoriesWithParentId(parentId: Int) {
        viewState.showProgress()
        val fetchObservable = mDataManager.fetchCategoriesOfCategoryWithId(parentId)
                .applySchedulers()

        val fetchSubscription = fetchObservable.subscribe({ this.onSuccessFetchCategories(it) }
        ) { this.onError(it) }
        addToUnsubscription(fetchSubscription)
    }

    /**
     * Loads every service, with no filter by category or worker.
     */
    fun fetchServices() {
        val fetchObservable = mDataManager.fetchAllServices()
                .applySchedulers()

        val fetchSubscription = fetchObservable.subscribe({ this.onSuccessFetchServices(it) }
        ) { this.onError(it) }
        addToUnsubscription(fetchSubscription)
    }

    fun fetchServicesWithCategoryId(categoryId: Int) {
        viewState.showProgress()
        val fetchObservable = mDataManager.fetchServicesOfCategoryWithId(categoryId)
                .applySchedulers()

        val fetchSubscription = fetchObservable.subscribe({ this.onSuccessFetchServices(it) }
        ) { this.onError(it) }
        addToUnsubscription(fetchSubscription)
    }

    /**
     * Progress is hidden first so the spinner clears on both paths. Only status 200 reaches the
     * view; any other code, such as 204 or 404, shows the generic message.
     */
    private fun onSuccessFetchCategories(response: Response<List<CategoryEntity>>) {
        viewState.hideProgress()
        if (response.code() == 200) {
            viewState.setCategoryList(response.body()!!)
        } else {
            showMessageException()
        }
    }

    private fun onSuccessFetchServices(response: Response<List<ServiceEntity>>) {
        viewState.hideProgress()
        if (response.code() == 200) {
            viewState.setServiceList(response.body()!!)
        } else {
            showMessageException()
        }
    }

    /**
     * Network or parsing failures arrive here instead of a Response. They are logged, then the
     * same message as the non-200 path is shown.
     */
    private fun onError(throwable: Throwable) {
        viewState.hideProgress()
        Timber.e(throwable)
        showMessageException()
    }

    /**
     * A parent category replaces the list with its subcategories and a leaf category replaces it
     * with its services, so repeated clicks walk down the tree until services appear.
     */
    fun onCategoryClickEvent(categoryEntity: CategoryEntity) {
        if (categoryEntity.hasChildren()) {
            fetchCategoriesWithParentId(categoryEntity.id)
        } else {
            fetchServicesWithCategoryId(categoryEntity.id)
        }
    }

}
