/*
 * Registers ReportProblemFragment's presenter field with the MVP library. It sets the tag
 * presenter and local scope, a factory making ReportProblemFragmentPresenter, and a bind step
 * writing it into the fragment.
 */
package com.apps.twelve.floor.plafonds.feature.settings.fragments

import com.apps.twelve.floor.plafonds.feature.settings.presenters.ReportProblemFragmentPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ReportProblemFragment$$PresentersBinder` : PresenterBinder<ReportProblemFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<ReportProblemFragment>> =
            arrayListOf(presenterBinder())

    inner class presenterBinder : PresenterField<ReportProblemFragment>("presenter", PresenterType.LOCAL, null, ReportProblemFragmentPresenter::class.java) {
        override fun bind(target: ReportProblemFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ReportProblemFragmentPresenter
        }

        // The fragment passed in is ignored; the cast in bind relies on this being the only
        // presenter type made.
        override fun providePresenter(delegated: ReportProblemFragment): MvpPresenter<*> = ReportProblemFragmentPresenter()
    }
}
