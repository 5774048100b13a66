/*
 * Shows one worker's services in a list and opens booking for the chosen one. newInstance stores
 * the worker id in the arguments. onViewCreated sets up the RecyclerView and then asks the
 * presenter to load services for that id. The presenter hands the list back through showServices,
 * and tapping a row calls chooseService.
 */
package com.apps.twelve.floor.plafonds.feature.wokers.fragments

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.adapters.ServicesAdapter
import com.apps.twelve.floor.plafonds.base.BaseFragment
import com.apps.twelve.floor.plafonds.data.model.ServiceEntity
import com.apps.twelve.floor.plafonds.feature.booking.activities.BookingActivity
import com.apps.twelve.floor.plafonds.feature.wokers.presenters.WorkerServicesFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.wokers.views.IWorkerServicesFragmentView
import com.arellomobile.mvp.presenter.InjectPresenter
import kotlinx.android.synthetic.main.fragment_worker_services.*

private const val ARG_MASTER_ID = "ARG_MASTER_ID"

class WorkerServicesFragment : BaseFragment(), IWorkerServicesFragmentView {

    @InjectPresenter
    lateinit var presenter: WorkerServicesFragmentPresenter

    /**
     * Built lazily on first use, so presenter must already be set by then. It passes the remote
     * config's bonus-module flag and uses chooseService as the row callback.
     */
    private val adapter: ServicesAdapter by lazy {
        ServicesAdapter(presenter.remoteConfig.bonusModule.enable, this::chooseService)
    }
    /**
     * Read lazily from the arguments; it throws if the fragment was created without arguments
     * rather than through newInstance.
     */
    private val masterId by lazy { arguments!!.getString(ARG_MASTER_ID) }

    override val layoutId = R.layout.fragment_worker_services

    companion object {

        const val TAG = "WorkerServicesFragment"

        fun newInstance(idMaster: String): WorkerServicesFragment {
            val bundle = Bundle()
            bundle.putString(ARG_MASTER_ID, idMaster)
            val fragment = WorkerServicesFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stable ids can only be turned on before the adapter is attached, which is why this runs
        // before initRecyclerView assigns it.
        if (!adapter.hasStableIds()) adapter.setHasStableIds(true)
        initRecyclerView()
        presenter.setServicesList(masterId)
    }

    private fun initRecyclerView() {
        rvDoctorsServices.layoutManager = LinearLayoutManager(context)
        with(rvDoctorsServices) {
            setHasFixedSize(true)
            with(rvDoctorsServices)
            {
                isDrawingCacheEnabled = true
                setItemViewCacheSize(Integer.MAX_VALUE)
                drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
            }

            adapter = this@WorkerServicesFragment.adapter
        }
    }

    /**
     * Only an authorized user goes to booking: the worker id is parsed to Int, which throws if it
     * is not numeric, and the service id comes from the tapped position; otherwise the
     * authorization dialog is shown.
     */
    fun chooseService(position: Int) {
        if (mAuthorizationManager.isAuthorized()) {
            val intent = BookingActivity.getIntent(context!!,
                masterId.toInt(), adapter.getService(position).serviceId)
            activity!!.startActivity(intent)
        } else {
            authorizationDialog.show()
        }
    }

    override fun showServices(list: List<ServiceEntity>) {
        adapter.addListServiceEntities(list)
    }

}
