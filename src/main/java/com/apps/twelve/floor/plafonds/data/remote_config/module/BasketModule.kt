/*
 * Keeps one main-screen section's remote-config layout values by passing each of them to
 * ParentModule; its default position is 7.
 */
package com.apps.twelve.floor.plafonds.data.remote_config.module

import com.apps.twelve.floor.plafonds.data.remote_config.base.ParentModule
import com.apps.twelve.floor.plafonds.feature.main.base.BaseMainPartFragment

class BasketModule(
    enable: Boolean = false,
    positionOnMainScreen: Int = 7,
    scrollCellHorizontalOnMainScreen: Boolean = false,
    scrollCellTypeOnMainScreen: Int = 1,
    scrollCellCountOnMainScreen: Int = 2,
    isBookingButtonVisible: Boolean = false
) : ParentModule(
    enable, positionOnMainScreen, scrollCellHorizontalOnMainScreen,
    scrollCellTypeOnMainScreen, scrollCellCountOnMainScreen, isBookingButtonVisible
) {
    /**
     * Always returns null, so this module never yields a main-screen fragment, whatever its enable
     * flag holds.
     */
    override fun getMainFragment(): BaseMainPartFragment? {
        return null
    }
}
