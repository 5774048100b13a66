/*
 * Supplies the MVP library with a new MainPartNoveltyView$$State on every getViewState call; the
 * class is open, so a subclass may override it.
 */
package com.apps.twelve.floor.plafonds.feature.main.presenters

import com.apps.twelve.floor.plafonds.feature.main.views.`MainPartNoveltyView$$State`
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `MainPartNoveltyPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `MainPartNoveltyView$$State`()
}
