/*
 * Declares what a contact-details view must support: showing a user's name and phone, and showing
 * string-resource messages.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.views

import android.support.annotation.StringRes

import com.arellomobile.mvp.MvpView

interface BasketContactDetailsFragmentView : MvpView {
    fun setAboutUserBlock(name : String?, phone : String?)
    fun showMessage(@StringRes message : Int)
}
