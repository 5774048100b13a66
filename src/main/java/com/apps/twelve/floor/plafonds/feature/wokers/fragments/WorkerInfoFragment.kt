/*
 * Shows one worker's description and a button for booking that worker. newInstance stores the
 * worker as a Parcelable under "MASTER_ID". onViewCreated passes the worker to the presenter,
 * wires the button to presenter.startBooking, and then asks the presenter for the description,
 * which comes back through setDescription. The view's startBooking callback opens the booking
 * screen for a logged-in user and shows the login dialog otherwise.
 */
package com.apps.twelve.floor.plafonds.feature.wokers.fragments

import android.os.Bundle
import android.view.View
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.base.BaseFragment
import com.apps.twelve.floor.plafonds.data.model.WorkerEntity
import com.apps.twelve.floor.plafonds.feature.booking.activities.BookingActivity
import com.apps.twelve.floor.plafonds.feature.wokers.presenters.WorkerInfoFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.wokers.views.IWorkerInfoFragmentView
import com.arellomobile.mvp.presenter.InjectPresenter
import kotlinx.android.synthetic.main.fragment_worker_info.*

class WorkerInfoFragment : BaseFragment(), IWorkerInfoFragmentView {

    override val layoutId = R.layout.fragment_worker_info

    private val workerEntity: WorkerEntity? by lazy {
        // Read on first use, so arguments must already be set; a fragment made without newInstance
        // throws here on the !!.
        arguments!!.getParcelable<WorkerEntity>("MASTER_ID")
    }

    @InjectPresenter
    lateinit var presenter: WorkerInfoFragmentPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The worker must be handed over before setDescription is called below.
        presenter.setWorkerEntity(workerEntity)
        acbBooking.setOnClickListener { presenter.startBooking() }

        presenter.setDescription()
    }

    override fun startBooking() {
        if (mAuthorizationManager.isAuthorized()) {
            // The Long-style id is narrowed with toInt for the booking intent; the !! on
            // workerEntity throws if the argument was absent.
            val intent = BookingActivity.getIntent(context!!, workerEntity!!.id.toInt())
            activity!!.startActivity(intent)
        } else {
            authorizationDialog.show()
        }
    }

    override fun setDescription(description: String) {
        tvDescription.text = description
    }

    companion object {

        fun newInstance(workerEntity: WorkerEntity): WorkerInfoFragment {
            val args = Bundle()
            // This key must match the one the lazy workerEntity property reads.
            args.putParcelable("MASTER_ID", workerEntity)
            val fragment = WorkerInfoFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
