/*
 * Finishes an order from the basket delivery screen. saveOrderDeliveryData stores the address and
 * delivery type, then sendOrder submits them with the contact fields that saveOrderContactData
 * left in mDataManager. onCompleteSendOrder handles the response, and on success it empties the
 * stored basket and its count.
 */
package com.apps.twelve.floor.plafonds.feature.basket.presenters

import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.base.BasePresenter
import com.apps.twelve.floor.plafonds.data.model.BasketEntity
import com.apps.twelve.floor.plafonds.data.model.OrderDetails
import com.apps.twelve.floor.plafonds.feature.my_booking.views.BasketDeliveryDetailsFragmentView
import com.apps.twelve.floor.plafonds.utils.RxBus
import com.apps.twelve.floor.plafonds.utils.RxBusHelper
import com.apps.twelve.floor.plafonds.utils.applySchedulers
import com.arellomobile.mvp.InjectViewState
import retrofit2.Response
import timber.log.Timber

@InjectViewState
class BasketDeliveryDetailsFragmentPresenter
    : BasePresenter<BasketDeliveryDetailsFragmentView>() {

    override fun inject() = App.appComponent.inject(this)

    fun showAlertDialog() = RxBus.post(RxBusHelper.ShowAuthDialog())

    fun saveOrderDeliveryData(addressOrder: String, deliveryType: String) {
        mDataManager.addressOrder = addressOrder
        mDataManager.deliveryType = deliveryType
        sendOrder()
    }

    // All five order fields are read back from mDataManager, so the contact data must be saved
    // before this runs; otherwise whatever values are already stored there are sent.
    private fun sendOrder() {
        val obs = mDataManager.order(
                mDataManager.userNameOrder, mDataManager.userPhoneOrder,
                mDataManager.noteOrder, mDataManager.deliveryType,
                mDataManager.addressOrder).applySchedulers()

        // A failed request is only logged, and the view gets no message.
        val subscription = obs.subscribe({ response -> onCompleteSendOrder(response) },
                { e -> Timber.e(e) })

        addToUnsubscription(subscription)
    }

    private fun onCompleteSendOrder(response: Response<OrderDetails>) {
        // Codes other than 200 and 400 produce no visible reaction.
        when (response.code()) {
            200 -> {
                viewState.showOrderNumber(response.body()!!.orderId)
                viewState.startActivity()
                // Every BasketEntity row is dropped and basketCount is reset to 0 before
                // updateCountOnIcon, so the icon reads the emptied count.
                mDataManager.dropRealmTable(BasketEntity::class.java)
                mDataManager.basketCount = 0
                viewState.updateCountOnIcon()
            }
            400 -> {
                viewState.showWrongMessage()
            }
        }
    }
}
