/*
 * Tells the MVP library how to fill AllNewsViewFragment.presenter. It supplies one LOCAL field
 * entry that creates a new AllNewsFragmentPresenter and assigns it after a cast.
 */
package com.apps.twelve.floor.plafonds.feature.news.fragments

import com.apps.twelve.floor.plafonds.feature.news.presenters.AllNewsFragmentPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `AllNewsViewFragment$$PresentersBinder` : PresenterBinder<AllNewsViewFragment>() {
    override fun getPresenterFields(): List<PresenterField<AllNewsViewFragment>> {
        return arrayListOf(presenterBinder())
    }

    /**
     * LOCAL ties the presenter to this fragment's own delegate instead of sharing it with other
     * views.
     */
    inner class presenterBinder : PresenterField<AllNewsViewFragment>("presenter", PresenterType.LOCAL, null, AllNewsFragmentPresenter::class.java) {

        override fun bind(fragment: AllNewsViewFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as AllNewsFragmentPresenter
        }

        override fun providePresenter(fragment: AllNewsViewFragment): MvpPresenter<*> {
            return AllNewsFragmentPresenter()
        }
    }
}
