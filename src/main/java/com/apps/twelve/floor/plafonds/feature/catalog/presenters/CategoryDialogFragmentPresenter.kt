/*
 * Loads the catalogue tree for the category dialog and turns each pick into a CategoryChosen event
 * on the RxBus. fetchCatalog keeps the raw entries in catalog and sends the view one Genre per
 * top-level entry. A top-level pick comes back as an index into that same list, so the two must
 * stay in the same order.
 */
package com.apps.twelve.floor.plafonds.feature.catalog.presenters

import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.base.BasePresenter
import com.apps.twelve.floor.plafonds.data.model.category.CatalogEntity
import com.apps.twelve.floor.plafonds.data.model.category.Genre
import com.apps.twelve.floor.plafonds.data.model.category.GoodsSubCategoryEntity
import com.apps.twelve.floor.plafonds.feature.catalog.views.ICategoryDialogFragmentView
import com.apps.twelve.floor.plafonds.utils.RxBus
import com.apps.twelve.floor.plafonds.utils.applySchedulers
import com.arellomobile.mvp.InjectViewState
import timber.log.Timber

@InjectViewState
class CategoryDialogFragmentPresenter : BasePresenter<ICategoryDialogFragmentView>() {

    /** Posted on the RxBus when a category is picked; CatalogFragmentPresenter answers it. */
    class CategoryChosen(val id: Int, val title: String)

    /**
     * The entry at index i here matches the i-th Genre sent to the view; the list stays empty
     * until a 200 response arrives.
     */
    private var catalog: List<CatalogEntity> = emptyList()

    override fun inject() = App.appComponent.inject(this)

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        fetchCatalog()
    }

    fun fetchCatalog() {
        viewState.startProgressBar()
        addToUnsubscription(mDataManager.fetchCatalog()
                .applySchedulers()
                .subscribe({ response ->
                    viewState.stopProgressBar()
                    if (response.code() == 200) {
                        catalog = response.body()!!
                        val genres = ArrayList<Genre>()
                        // An entry with null children becomes a Genre with an empty list, so the
                        // dialog still lists it.
                        catalog.forEach { genres.add(Genre(it.title, it.children ?: emptyList())) }
                        viewState.fillCategories(genres)
                    } else showMessageException()
                }, {
                    Timber.e(it)
                    viewState.stopProgressBar()
                    showMessageException(it)
                }))
    }

    /**
     * Posts the sub-category's own id and title.
     */
    fun chooseCategory(category: GoodsSubCategoryEntity) = RxBus.post(CategoryChosen(category.id, category.title))

    /**
     * Posts the top-level entry's own id and title; for example, index 0 sends catalog[0].id and
     * catalog[0].title.
     */
    fun chooseCatalog(index: Int) = RxBus.post(CategoryChosen(catalog[index].id, catalog[index].title))
}
