/*
 * Declares what a delivery-details view must support: refreshing an icon count, starting an
 * activity, reporting a failure, and showing an order number.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.views

import com.arellomobile.mvp.MvpView

interface BasketDeliveryDetailsFragmentView : MvpView {
    fun updateCountOnIcon()
    fun startActivity()
    fun showWrongMessage()
    fun showOrderNumber(orderNumber : Int)
}
