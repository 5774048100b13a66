/*
 * Records nothing: ScheduleView declares no methods, so no commands exist.
 */
package com.apps.twelve.floor.plafonds.feature.schedule.views

import com.arellomobile.mvp.viewstate.MvpViewState

class `ScheduleView$$State` : MvpViewState<ScheduleView>(), ScheduleView {

}
