/*
 * Passes its six layout settings straight through to ParentModule and returns a
 * MainPartNewsFragment as its main-screen part.
 */
package com.apps.twelve.floor.plafonds.data.remote_config.module

import com.apps.twelve.floor.plafonds.data.remote_config.base.ParentModule
import com.apps.twelve.floor.plafonds.feature.main.base.BaseMainPartFragment
import com.apps.twelve.floor.plafonds.feature.main.fragments.MainPartNewsFragment

/**
 * The default position is 0, the same default several sibling modules use, so two modules built
 * without a position would share slot 0.
 */
class NewsModule(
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
     * The fragment is built with the inherited position index.
     */
    override fun getMainFragment(): BaseMainPartFragment? {
        return MainPartNewsFragment.newInstance(positionOnMainScreen)
    }
}
