/*
 * Drives the basket list screen. On first attach it loads the whole product catalogue and keeps
 * only the products whose ids appear in the stored BasketEntity rows. It then shows them with
 * their quantities, line totals, line count and grand total. productEntities, productCount and
 * totalProductPrice are parallel lists indexed by basket position. increaseCountProduct,
 * decreaseCountProduct and deleteProduct each change these lists and also update the database,
 * mDataManager.basketCount and the view.
 */
package com.apps.twelve.floor.plafonds.feature.basket.presenters

import com.apps.twelve.floor.authorization.utils.AuthRxBusHelper
import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.base.BasePresenter
import com.apps.twelve.floor.plafonds.data.model.BasketEntity
import com.apps.twelve.floor.plafonds.data.model.ProductEntity
import com.apps.twelve.floor.plafonds.feature.my_booking.views.BasketOrderFragmentView
import com.apps.twelve.floor.plafonds.utils.RxBus
import com.apps.twelve.floor.plafonds.utils.RxBusHelper
import com.apps.twelve.floor.plafonds.utils.ThreadSchedulers
import com.arellomobile.mvp.InjectViewState
import rx.Observable
import timber.log.Timber

@InjectViewState
class BasketOrderFragmentPresenter : BasePresenter<BasketOrderFragmentView>() {

    /**
     * These three lists must keep equal sizes and the same order, because every method reads them
     * by the same position.
     */
    private val productEntities = mutableListOf<ProductEntity>()
    /**
     * Holds the full catalogue from the last 200 response and is used only to look up basket
     * items.
     */
    private var productAllList = listOf<ProductEntity>()
    private val productCount = mutableListOf<Int>()
    private val totalProductPrice = mutableListOf<Int>()

    override fun inject() = App.appComponent.inject(this)

    fun showAlertDialog() = RxBus.post(RxBusHelper.ShowAuthDialog())

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        fetchGoodsList()
    }

    private fun fetchGoodsList() {
        val subscription = mAuthorizationManager.checkToken(mDataManager.fetchAllProducts())
                .concatMap { response ->
                    // on 403 the products are requested once more
                    if (response.code() == 403) {
                        // The retried response is handled as it comes, so a second 403 falls
                        // through to the generic message branch.
                        mAuthorizationManager.checkToken(mDataManager.fetchAllProducts())
                    } else {
                        Observable.just(response)
                    }
                }
                .compose(ThreadSchedulers.applySchedulers())
                .subscribe({ response ->
                    when (response.code()) {
                        // Only a 200 fills the catalogue and goes on to match the basket. A 401 is
                        // announced on the authorization bus, a 503 gets its own message, and any
                        // other code gets a generic message.
                        200 -> {
                            productAllList = ArrayList<ProductEntity>(response.body()!!)
                            fetchBasketEntity()
                        }
                        401 -> mAuthorizationManager.authRxBus.post(AuthRxBusHelper.UnauthorizedEvent())
                        503 -> viewState.showServerErrorMsg()
                        else -> showMessageException()
                    }
                }, { e ->
                    Timber.e(e)
                    showMessageException(e)
                })
        addToUnsubscription(subscription)
    }

    private fun fetchBasketEntity() {
        // Items follow catalogue order, not database order, and a stored id missing from the
        // catalogue is dropped; for a catalogue [5, 7, 9] with rows 9×2 and 5×1, productEntities
        // becomes [5, 9] and productCount becomes [1, 2].
        val list = mDataManager.getAllElementsFromDB(BasketEntity::class.java)
        productAllList.forEach {
            for (i in 0 until list.size) {
                if (it.id == list[i].id) {
                    productEntities.add(it)
                    productCount.add(list[i].quantity)
                }
            }
        }
        // The view receives line totals, line count and grand total before addListOfGoods delivers
        // the list itself.
        calculateTotalPriceForOneProduct()
        calculateTotalCount()
        calculateTotalPrice()
        viewState.addListOfGoods(productEntities, productCount)
    }

    /**
     * Sale items use rawNewPrice; with rawPrice 120, rawNewPrice 90 and isForSale true, the result
     * is 90.
     */
    private fun calculatePrice(productEntity: ProductEntity): Int =
            if (productEntity.isForSale) productEntity.rawNewPrice else productEntity.rawPrice

    private fun calculateTotalPriceForOneProduct() {
        for (i in 0 until productEntities.size) {
            // For a price of 90 and a count of 3, the value 270 is appended at index i, in the
            // same position as its product.
            totalProductPrice.add(calculatePriceForPosition(calculatePrice(productEntities[i]), productCount[i]))
        }

        viewState.addListTotalPriceForOneProduct(totalProductPrice)
    }

    private fun calculateTotalPrice() {
        // When the basket is empty, setTotalPrice is not called at all.
        if (!productEntities.isNullOrEmpty()) {
            var total = 0
            for (i in 0 until productEntities.size) {
                total += calculatePriceForPosition(calculatePrice(productEntities[i]), productCount[i])
            }

            // The currency is taken from the first line only and falls back to "UAH" when it is
            // null; line totals 270 and 100 give a total of 370.
            val currency = productEntities[0].currency ?: "UAH"

            viewState.setTotalPrice(total, currency)
        }
    }

    // counts basket positions, not units
    private fun calculateTotalCount() {
        // Quantities [3, 2] give 2.
        var totalCount = 0
        productCount.forEach {
            totalCount++
        }

        viewState.setTotalProductCount(totalCount)
    }

    fun increaseCountProduct(position: Int) {
        // Memory and the view change first, then the database row and the global basketCount, each
        // by one unit.
        productCount[position] = productCount[position].plus(1)
        updateProduct(position)
        mDataManager.updateObjInDb(getProductIdByPosition(position), productCount[position])
        mDataManager.basketCount = mDataManager.basketCount.plus(1)
    }

    fun decreaseCountProduct(position: Int) {
        // The quantity never drops below 1 here; at 1 nothing changes, and removing a line goes
        // through deleteProduct.
        if (productCount[position] > 1) {
            productCount[position] = productCount[position].minus(1)
            updateProduct(position)
            mDataManager.updateObjInDb(getProductIdByPosition(position), productCount[position])
            mDataManager.basketCount = mDataManager.basketCount.minus(1)
        }
    }

    private fun updateProduct(position: Int) {
        // Recomputes one line total, stores it in totalProductPrice, and pushes the new count,
        // line total and grand total to the view.
        val priceForPosition = calculatePriceForPosition(calculatePrice(productEntities[position]),
                productCount[position])
        totalProductPrice[position] = priceForPosition
        viewState.setCountProduct(position, productCount[position])
        viewState.setTotalPriceForOneProduct(position, priceForPosition)
        calculateTotalPrice()
    }

    fun deleteProduct(position: Int) {
        // The id is read before any removal; basketCount drops by the whole line quantity, so 7
        // with a line of 3 becomes 4.
        val productId = getProductIdByPosition(position)
        mDataManager.deleteObjFromDb(productId!!)
        mDataManager.basketCount = mDataManager.basketCount.minus(productCount[position])
        // The size is checked before removeAt, so a size of 1 here means the last line is being
        // removed.
        if (productEntities.size == 1) viewState.showEmptyList()
        productEntities.removeAt(position)
        productCount.removeAt(position)
        totalProductPrice.removeAt(position)
        viewState.addListOfGoods(productEntities, productCount)
        viewState.addListTotalPriceForOneProduct(totalProductPrice)
        calculateTotalCount()
        calculateTotalPrice()
        // After removal, the next line has shifted into this position and is refreshed; deleting
        // index 1 of [A, B, C] refreshes C, now at index 1.
        if (position < productEntities.size) updateProduct(position)
    }

    private fun getProductIdByPosition(position: Int): Int? {
        // The loop stops at the first entry with the same id, so the result is the id of the entry
        // at position.
        for (i in 0 until productEntities.size) {
            if (productEntities[i].id == productEntities[position].id) {
                return productEntities[i].id
            }
        }
        return null
    }

    /**
     * This is plain Int multiplication; 90 × 3 gives 270.
     */
    private fun calculatePriceForPosition(price: Int, count: Int) = price * count
}
