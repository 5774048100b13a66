/*
 * Tells the MVP library how to fill the fragment's presenter property. Its single field entry
 * names "presenter", uses LOCAL type with no tag, creates a new MainPartNoveltyPresenter when
 * asked and writes it back into the fragment in bind.
 */
package com.apps.twelve.floor.plafonds.feature.main.fragments

import com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartNoveltyPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `MainPartNoveltyFragment$$PresentersBinder` : PresenterBinder<MainPartNoveltyFragment>() {

    inner class presenterBinder : PresenterField<MainPartNoveltyFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            MainPartNoveltyPresenter::class.java) {

        override fun bind(target: MainPartNoveltyFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if it is given a presenter of any other type.
            target.presenter = presenter as MainPartNoveltyPresenter
        }

        override fun providePresenter(target: MainPartNoveltyFragment): MvpPresenter<*> {
            return MainPartNoveltyPresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<MainPartNoveltyFragment>> {
        val result = mutableListOf<PresenterField<MainPartNoveltyFragment>>()
        result.add(presenterBinder())
        return result
    }
}
