/*
 * Remote-config module type that adds nothing to ParentModule. Its six constructor values pass
 * straight through by position, so the same-typed Int and Boolean arguments must keep
 * ParentModule's order.
 */
package com.apps.twelve.floor.plafonds.data.remote_config.module

import com.apps.twelve.floor.plafonds.data.remote_config.base.ParentModule

class ReviewModule(
  enable: Boolean = false,
  positionOnMainScreen: Int = 0,
  scrollCellHorizontalOnMainScreen: Boolean = false,
  scrollCellTypeOnMainScreen: Int = 1,
  scrollCellCountOnMainScreen: Int = 2,
  isBookingButtonVisible: Boolean = false
) : ParentModule(
  enable, positionOnMainScreen, scrollCellHorizontalOnMainScreen, scrollCellTypeOnMainScreen, scrollCellCountOnMainScreen, isBookingButtonVisible
)
