/*
 * Swaps ScheduleFragment instances for a given date into the flSchedule container through the
 * supplied Navigator. Two variants slide the new day in from either side, and a plain variant adds
 * it without animation. The presenter holds no state, so the activity and navigator are passed in
 * on every call.
 */
package com.apps.twelve.floor.plafonds.feature.schedule.presenters

import android.support.v7.app.AppCompatActivity
import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.base.BasePresenter
import com.apps.twelve.floor.plafonds.base.Navigator
import com.apps.twelve.floor.plafonds.feature.schedule.fragments.ScheduleFragment
import com.apps.twelve.floor.plafonds.feature.schedule.views.ScheduleView
import com.arellomobile.mvp.InjectViewState

@InjectViewState
class ScheduleActivityPresenter : BasePresenter<ScheduleView>() {

    override fun inject() {
        App.getAppComponent().inject(this)
    }

    fun slideRight(navigator: Navigator, activity: AppCompatActivity, date: String) {
        // Enters from the right and exits to the left, and the pop animations reverse this so
        // going back slides the other way.
        navigator.addFragmentWithAnimations(activity, com.apps.twelve.floor.plafonds.R.id.flSchedule, ScheduleFragment.newInstance(date), com.apps.twelve.floor.plafonds.R.anim.enter_from_right, com.apps.twelve.floor.plafonds.R.anim.exit_to_left, com.apps.twelve.floor.plafonds.R.anim.enter_from_left, com.apps.twelve.floor.plafonds.R.anim.exit_to_right)
    }

    fun slideLeft(navigator: Navigator, activity: AppCompatActivity, date: String) {
        // Mirrors slideRight, so the new day arrives from the left and back navigation returns to
        // the right.
        navigator.addFragmentWithAnimations(activity, com.apps.twelve.floor.plafonds.R.id.flSchedule, ScheduleFragment.newInstance(date), com.apps.twelve.floor.plafonds.R.anim.enter_from_left, com.apps.twelve.floor.plafonds.R.anim.exit_to_right, com.apps.twelve.floor.plafonds.R.anim.enter_from_right, com.apps.twelve.floor.plafonds.R.anim.exit_to_left)
    }

    fun addFragment(navigator: Navigator, activity: AppCompatActivity, date: String) {
        // No animations are given, unlike the slide variants.
        navigator.addFragment(activity, com.apps.twelve.floor.plafonds.R.id.flSchedule, ScheduleFragment.newInstance(date))
    }
}
