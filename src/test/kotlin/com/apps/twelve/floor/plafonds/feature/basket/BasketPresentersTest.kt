/*
 * Drives BasketOrderFragmentPresenter against the server from PresenterHarness, with a recording
 * view. attach returns the calls the presenter makes on BasketOrderFragmentView, looked up by
 * method name, and the test reads line totals, the grand total and counts from them. The basket is
 * written straight into the database, with basketCount set to the sum of the quantities, before
 * the presenter is attached.
 */
package com.apps.twelve.floor.plafonds.feature.basket

import com.apps.twelve.floor.plafonds.data.model.BasketEntity
import com.apps.twelve.floor.plafonds.feature.basket.presenters.BasketOrderFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.catalog.PresenterHarness
import com.apps.twelve.floor.plafonds.feature.catalog.PresenterHarness.attach
import com.apps.twelve.floor.plafonds.feature.catalog.PresenterHarness.idleUntil
import com.apps.twelve.floor.plafonds.feature.my_booking.views.BasketOrderFragmentView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BasketPresentersTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = PresenterHarness.startServer()
        @AfterClass @JvmStatic fun stop() = PresenterHarness.stopServer()
    }

    /**
     * The dropped table means each fill starts from an empty basket. Quantities 1, 2 and 3 add up
     * to the basketCount of 6.
     */
    private fun fillBasket(presenter: BasketOrderFragmentPresenter) {
        presenter.mDataManager.dropRealmTable(BasketEntity::class.java)
        presenter.mDataManager.saveObjToDb(BasketEntity(1, 1))
        presenter.mDataManager.saveObjToDb(BasketEntity(2, 2))
        presenter.mDataManager.saveObjToDb(BasketEntity(3, 3))
        presenter.mDataManager.basketCount = 6
    }

    @Test
    fun deletingALineKeepsEachOtherLineWithItsOwnTotal() {
        PresenterHarness.signIn("+380501110002")
        val presenter = BasketOrderFragmentPresenter()
        fillBasket(presenter)
        val calls = attach(presenter, BasketOrderFragmentView::class.java)
        // Waits until the first total has reached the view before reading what it was sent.
        idleUntil { calls.of("setTotalPrice").isNotEmpty() }
        // 200 x 1, the sale price 300 x 2, 120 x 3
        assertEquals(listOf(200, 600, 360), calls.last("addListTotalPriceForOneProduct")[0])
        // 200 + 600 + 360 = 1160.
        assertEquals(listOf(1160, "UAH"), calls.last("setTotalPrice"))

        // The line priced 120 goes from 3 to 4, and then the first line, with quantity 1, is
        // deleted.
        presenter.increaseCountProduct(2)
        presenter.deleteProduct(0)
        // Two lists of line totals were sent in all, across the initial load and the two changes.
        assertEquals(2, calls.of("addListTotalPriceForOneProduct").size)
        // 300 x 2 = 600 and 120 x 4 = 480 for the two remaining lines.
        assertEquals(listOf(600, 480), calls.last("addListTotalPriceForOneProduct")[0])
        // The second argument of addListOfGoods holds the remaining quantities, 2 and 4.
        assertEquals(listOf(2, 4), calls.last("addListOfGoods")[1])
        // 600 + 480 = 1080.
        assertEquals(listOf(1080, "UAH"), calls.last("setTotalPrice"))
        assertEquals(listOf(2), calls.last("setTotalProductCount"))
        // The increase adds 1 and removing the quantity-1 line takes 1 away, so the count stays at
        // 6.
        assertEquals(6, presenter.mDataManager.basketCount)
    }
}
