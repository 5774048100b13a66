/*
 * Backs the basket contact-details screen. setAboutUserBlock pre-fills the name and phone,
 * checkValidate checks what the user typed, and saveOrderContactData stores the accepted values in
 * mDataManager, where BasketDeliveryDetailsFragmentPresenter later reads them to send the order.
 */
package com.apps.twelve.floor.plafonds.feature.basket.presenters

import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.base.BasePresenter
import com.apps.twelve.floor.plafonds.feature.my_booking.views.BasketContactDetailsFragmentView
import com.apps.twelve.floor.plafonds.utils.RxBus
import com.apps.twelve.floor.plafonds.utils.RxBusHelper
import com.apps.twelve.floor.plafonds.utils.ViewUtil
import com.arellomobile.mvp.InjectViewState

@InjectViewState
class BasketContactDetailsFragmentPresenter
    : BasePresenter<BasketContactDetailsFragmentView>() {

    override fun inject() = App.appComponent.inject(this)

    fun showAlertDialog() = RxBus.post(RxBusHelper.ShowAuthDialog())

    fun setAboutUserBlock() {
        val userName = mAuthorizationManager.userName
        val userPhone = mAuthorizationManager.userPhone

        // An empty account phone falls back to the last phone that passed checkValidate, so the
        // number used before is shown again.
        val phone = if (userPhone.isEmpty()) mDataManager.lastPhoneForBooking else userPhone

        viewState.setAboutUserBlock(userName, phone)
    }

    // The name is checked before the phone, so at most one message appears; an empty name with a
    // bad phone shows only provide_name.
    fun checkValidate(name: String, phone: String): Boolean {
        if (name.isEmpty()) {
            viewState.showMessage(R.string.provide_name)
            return false
        }

        // Only a non-empty phone accepted by ViewUtil.checkPhone becomes lastPhoneForBooking; a
        // rejected phone leaves the stored value unchanged.
        if (!phone.isEmpty() && ViewUtil.checkPhone(phone)) {
            mDataManager.lastPhoneForBooking = phone
        } else {
            viewState.showMessage(R.string.provide_phone)
            return false
        }

        return true
    }

    fun saveOrderContactData(name: String, phone: String, note: String) {
        mDataManager.userNameOrder = name
        mDataManager.userPhoneOrder = phone
        mDataManager.noteOrder = note
    }
}
