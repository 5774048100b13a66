/*
 * Sends its layout values to ParentModule and produces a MainPartScheduleFragment for the main
 * screen.
 */
package com.apps.twelve.floor.plafonds.data.remote_config.module

import com.apps.twelve.floor.plafonds.data.remote_config.base.ParentModule
import com.apps.twelve.floor.plafonds.feature.main.base.BaseMainPartFragment
import com.apps.twelve.floor.plafonds.feature.main.fragments.MainPartScheduleFragment

/**
 * isBookingButtonVisible defaults to false here, as in the sibling modules, and this class only
 * forwards it to ParentModule without reading it.
 */
class GroupScheduleModule(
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
     * Forwards positionOnMainScreen to the factory.
     */
    override fun getMainFragment(): BaseMainPartFragment? {
        return MainPartScheduleFragment.newInstance(positionOnMainScreen)
    }
}
