/*
 * Common Gson-mapped settings for modules that extend this class: an enable flag plus main screen
 * placement and scroll cell layout values, each with a constructor default.
 */
package com.apps.twelve.floor.plafonds.data.remote_config.base

import com.apps.twelve.floor.plafonds.feature.main.base.BaseMainPartFragment
import com.google.gson.annotations.SerializedName

abstract class ParentModule(
    @SerializedName("enable")
    val enable: Boolean,

    @SerializedName("position_on_main_screen")
    val positionOnMainScreen: Int = 0,

    @SerializedName("scroll_cell_horizontal_on_main_screen")
    val scrollCellHorizontalOnMainScreen: Boolean = false,

    @SerializedName("scroll_cell_type_on_main_screen")
    val scrollCellTypeOnMainScreen: Int = 1,

    @SerializedName("scroll_cell_count_on_main_screen")
    val scrollCellCountOnMainScreen: Int = 2,

    @SerializedName("BOOKING_BUTTON_ENABLE")
    val isBookingButtonVisible: Boolean = false,
) {
    /**
     * Returns null unless overridden, so a subclass that does not override it adds nothing to the
     * main screen fragment list.
     */
    open fun getMainFragment(): BaseMainPartFragment? = null
}
