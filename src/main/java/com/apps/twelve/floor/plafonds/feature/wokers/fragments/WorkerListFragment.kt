/*
 * Lists workers in a RecyclerView. The adapter is built lazily from the MVP delegate, host
 * activity, navigator, this fragment and the login dialog, and it is attached in onViewCreated.
 * Workers arrive through showMasters, which passes each list to the adapter.
 */
package com.apps.twelve.floor.plafonds.feature.wokers.fragments

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.adapters.WorkersAdapter
import com.apps.twelve.floor.plafonds.base.BaseFragment
import com.apps.twelve.floor.plafonds.data.model.WorkerEntity
import com.apps.twelve.floor.plafonds.feature.wokers.presenters.WorkerListFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.wokers.views.IWorkerListFragmentView
import com.arellomobile.mvp.presenter.InjectPresenter
import kotlinx.android.synthetic.main.fragment_worker_list.*

class WorkerListFragment : BaseFragment(), IWorkerListFragmentView {

    override val layoutId = R.layout.fragment_worker_list

    private val adapter by lazy {
        // Lazy because activity!! needs the fragment attached; the first access comes in
        // onViewCreated, after attachment.
        WorkersAdapter(mvpDelegate, activity!!, mNavigator, this, authorizationDialog)
    }

    @InjectPresenter
    lateinit var mPresenter: WorkerListFragmentPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvDoctors.layoutManager = LinearLayoutManager(context)
        // This promises that adapter changes will not resize the RecyclerView itself, so it can
        // skip re-measuring on updates.
        rvDoctors.setHasFixedSize(true)
        rvDoctors.adapter = adapter
    }

    override fun showMasters(list: List<WorkerEntity>) {
        // If showMasters runs before onViewCreated, this access builds the adapter early.
        adapter.addListDoctorEntities(list)
    }

    companion object {

        fun newInstance(): WorkerListFragment {
            // The bundle stays empty because this fragment reads no arguments, but arguments is
            // still non-null.
            val args = Bundle()
            val fragment = WorkerListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
