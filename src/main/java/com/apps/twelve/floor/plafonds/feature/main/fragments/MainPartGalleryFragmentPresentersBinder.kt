/*
 * Connects the gallery fragment to its presenter for the MVP library. It declares exactly one
 * presenter field, "presenter", of LOCAL type with no tag. providePresenter makes a fresh
 * instance, and bind stores it on the fragment.
 */
package com.apps.twelve.floor.plafonds.feature.main.fragments

import com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartGalleryFragmentPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `MainPartGalleryFragment$$PresentersBinder` : PresenterBinder<MainPartGalleryFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<MainPartGalleryFragment>> = mutableListOf<PresenterField<MainPartGalleryFragment>>().apply {
        add(presenterBinder())
    }

    inner class presenterBinder : PresenterField<MainPartGalleryFragment>("presenter",
            PresenterType.LOCAL,
            null,
            MainPartGalleryFragmentPresenter::class.java) {
        override fun bind(target: MainPartGalleryFragment, presenter: MvpPresenter<*>?) {
            // The cast throws if the presenter is null or of another class.
            target.presenter = presenter as MainPartGalleryFragmentPresenter
        }

        override fun providePresenter(target: MainPartGalleryFragment): MvpPresenter<*> {
            // Takes no arguments and ignores target, so every instance it creates starts in the
            // same state.
            return MainPartGalleryFragmentPresenter()
        }
    }
}
