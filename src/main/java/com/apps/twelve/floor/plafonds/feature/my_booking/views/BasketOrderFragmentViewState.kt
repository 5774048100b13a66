/*
 * Forwards each BasketOrderFragmentView call to all attached views and records the call as a
 * command in mViewCommands. Each of the eight methods builds a command that holds its arguments,
 * calls beforeApply, returns if mViews is null or empty, invokes the method on each view, and then
 * calls afterApply. Every command uses AddToEndStrategy, so calls are recorded in call order and
 * are not replaced. For example, setCountProduct(0, 3) followed by setCountProduct(0, 4) leaves
 * two commands; applying them in order ends with a count of 4 at position 0.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.views

import com.apps.twelve.floor.plafonds.data.model.ProductEntity
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

class `BasketOrderFragmentView$$State` : MvpViewState<BasketOrderFragmentView>(), BasketOrderFragmentView {
    /**
     * The product list and the count list are stored together in one command, so applying it later
     * passes both lists as a pair, just as they were given here.
     */
    override fun addListOfGoods(productEntity: List<ProductEntity>, productCount: List<Int>) {
        val addListOfGoodsCommand = AddListOfGoodsCommand(productEntity, productCount)
        // beforeApply comes before the attached-view check, so the goods list is recorded even
        // when no view is present.
        mViewCommands.beforeApply(addListOfGoodsCommand)

        // An early return skips both delivery and afterApply, but the command recorded by
        // beforeApply is kept.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.addListOfGoods(productEntity, productCount)
        }

        mViewCommands.afterApply(addListOfGoodsCommand)
    }

    /**
     * priceForOneProduct travels as a whole list in a single command, unlike
     * setTotalPriceForOneProduct, which sends one position and price per call.
     */
    override fun addListTotalPriceForOneProduct(priceForOneProduct: List<Int>) {
        val addListTotalPriceForOneProduct = AddListTotalPriceForOneProductCommand(priceForOneProduct)
        mViewCommands.beforeApply(addListTotalPriceForOneProduct)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.addListTotalPriceForOneProduct(priceForOneProduct)
        }

        mViewCommands.afterApply(addListTotalPriceForOneProduct)
    }

    /**
     * The error signal carries no data, so each call adds another ShowServerErrorMsgCommand to the
     * recorded list.
     */
    override fun showServerErrorMsg() {
        val showServerErrorMsgCommand = ShowServerErrorMsgCommand()
        mViewCommands.beforeApply(showServerErrorMsgCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showServerErrorMsg()
        }

        mViewCommands.afterApply(showServerErrorMsgCommand)
    }

    /**
     * totalCount is passed through unchanged; the state class does not sum anything itself.
     */
    override fun setTotalProductCount(totalCount: Int) {
        val setTotalProductCount = SetTotalProductCountCommand(totalCount)
        mViewCommands.beforeApply(setTotalProductCount)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setTotalProductCount(totalCount)
        }

        mViewCommands.afterApply(setTotalProductCount)
    }

    /**
     * position and countProduct are kept as a pair in the command, so applying it later updates
     * the same position with the same count.
     */
    override fun setCountProduct(position: Int, countProduct: Int) {
        val setCountProduct = SetCountProductCommand(position, countProduct)
        mViewCommands.beforeApply(setCountProduct)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setCountProduct(position, countProduct)
        }

        mViewCommands.afterApply(setCountProduct)
    }

    /**
     * For example, setTotalPriceForOneProduct(1, 250) records SetTotalPriceForOneProductCommand(1,
     * 250), and its apply later calls view.setTotalPriceForOneProduct(1, 250).
     */
    override fun setTotalPriceForOneProduct(position: Int, price: Int) {
        val setTotalPriceForOneProduct = SetTotalPriceForOneProductCommand(position, price)
        mViewCommands.beforeApply(setTotalPriceForOneProduct)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setTotalPriceForOneProduct(position, price)
        }

        mViewCommands.afterApply(setTotalPriceForOneProduct)
    }

    /**
     * totalPrice and currency are stored together, so a later apply shows the amount with the
     * currency it was sent with.
     */
    override fun setTotalPrice(totalPrice: Int, currency: String) {
        val setTotalPrice = SetTotalPriceCommand(totalPrice, currency)
        mViewCommands.beforeApply(setTotalPrice)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setTotalPrice(totalPrice, currency)
        }

        mViewCommands.afterApply(setTotalPrice)
    }

    /**
     * Each call adds another empty-state command after any goods commands already recorded, so on
     * replay the most recent call is applied last.
     */
    override fun showEmptyList() {
        val emptyList = ShowEmptyListCommand()
        mViewCommands.beforeApply(emptyList)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showEmptyList()
        }

        mViewCommands.afterApply(emptyList)
    }

    /**
     * Command name strings match the interface method names; each command is tied to one method by
     * that name together with AddToEndStrategy.
     */
    inner class AddListOfGoodsCommand(val productEntity: List<ProductEntity>, val productCount: List<Int>)
        : ViewCommand<BasketOrderFragmentView>("addListOfGoods", AddToEndStrategy::class.java) {
        override fun apply(view: BasketOrderFragmentView)
                = view.addListOfGoods(productEntity, productCount)
    }

    inner class AddListTotalPriceForOneProductCommand(val priceForOneProduct: List<Int>)
        : ViewCommand<BasketOrderFragmentView>("addListTotalPriceForOneProduct", AddToEndStrategy::class.java) {
        override fun apply(view: BasketOrderFragmentView)
                = view.addListTotalPriceForOneProduct(priceForOneProduct)
    }

    inner class ShowServerErrorMsgCommand
        : ViewCommand<BasketOrderFragmentView>("showServerErrorMsg", AddToEndStrategy::class.java) {
        override fun apply(view: BasketOrderFragmentView)
                = view.showServerErrorMsg()
    }

    inner class SetTotalProductCountCommand(val totalCount: Int)
        : ViewCommand<BasketOrderFragmentView>("setTotalProductCount", AddToEndStrategy::class.java) {
        override fun apply(view: BasketOrderFragmentView)
                = view.setTotalProductCount(totalCount)
    }

    inner class SetTotalPriceCommand(val totalPrice: Int, val currency: String)
        : ViewCommand<BasketOrderFragmentView>("setTotalPrice", AddToEndStrategy::class.java) {
        override fun apply(view: BasketOrderFragmentView)
                = view.setTotalPrice(totalPrice, currency)
    }

    /**
     * Holds the pair passed to setCountProduct.
     */
    inner class SetCountProductCommand(val position: Int, val countProduct: Int)
        : ViewCommand<BasketOrderFragmentView>("setCountProduct", AddToEndStrategy::class.java) {
        override fun apply(view: BasketOrderFragmentView)
                = view.setCountProduct(position, countProduct)
    }

    /**
     * Holds the pair passed to setTotalPriceForOneProduct.
     */
    inner class SetTotalPriceForOneProductCommand(val position: Int, val price: Int)
        : ViewCommand<BasketOrderFragmentView>("setTotalPriceForOneProduct", AddToEndStrategy::class.java) {
        override fun apply(view: BasketOrderFragmentView)
                = view.setTotalPriceForOneProduct(position, price)
    }

    /**
     * Has no arguments; apply only repeats showEmptyList.
     */
    inner class ShowEmptyListCommand
        : ViewCommand<BasketOrderFragmentView>("showEmptyList", AddToEndStrategy::class.java) {
        override fun apply(view: BasketOrderFragmentView)
                = view.showEmptyList()
    }
}
