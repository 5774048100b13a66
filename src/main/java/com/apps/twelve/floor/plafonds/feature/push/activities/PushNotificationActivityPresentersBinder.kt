/*
 * Tells Moxy how to supply PushNotificationActivity's presenter. getPresenterFields returns a list
 * with one field descriptor. That descriptor's providePresenter builds the presenter, and its bind
 * stores it in the activity's presenter property.
 */
package com.apps.twelve.floor.plafonds.feature.push.activities

import com.apps.twelve.floor.plafonds.feature.push.presenters.PushNotificationActivityPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `PushNotificationActivity$$PresentersBinder` : PresenterBinder<PushNotificationActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<PushNotificationActivity>> {
        val presenters = mutableListOf<PresenterField<PushNotificationActivity>>()
        presenters.add(presenterBinder())
        return presenters
    }

    /**
     * LOCAL type ties the presenter to this activity's own delegate instead of a global store. The
     * null tag leaves tagging to Moxy's default.
     */
    inner class presenterBinder : PresenterField<PushNotificationActivity>(
            "presenter", PresenterType.LOCAL, null, PushNotificationActivityPresenter::class.java) {

        override fun bind(activity: PushNotificationActivity,  presenter: MvpPresenter<*>?) {
            activity.presenter = presenter as PushNotificationActivityPresenter
        }

        /**
         * Each call constructs a new presenter with no arguments, so no state is carried in from
         * outside.
         */
        override fun providePresenter(activity: PushNotificationActivity): PushNotificationActivityPresenter {
            return PushNotificationActivityPresenter()
        }
    }
}
