/*
 * Tells Moxy which presenter fields QrReaderActivity has and how to fill them: the single listed
 * field, presenter, is local to the activity, created by providePresenter as a new
 * QrReaderActivityPresenter, and assigned back through bind.
 */
package com.apps.twelve.floor.plafonds.feature.qrreader.activities

import com.apps.twelve.floor.plafonds.feature.qrreader.presenters.QrReaderActivityPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

// PresentersBinder
class `QrReaderActivity$$PresentersBinder` : PresenterBinder<QrReaderActivity>()
{
    override fun getPresenterFields(): MutableList<PresenterField<QrReaderActivity>>
    {
        val presenters = ArrayList<PresenterField<QrReaderActivity>>()
        presenters.add(presenterBinder())
        return presenters
    }

    // Binds the injected presenter field
    inner class presenterBinder : PresenterField<QrReaderActivity>("presenter", PresenterType.LOCAL, null, QrReaderActivityPresenter::class.java)
    {
        override fun bind(target: QrReaderActivity, presenter: MvpPresenter<*>?)
        {
            target.presenter = presenter as QrReaderActivityPresenter
        }

        /**
         * Supplies a fresh presenter when Moxy needs to create one; the activity argument is not
         * used.
         */
        override fun providePresenter(delegateTag: QrReaderActivity): MvpPresenter<*> = QrReaderActivityPresenter()
    }
    ////////////////////////
}
