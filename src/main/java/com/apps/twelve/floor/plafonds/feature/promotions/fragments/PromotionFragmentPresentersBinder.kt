/*
 * Connects PromotionFragment to its PromotionFragmentPresenter for the Moxy MVP library. Moxy gets
 * the presenter through providePresenter, then bind stores it in the fragment's @InjectPresenter
 * field.
 */
package com.apps.twelve.floor.plafonds.feature.promotions.fragments

import com.apps.twelve.floor.plafonds.feature.promotions.presenter.PromotionFragmentPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `PromotionFragment$$PresentersBinder` : PresenterBinder<PromotionFragment>() {
    override fun getPresenterFields(): List<PresenterField<PromotionFragment>> {
        return arrayListOf(presenterBinder())
    }

    /**
     * The field is named "presenter", is LOCAL in type and has a null tag. Each providePresenter
     * call creates a new PromotionFragmentPresenter. bind casts the presenter, so it throws on any
     * other type.
     */
    inner class presenterBinder : PresenterField<PromotionFragment>("presenter", PresenterType.LOCAL, null, PromotionFragmentPresenter::class.java) {

        override fun bind(fragment: PromotionFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as PromotionFragmentPresenter
        }

        override fun providePresenter(fragment: PromotionFragment): MvpPresenter<*> {
            return PromotionFragmentPresenter()
        }
    }
}
