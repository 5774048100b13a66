/*
 * Connects Moxy to PostponeFragment. getPresenterFields returns one field descriptor, which Moxy
 * uses to create the presenter through the fragment's own factory method and then assign it to the
 * fragment's presenter property.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.fragments

import com.apps.twelve.floor.plafonds.feature.my_booking.presenters.PostponeFragmentPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

// Moxy looks this binder up by the name PostponeFragment$$PresentersBinder
class `PostponeFragment$$PresentersBinder` : PresenterBinder<PostponeFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<PostponeFragment>> {
        val presenterFields = ArrayList<PresenterField<PostponeFragment>>()
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    /**
     * Describes the field named "presenter", registered as LOCAL with no tag and typed as
     * PostponeFragmentPresenter.
     */
    inner class presenterBinder : PresenterField<PostponeFragment>(
        "presenter", PresenterType.LOCAL, null,
        PostponeFragmentPresenter::class.java
    ) {

        override fun bind(target: PostponeFragment, presenter: MvpPresenter<*>) {
            // The cast throws a ClassCastException if any other presenter type is passed in.
            target.presenter = presenter as PostponeFragmentPresenter
        }

        override fun providePresenter(objectInstance: PostponeFragment): MvpPresenter<*> {
            // Delegating to the fragment means the presenter is built with the LastBookingEntity
            // from the fragment's arguments.
            return objectInstance.providePostponeFragmentPresenter()
        }
    }
}
