/*
 * Adds one extra flag to the shared ParentModule layout settings and builds a
 * MainPartBookingFragment at the configured position.
 */
package com.apps.twelve.floor.plafonds.data.remote_config.module

import com.apps.twelve.floor.plafonds.data.remote_config.base.ParentModule
import com.apps.twelve.floor.plafonds.feature.main.base.BaseMainPartFragment
import com.apps.twelve.floor.plafonds.feature.main.fragments.MainPartBookingFragment
import com.google.gson.annotations.SerializedName

class BookingModule(
    enable: Boolean = false,
    positionOnMainScreen: Int = 0,
    scrollCellHorizontalOnMainScreen: Boolean = false,
    scrollCellTypeOnMainScreen: Int = 1,
    scrollCellCountOnMainScreen: Int = 2,
    isBookingButtonVisible: Boolean = false,
    @SerializedName("disable_master_select")
    val disableWorkerSelect: Boolean = false

) : ParentModule(
    enable, positionOnMainScreen, scrollCellHorizontalOnMainScreen,
    scrollCellTypeOnMainScreen, scrollCellCountOnMainScreen, isBookingButtonVisible
) {
    override fun getMainFragment(): BaseMainPartFragment? {
        return MainPartBookingFragment.newInstance(positionOnMainScreen)
    }
}
