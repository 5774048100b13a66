/*
 * Declares what a basket view must support: a product list with a separate list of counts,
 * per-product prices, totals, updates at a given position, an empty state, and a server-error
 * signal.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.views

import com.apps.twelve.floor.plafonds.data.model.ProductEntity
import com.arellomobile.mvp.MvpView

interface BasketOrderFragmentView : MvpView {
    fun addListOfGoods(productEntity : List<ProductEntity>,
                       productCount : List<Int>)
    fun addListTotalPriceForOneProduct(priceForOneProduct : List<Int>)
    fun showServerErrorMsg()
    fun setTotalProductCount(totalCount : Int)
    fun setTotalPrice(totalPrice : Int, currency : String)
    fun setCountProduct(position : Int, countProduct : Int)
    fun setTotalPriceForOneProduct(position : Int, price : Int)
    fun showEmptyList()
}
