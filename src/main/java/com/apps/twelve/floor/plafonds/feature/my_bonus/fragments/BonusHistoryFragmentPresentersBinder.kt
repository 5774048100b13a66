/*
 * Tells the MVP library how to create the history fragment's presenter and place it into the
 * fragment's presenter field.
 */
package com.apps.twelve.floor.plafonds.feature.my_bonus.fragments

import com.apps.twelve.floor.plafonds.feature.my_bonus.presenters.BonusHistoryFragmentPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `BonusHistoryFragment$$PresentersBinder` : PresenterBinder<BonusHistoryFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<BonusHistoryFragment>> =
            mutableListOf(presenterBinder())

    /**
     * Describes the field "presenter" as a LOCAL presenter with no custom id, of type
     * BonusHistoryFragmentPresenter.
     */
    inner class presenterBinder : PresenterField<BonusHistoryFragment>("presenter",
            PresenterType.LOCAL, null, BonusHistoryFragmentPresenter::class.java) {

        override fun bind(target: BonusHistoryFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter below only creates this type.
            target.presenter = presenter as BonusHistoryFragmentPresenter
        }

        override fun providePresenter(target: BonusHistoryFragment): MvpPresenter<*> = BonusHistoryFragmentPresenter()
    }
}
