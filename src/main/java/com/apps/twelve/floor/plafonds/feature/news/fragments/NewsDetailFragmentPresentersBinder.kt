/*
 * Connects NewsDetailFragment to its DetailNewsFragmentPresenter for the Moxy MVP library. Moxy
 * gets the presenter through providePresenter, then bind stores it in the fragment's
 * @InjectPresenter field.
 */
package com.apps.twelve.floor.plafonds.feature.news.fragments

import com.apps.twelve.floor.plafonds.feature.news.presenters.DetailNewsFragmentPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `NewsDetailFragment$$PresentersBinder` : PresenterBinder<NewsDetailFragment>() {
    override fun getPresenterFields(): List<PresenterField<NewsDetailFragment>> {
        return arrayListOf(presenterBinder())
    }

    /**
     * The field is named "presenter", is LOCAL in type and has a null tag. Each providePresenter
     * call creates a new DetailNewsFragmentPresenter. bind casts the presenter, so it throws on
     * any other type.
     */
    inner class presenterBinder : PresenterField<NewsDetailFragment>("presenter", PresenterType.LOCAL, null, DetailNewsFragmentPresenter::class.java) {

        override fun bind(fragment: NewsDetailFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as DetailNewsFragmentPresenter
        }

        override fun providePresenter(fragment: NewsDetailFragment): MvpPresenter<*> {
            return DetailNewsFragmentPresenter()
        }
    }
}
