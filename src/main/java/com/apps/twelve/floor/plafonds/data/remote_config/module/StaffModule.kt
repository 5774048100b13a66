/*
 * Remote-config module with exactly ParentModule's shape. Defaults are disabled, position 0,
 * non-horizontal scrolling, cell type 1 and count 2. They are forwarded positionally, so swapped
 * arguments compile silently.
 */
package com.apps.twelve.floor.plafonds.data.remote_config.module

import com.apps.twelve.floor.plafonds.data.remote_config.base.ParentModule

class StaffModule(
  enable: Boolean = false,
  positionOnMainScreen: Int = 0,
  scrollCellHorizontalOnMainScreen: Boolean = false,
  scrollCellTypeOnMainScreen: Int = 1,
  scrollCellCountOnMainScreen: Int = 2,
  isBookingButtonVisible: Boolean = false
) : ParentModule(
  enable, positionOnMainScreen, scrollCellHorizontalOnMainScreen, scrollCellTypeOnMainScreen, scrollCellCountOnMainScreen, isBookingButtonVisible
)
