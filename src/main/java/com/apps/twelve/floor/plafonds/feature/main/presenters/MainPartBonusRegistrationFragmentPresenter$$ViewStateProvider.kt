/*
 * Supplies the MVP framework with a new IMainPartBonusRegistrationFragmentView$$State whenever the
 * bonus registration presenter needs one, so its view commands pass through that state.
 */
package com.apps.twelve.floor.plafonds.feature.main.presenters

import com.apps.twelve.floor.plafonds.feature.main.views.`IMainPartBonusRegistrationFragmentView$$State`
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `MainPartBonusRegistrationFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `IMainPartBonusRegistrationFragmentView$$State`()
    }
}
