/*
 * Shows the text stored under the BONUS key first, then fetches the same key. On success it stores
 * and shows the new text. A failure is logged and reported, and whatever text was already shown
 * stays on screen.
 */
package com.apps.twelve.floor.plafonds.feature.my_bonus.presenters

import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.base.BasePresenter
import com.apps.twelve.floor.plafonds.feature.my_bonus.views.IBonusHowFragmentView
import com.apps.twelve.floor.plafonds.utils.applySchedulers
import com.arellomobile.mvp.InjectViewState
import timber.log.Timber

private const val BONUS = "bonus"

/** The "how bonuses work" text: the last one kept shows at once (also offline), the server's replaces it. */
@InjectViewState
class BonusHowFragmentPresenter : BasePresenter<IBonusHowFragmentView>() {

    override fun inject() = App.appComponent.inject(this)

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        val stored = mDataManager.getStringEntity(BONUS)
        // An empty stored string is skipped, so on the very first run nothing shows until the
        // fetch returns.
        if (stored.isNotEmpty()) viewState.showStringBody(stored)
        addToUnsubscription(mDataManager.fetchString(BONUS)
                .applySchedulers()
                .subscribe({
                    // The text is stored before it is shown, so the next first attach starts from
                    // it.
                    mDataManager.storeStringEntity(BONUS, it.text)
                    viewState.showStringBody(it.text)
                }, {
                    Timber.e(it)
                    showMessageException(it)
                }))
    }
}
