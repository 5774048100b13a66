/*
 * Passes its layout values to ParentModule and supplies MainPartQrFragment as its main-screen
 * view.
 */
package com.apps.twelve.floor.plafonds.data.remote_config.module

import com.apps.twelve.floor.plafonds.data.remote_config.base.ParentModule
import com.apps.twelve.floor.plafonds.feature.main.base.BaseMainPartFragment
import com.apps.twelve.floor.plafonds.feature.main.fragments.MainPartQrFragment

/**
 * Its default position is 1, so an instance built with no arguments is disabled, placed at 1 and
 * not scrolled horizontally.
 */
class QrModule(
    enable: Boolean = false,
    positionOnMainScreen: Int = 1,
    scrollCellHorizontalOnMainScreen: Boolean = false,
    scrollCellTypeOnMainScreen: Int = 1,
    scrollCellCountOnMainScreen: Int = 2,
    isBookingButtonVisible: Boolean = false
) : ParentModule(
    enable, positionOnMainScreen, scrollCellHorizontalOnMainScreen,
    scrollCellTypeOnMainScreen, scrollCellCountOnMainScreen, isBookingButtonVisible
) {
    /**
     * Hands positionOnMainScreen, set by the config or by the default 1, to the factory.
     */
    override fun getMainFragment(): BaseMainPartFragment? {
        return MainPartQrFragment.newInstance(positionOnMainScreen)
    }
}
