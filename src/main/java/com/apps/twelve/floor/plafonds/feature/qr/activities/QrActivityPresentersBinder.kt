/*
 * Moxy presenter binder for QrActivity: getPresenterFields reports the single presenter field,
 * providePresenter creates a new QrActivityPresenter, and bind casts the presenter Moxy supplies
 * into the activity's lateinit presenter property.
 */
package com.apps.twelve.floor.plafonds.feature.qr.activities

import com.apps.twelve.floor.plafonds.feature.qr.presenters.QrActivityPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType


class `QrActivity$$PresentersBinder`: PresenterBinder<QrActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<QrActivity>> {
        val presenterFields = ArrayList<PresenterField<QrActivity>>()
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    inner class presenterBinder
        : PresenterField<QrActivity>("presenter", PresenterType.LOCAL, null, QrActivityPresenter::class.java) {

        override fun bind(target: QrActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as QrActivityPresenter
        }

        override fun providePresenter(delegateTarget: QrActivity): MvpPresenter<*> {
            return QrActivityPresenter()
        }
    }
}
