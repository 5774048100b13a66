/*
 * Tells Moxy how to create and inject the single local SplashActivityPresenter held by
 * SplashActivity. getPresenterFields returns a fresh one-element list. Moxy calls providePresenter
 * when it needs an instance, then bind to store it in the activity's presenter field.
 */
package com.apps.twelve.floor.plafonds.feature.splash.activities

import com.apps.twelve.floor.plafonds.feature.splash.presenters.SplashActivityPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `SplashActivity$$PresentersBinder` : PresenterBinder<SplashActivity>() {

    inner class presenterBinder : PresenterField<SplashActivity>(
        "presenter",
        PresenterType.LOCAL, null,
        SplashActivityPresenter::class.java){
        override fun bind (target: SplashActivity?, presenter: MvpPresenter<*>?) {
            // Throws if the target is null or if the presenter is not a SplashActivityPresenter.
            target!!.presenter = presenter as SplashActivityPresenter
        }

        override fun providePresenter(activity: SplashActivity?): MvpPresenter<*> {
            return SplashActivityPresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<SplashActivity>> {
        val result = mutableListOf<PresenterField<SplashActivity>>()
        result.add(presenterBinder())
        return result
    }
}
