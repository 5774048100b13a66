/*
 * Adds to the base main-part view one call that passes the schedule part a day and a month as
 * strings.
 */
package com.apps.twelve.floor.plafonds.feature.main.views

import com.apps.twelve.floor.plafonds.feature.main.base.BaseMainPartMainView

/**
 * The schedule part: today's day and month. With no strategy set, every call is kept for replay.
 */
interface MainPartScheduleFragmentView : BaseMainPartMainView {
    fun setDate(day: String, month: String)
}
