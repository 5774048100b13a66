/*
 * Forwards its layout values to ParentModule and supplies MainPartContactsFragment for the main
 * screen.
 */
package com.apps.twelve.floor.plafonds.data.remote_config.module

import com.apps.twelve.floor.plafonds.data.remote_config.base.ParentModule
import com.apps.twelve.floor.plafonds.feature.main.base.BaseMainPartFragment
import com.apps.twelve.floor.plafonds.feature.main.fragments.MainPartContactsFragment

/**
 * Differs from most sibling modules only in its default position, 2, so an instance built with no
 * arguments is disabled and placed at 2.
 */
class ContactsModule(
    enable: Boolean = false,
    positionOnMainScreen: Int = 2,
    scrollCellHorizontalOnMainScreen: Boolean = false,
    scrollCellTypeOnMainScreen: Int = 1,
    scrollCellCountOnMainScreen: Int = 2,
    isBookingButtonVisible: Boolean = false
) : ParentModule(
    enable, positionOnMainScreen, scrollCellHorizontalOnMainScreen,
    scrollCellTypeOnMainScreen, scrollCellCountOnMainScreen, isBookingButtonVisible
) {
    /**
     * The factory receives positionOnMainScreen, whatever value the config set.
     */
    override fun getMainFragment(): BaseMainPartFragment? {
        return MainPartContactsFragment.newInstance(positionOnMainScreen)
    }
}
