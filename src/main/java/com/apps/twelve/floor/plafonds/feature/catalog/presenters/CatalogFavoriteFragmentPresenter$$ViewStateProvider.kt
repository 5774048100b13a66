/*
 * Gives Moxy a new ICatalogFavoriteFragmentView$$State on each call; that state holds the
 * presenter's commands for the favourites views.
 */
package com.apps.twelve.floor.plafonds.feature.catalog.presenters

import com.apps.twelve.floor.plafonds.feature.catalog.views.`ICatalogFavoriteFragmentView$$State`
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `CatalogFavoriteFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ICatalogFavoriteFragmentView$$State`()
}
