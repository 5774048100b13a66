/*
 * Wraps a section's layout settings in ParentModule and turns them into a
 * MainPartBonusRegistrationFragment for the main screen.
 */
package com.apps.twelve.floor.plafonds.data.remote_config.module

import com.apps.twelve.floor.plafonds.data.remote_config.base.ParentModule
import com.apps.twelve.floor.plafonds.feature.main.base.BaseMainPartFragment
import com.apps.twelve.floor.plafonds.feature.main.fragments.MainPartBonusRegistrationFragment

/**
 * All parameters have defaults, so a bare BonusModule() is disabled, sits at position 0 and uses
 * scroll type 1 with count 2.
 */
class BonusModule(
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
     * The fragment gets the same position index that this module holds.
     */
    override fun getMainFragment(): BaseMainPartFragment? {
        return MainPartBonusRegistrationFragment.newInstance(positionOnMainScreen)
    }
}
