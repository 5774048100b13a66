/*
 * Tells Moxy how to fill PartnersAdapter's presenter field. getPresenterFields lists a single
 * field descriptor: its providePresenter builds a new PartnersAdapterPresenter, and its bind
 * stores that presenter in mPresenter.
 */
package com.apps.twelve.floor.plafonds.adapters

import com.apps.twelve.floor.plafonds.feature.settings.presenters.PartnersAdapterPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `PartnersAdapter$$PresentersBinder` : PresenterBinder<PartnersAdapter>() {
    override fun getPresenterFields(): MutableList<PresenterField<PartnersAdapter>> =
            arrayListOf(presenterBinder())

    /**
     * LOCAL with a null id keeps the presenter within the adapter's own delegate instead of
     * sharing it across views.
     */
    inner class presenterBinder : PresenterField<PartnersAdapter>("mPresenter", PresenterType.LOCAL, null, PartnersAdapterPresenter::class.java) {
        override fun bind(target: PartnersAdapter, presenter: MvpPresenter<*>) {
            target.mPresenter = presenter as PartnersAdapterPresenter
        }

        override fun providePresenter(delegated: PartnersAdapter): MvpPresenter<*> = PartnersAdapterPresenter()
    }
}
