/*
 * Supplies the view state for ChooseDateFragmentPresenter by creating a fresh
 * ChooseDateFragmentView$$State each time getViewState is called.
 */
package com.apps.twelve.floor.plafonds.feature.booking.presenters

import com.apps.twelve.floor.plafonds.feature.booking.views.`ChooseDateFragmentView$$State`
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `ChooseDateFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ChooseDateFragmentView$$State`()
}
