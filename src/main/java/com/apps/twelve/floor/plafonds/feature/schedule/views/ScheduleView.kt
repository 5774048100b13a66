/*
 * View type with no methods beyond those of MvpView.
 */
package com.apps.twelve.floor.plafonds.feature.schedule.views

import com.arellomobile.mvp.MvpView

interface ScheduleView : MvpView{

}
