/*
 * Drives catalog presenters against the local SalonServer through recording views. In the first
 * test, a pick in the category dialog narrows the catalog's list. In the second, a favourite added
 * on the details screen shows up in the favourites list and goes away on removal. Each step calls
 * a presenter method, polls the main looper until the expected view call is recorded, then asserts
 * on that call's arguments. The server is started once for the class and shared by both tests.
 */
package com.apps.twelve.floor.plafonds.feature.catalog

import com.apps.twelve.floor.plafonds.data.model.ProductEntity
import com.apps.twelve.floor.plafonds.feature.catalog.PresenterHarness.attach
import com.apps.twelve.floor.plafonds.feature.catalog.PresenterHarness.idleUntil
import com.apps.twelve.floor.plafonds.feature.catalog.presenters.CatalogFavoriteFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.catalog.presenters.CatalogFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.catalog.presenters.CategoryDialogFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.catalog.presenters.ProductsDetailsFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.catalog.views.ICatalogFavoriteFragmentView
import com.apps.twelve.floor.plafonds.feature.catalog.views.ICatalogFragmentView
import com.apps.twelve.floor.plafonds.feature.catalog.views.ICategoryDialogFragmentView
import com.apps.twelve.floor.plafonds.feature.catalog.views.ProductDetailsFragmentView
import com.apps.twelve.floor.plafonds.data.model.category.Genre
import com.apps.twelve.floor.plafonds.data.model.category.GoodsSubCategoryEntity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CatalogPresentersTest {

    companion object {
        /**
         * Runs before any test builds the app's graph, so the presenters' data layer is pointed at
         * this server's URL.
         */
        @BeforeClass @JvmStatic fun start() = PresenterHarness.startServer()
        @AfterClass @JvmStatic fun stop() = PresenterHarness.stopServer()
    }

    /**
     * Product titles from the newest updateGoodsList call, whose first argument is the product
     * list; the cast is unchecked, so a wrong element type fails only when the titles are read.
     */
    @Suppress("UNCHECKED_CAST")
    private fun PresenterHarness.Calls.titles() =
            (last("updateGoodsList")[0] as List<ProductEntity>).map { it.title }

    @Test
    fun aPickedSubCategoryNarrowsTheProductsAndShowsItsTitle() {
        val dialog = CategoryDialogFragmentPresenter()
        val dialogCalls = attach(dialog, ICategoryDialogFragmentView::class.java)
        // The dialog presenter is never called here; it loads categories on its own once attached,
        // and the wait ends at the first fillCategories.
        idleUntil { dialogCalls.of("fillCategories").isNotEmpty() }
        @Suppress("UNCHECKED_CAST")
        val genres = dialogCalls.last("fillCategories")[0] as List<Genre>
        assertEquals(listOf("Hair care", "Nail care"), genres.map { it.title })

        val catalog = CatalogFragmentPresenter()
        val calls = attach(catalog, ICatalogFragmentView::class.java)
        catalog.fetchGoodsList()
        // The wait keys on the number of calls, not emptiness, because the narrowed list arrives
        // later as a second updateGoodsList.
        idleUntil { calls.of("updateGoodsList").size == 1 }
        assertEquals(listOf("Repair shampoo", "Argan mask", "Cuticle oil", "Hair oil"), calls.titles())

        // The catalog presenter gets no call here; its second updateGoodsList and its title come
        // only from this pick of the first genre's second item.
        dialog.chooseCategory(genres[0].items[1] as GoodsSubCategoryEntity)
        idleUntil { calls.of("updateGoodsList").size == 2 }
        assertEquals(listOf("Argan mask"), calls.titles())
        // Recorded arguments are a list, so the one-argument title call is compared as a
        // one-element list.
        assertEquals(listOf("Masks"), calls.last("setCategoryTitle"))
        assertEquals(1, calls.of("showResetBtn").size)

        catalog.onDestroy()
    }

    @Test
    fun aFavouriteIsKeptByTheServerAndListed() {
        // Signs in before favourites are touched, as the details presenter sends them to the
        // server.
        PresenterHarness.signIn("+380501110001")
        val details = ProductsDetailsFragmentPresenter()
        val detailCalls = attach(details, ProductDetailsFragmentView::class.java)
        details.addFavorite(2)
        idleUntil { detailCalls.of("setStatusFavorite").isNotEmpty() }
        // setStatusFavorite(true) is the answer to the addition of product 2.
        assertEquals(listOf(true), detailCalls.last("setStatusFavorite"))

        val favorites = CatalogFavoriteFragmentPresenter()
        val calls = attach(favorites, ICatalogFavoriteFragmentView::class.java)
        // The favourites presenter fetches on attach; its list must hold only product 2.
        idleUntil { calls.of("showFavoriteGoods").isNotEmpty() }
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf(2), (calls.last("showFavoriteGoods")[0] as List<ProductEntity>).map { it.id })
        // favoriteCount is read from the data manager and must agree with the one product shown.
        assertEquals(1, favorites.mDataManager.favoriteCount)

        // The server answers a removal with 204, the only code the presenter takes as done.
        details.deleteFavorite(2)
        // The second setStatusFavorite call is the answer to the removal.
        idleUntil { detailCalls.of("setStatusFavorite").size == 2 }
        assertEquals(listOf(false), detailCalls.last("setStatusFavorite"))
        // The count falls back to zero once the removal is acknowledged.
        assertEquals(0, favorites.mDataManager.favoriteCount)
        favorites.onDestroy()
    }
}
