/*
 * Holds a section's layout settings through ParentModule and turns them into a
 * MainPartNoveltyFragment.
 */
package com.apps.twelve.floor.plafonds.data.remote_config.module

import com.apps.twelve.floor.plafonds.data.remote_config.base.ParentModule
import com.apps.twelve.floor.plafonds.feature.main.base.BaseMainPartFragment
import com.apps.twelve.floor.plafonds.feature.main.fragments.MainPartNoveltyFragment

/**
 * scrollCellHorizontalOnMainScreen defaults to false, and scrollCellTypeOnMainScreen and
 * scrollCellCountOnMainScreen default to 1 and 2, matching the sibling modules.
 */
class NoveltyModule(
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
     * Calls the factory with positionOnMainScreen on each invocation.
     */
    override fun getMainFragment(): BaseMainPartFragment? {
        return MainPartNoveltyFragment.newInstance(positionOnMainScreen)
    }
}
