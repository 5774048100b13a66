package com.apps.twelve.floor.plafonds.feature.images.activity

import com.apps.twelve.floor.plafonds.feature.images.presenter.PhotosActivityPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/**
 * The Class$$PresentersBinder name is the pattern Moxy uses to find binders for an activity.
 */
class `ImagesActivity$$PresentersBinder` : PresenterBinder<ImagesActivity>() {

    /**
     * Internal class which provides lazy instantiating for presenter in activity
     */
    inner class presenterBinder: PresenterField<ImagesActivity>(
            "presenter", 
            PresenterType.LOCAL, 
            null,
            PhotosActivityPresenter::class.java
    ) {

        /**
         * Creates the presenter instance for the activity
         */
        override fun providePresenter(delegateActivity: ImagesActivity): MvpPresenter<*>
                = PhotosActivityPresenter()

        /**
         * Casts the presenter and assigns it to the activity's field
         */
        override fun bind(delegateActivity: ImagesActivity, presenter: MvpPresenter<*>)
        {
            // The cast holds because providePresenter returns a PhotosActivityPresenter.
            delegateActivity.presenter = presenter as PhotosActivityPresenter
        }
    }


     /**
      * Builds a new list on each call; it holds the single LOCAL presenter field with no tag.
      */
     override fun getPresenterFields(): MutableList<PresenterField<ImagesActivity>>
    {
        val presenters = mutableListOf<PresenterField<ImagesActivity>>()
        presenters.add(presenterBinder())
        return presenters
    }
}
