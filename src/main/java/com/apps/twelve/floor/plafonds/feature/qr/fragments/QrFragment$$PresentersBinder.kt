/*
 * Tells the MVP library how to fill QrFragment's presenter field. It declares one local presenter
 * field, which is created by constructing a new QrFragmentPresenter. The result is assigned to the
 * fragment's property by casting.
 */
package com.apps.twelve.floor.plafonds.feature.qr.fragments

import com.apps.twelve.floor.plafonds.feature.qr.presenters.QrFragmentPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `QrFragment$$PresentersBinder` : PresenterBinder<QrFragment>() {

    override fun getPresenterFields(): List<PresenterField<QrFragment>> = ArrayList<PresenterField<QrFragment>>().apply {
        add(presenterBinder())
    }

    inner class presenterBinder : PresenterField<QrFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        QrFragmentPresenter::class.java
    ) {
        override fun bind(fragment: QrFragment, presenter: MvpPresenter<*>?) {
            // The cast throws ClassCastException if the library passes any other presenter type.
            fragment.presenter = presenter as QrFragmentPresenter
        }

        override fun providePresenter(fragment: QrFragment): MvpPresenter<*> {
            return QrFragmentPresenter()
        }
    }
}
