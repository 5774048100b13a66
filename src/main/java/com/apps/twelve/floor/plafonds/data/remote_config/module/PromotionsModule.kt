/*
 * Keeps the layout settings for one main-screen section in ParentModule and supplies a
 * MainPartPromotionsFragment for it.
 */
package com.apps.twelve.floor.plafonds.data.remote_config.module

import com.apps.twelve.floor.plafonds.data.remote_config.base.ParentModule
import com.apps.twelve.floor.plafonds.feature.main.base.BaseMainPartFragment
import com.apps.twelve.floor.plafonds.feature.main.fragments.MainPartPromotionsFragment

/**
 * All six parameters are defaulted and none adds a property of its own, so the class is just
 * ParentModule plus a fragment choice.
 */
class PromotionsModule(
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
     * The inherited position goes to the factory.
     */
    override fun getMainFragment(): BaseMainPartFragment? {
        return MainPartPromotionsFragment.newInstance(positionOnMainScreen)
    }
}
