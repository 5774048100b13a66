/*
 * Carries one section's remote-config layout values into ParentModule and maps them to a
 * MainPartGalleryFragment.
 */
package com.apps.twelve.floor.plafonds.data.remote_config.module

import com.apps.twelve.floor.plafonds.data.remote_config.base.ParentModule
import com.apps.twelve.floor.plafonds.feature.main.base.BaseMainPartFragment
import com.apps.twelve.floor.plafonds.feature.main.fragments.MainPartGalleryFragment

/**
 * Every argument is defaulted, so the class can be built empty: disabled, position 0, scroll type
 * 1, scroll count 2.
 */
class GalleryModule(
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
     * Passes the inherited position to the fragment factory.
     */
    override fun getMainFragment(): BaseMainPartFragment? {
        return MainPartGalleryFragment.newInstance(positionOnMainScreen)
    }
}
