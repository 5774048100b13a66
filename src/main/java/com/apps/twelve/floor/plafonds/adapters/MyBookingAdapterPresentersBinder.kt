/*
 * Binds MyBookingAdapterPresenter into MyBookingAdapter for Moxy. getPresenterFields reports a
 * single field, and for that field a new presenter is created by providePresenter and assigned by
 * bind into the adapter's lateinit field.
 */
package com.apps.twelve.floor.plafonds.adapters

import com.apps.twelve.floor.plafonds.feature.my_booking.presenters.MyBookingAdapterPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `MyBookingAdapter$$PresentersBinder` : PresenterBinder<MyBookingAdapter>() {

    public override fun getPresenterFields(): List<PresenterField<MyBookingAdapter>> {
        val presenters = ArrayList<PresenterField<MyBookingAdapter>>()
        presenters.add(mMyBookingAdapterPresenterBinder())
        return presenters
    }

    /**
     * The field is LOCAL with a null tag, and the name must match the adapter's property,
     * mMyBookingAdapterPresenter.
     */
    inner class mMyBookingAdapterPresenterBinder : PresenterField<MyBookingAdapter>("mMyBookingAdapterPresenter", PresenterType.LOCAL, null, MyBookingAdapterPresenter::class.java) {
        override fun bind(adapter: MyBookingAdapter, presenter: MvpPresenter<*>) {
            adapter.mMyBookingAdapterPresenter = presenter as MyBookingAdapterPresenter
        }

        override fun providePresenter(adapter: MyBookingAdapter): MvpPresenter<*> {
            return MyBookingAdapterPresenter()
        }
    }
}
