/*
 * Gives MyBonusFragment its presenter under Moxy. getPresenterFields returns one field entry for
 * the fragment's presenter property, with LOCAL type and no tag. Moxy creates the presenter
 * through providePresenter and assigns it through bind.
 */
package com.apps.twelve.floor.plafonds.feature.my_bonus.fragments

import com.apps.twelve.floor.plafonds.feature.my_bonus.presenters.MyBonusFragmentPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `MyBonusFragment$$PresentersBinder` : PresenterBinder<MyBonusFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<MyBonusFragment>> =
            mutableListOf(presenterBinder())

    inner class presenterBinder : PresenterField<MyBonusFragment>("presenter",
            PresenterType.LOCAL, null, MyBonusFragmentPresenter::class.java) {

        override fun bind(target: MyBonusFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter only ever creates a
            // MyBonusFragmentPresenter.
            target.presenter = presenter as MyBonusFragmentPresenter
        }

        override fun providePresenter(target: MyBonusFragment): MvpPresenter<*> = MyBonusFragmentPresenter()
    }
}
