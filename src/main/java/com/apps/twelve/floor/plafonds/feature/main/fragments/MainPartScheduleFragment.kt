/*
 * Builds a schedule part of the main screen from the fragment_main_part_schedule layout, with the
 * presenter injected by Moxy. The whole view is clickable and opens ScheduleActivity through the
 * base class's navigator. The presenter pushes the day and month text through setDate. The booking
 * flag comes from the group schedule module of the remote config, and startUpdate finishes loading
 * at once.
 */
package com.apps.twelve.floor.plafonds.feature.main.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.feature.main.base.BaseMainPartFragment
import com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartScheduleFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.main.views.MainPartScheduleFragmentView
import com.apps.twelve.floor.plafonds.feature.schedule.activities.ScheduleActivity
import com.arellomobile.mvp.presenter.InjectPresenter

class MainPartScheduleFragment : BaseMainPartFragment(), MainPartScheduleFragmentView {

    companion object {

        const val TAG = "MainPartScheduleFragment"

        /**
         * Position 0 yields null; otherwise the position is saved under "POSITION", for example 2
         * gives arguments holding 2.
         */
        fun newInstance(position: Int): MainPartScheduleFragment? {
            if (position == 0) return null
            val fragment = MainPartScheduleFragment()
            val args = Bundle()
            args.putInt("POSITION", position)
            fragment.arguments = args
            return fragment
        }
    }

    @InjectPresenter
    lateinit var presenter: MainPartScheduleFragmentPresenter

    override val layoutId: Int = R.layout.fragment_main_part_schedule

    /**
     * Evaluated on first read and cached after that, so it needs the injected presenter and
     * ignores later config changes.
     */
    override val isButtonBookingVisible: Boolean by lazy {
        presenter.remoteConfig.groupScheduleModule.isBookingButtonVisible
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click handler uses !! on activity and context, so it throws if the fragment has been
        // detached when the tap arrives.
        view.setOnClickListener {
            mNavigator.startActivity(activity!!, ScheduleActivity.getIntent(context!!))
        }
    }

    override fun startUpdate() {
        finishLoad()
    }

    /**
     * Looks up tvDay and tvMonth on each call, and throws if the view has not been created yet or
     * has been destroyed.
     */
    override fun setDate(day: String, month: String) {
        view!!.findViewById<TextView>(R.id.tvDay).text = day
        view!!.findViewById<TextView>(R.id.tvMonth).text = month
    }
}
