/*
 * Forwards the six layout values unchanged to ParentModule and supplies MainPartCatalogFragment as
 * this section's main-screen view.
 */
package com.apps.twelve.floor.plafonds.data.remote_config.module

import com.apps.twelve.floor.plafonds.data.remote_config.base.ParentModule
import com.apps.twelve.floor.plafonds.feature.main.base.BaseMainPartFragment
import com.apps.twelve.floor.plafonds.feature.main.fragments.MainPartCatalogFragment

/**
 * With its defaults the module is disabled, placed at position 0 and not scrolled horizontally.
 */
class CatalogModule(
    enable: Boolean = false,
    positionOnMainScreen: Int = 0,
    scrollCellHorizontalOnMainScreen: Boolean = false,
    scrollCellTypeOnMainScreen: Int = 1,
    scrollCellCountOnMainScreen: Int = 2,
    isBookingButtonVisible: Boolean = false
) : ParentModule(
    enable, positionOnMainScreen, scrollCellHorizontalOnMainScreen,
    scrollCellTypeOnMainScreen, scrollCellCountOnMainScreen, isBookingButtonVisible
) {
    /**
     * Calls the fragment factory on every invocation, passing positionOnMainScreen inherited from
     * ParentModule.
     */
    override fun getMainFragment(): BaseMainPartFragment? {
        return MainPartCatalogFragment.newInstance(positionOnMainScreen)
    }
}
