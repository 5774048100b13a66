/*
 * Shows the list of workers for a booking step and loads them through the presenter for an
 * optional service id and date. newInstance stores both values as string arguments, with an empty
 * string standing for null, and the lazy selectedService and selectedDate properties turn them
 * back into Int? and String?. onViewCreated sets up the RecyclerView and then asks the presenter
 * to fetch, and the presenter answers through setWorkersToList, showProgress and hideProgress.
 * Worker taps go to onWorkerClickListener.
 */
package com.apps.twelve.floor.plafonds.feature.booking.fragments

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.adapters.NewWorkersAdapter
import com.apps.twelve.floor.plafonds.base.BaseFragment
import com.apps.twelve.floor.plafonds.data.model.WorkerEntity
import com.apps.twelve.floor.plafonds.feature.booking.IFragmentWithBackPressed
import com.apps.twelve.floor.plafonds.feature.booking.presenters.ChooseWorkerFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.booking.views.ChooseWorkerFragmentView
import com.apps.twelve.floor.plafonds.utils.theme.ThemeHelper
import com.arellomobile.mvp.presenter.InjectPresenter

import dmax.dialog.SpotsDialog
import kotlinx.android.synthetic.main.fragment_choose_worker.view.*

private const val ARG_SERVICE_ID = "ARG_SERVICE_ID"

private const val ARG_DATE = "ARG_DATE"

class ChooseWorkerFragment : BaseFragment(), ChooseWorkerFragmentView, IFragmentWithBackPressed {

    @InjectPresenter
    lateinit var presenter: ChooseWorkerFragmentPresenter

    companion object {
        const val TAG = "ChooseWorkerFragment"

        /**
         * Both values are always written, so the lazy readers below never meet a missing key; for
         * example newInstance(5, null) stores "5" and "".
         */
        fun newInstance(serviceId: Int?, date: String?): ChooseWorkerFragment {
            val fragment = ChooseWorkerFragment()
            val args = Bundle()
            if (serviceId != null) {
                args.putString(ARG_SERVICE_ID, serviceId.toString())
            } else args.putString(ARG_SERVICE_ID, "")
            if (date != null) {
                args.putString(ARG_DATE, date)
            } else args.putString(ARG_DATE, "")
            fragment.arguments = args
            return fragment
        }
    }

    override val layoutId = R.layout.fragment_choose_worker

    /**
     * Built on first access in initRecyclerView, so the injected presenter must already be set.
     * The listener's value at that moment is passed in, and assigning onWorkerClickListener later
     * does not reach the adapter.
     */
    private val adapter by lazy {
        NewWorkersAdapter(
            presenter.remoteConfig.reviewModule.enable,
            onWorkerClickListener
        )
    }
    /**
     * Created on first show, which needs the fragment attached, or context!! throws.
     */
    private val sdProgress by lazy { SpotsDialog(context!!, R.style.ProgressDialog) }
    // An empty argument string means no value was passed
    private val selectedDate by lazy {
        val date = arguments!!.getString(ARG_DATE)
        if (date.isEmpty()) null
        else date
    }
    /**
     * An argument of "5" gives 5, and "" gives null.
     */
    private val selectedService by lazy {
        val serviceId = arguments!!.getString(ARG_SERVICE_ID)
        if (serviceId.isEmpty()) null
        else serviceId.toInt()
    }

    /**
     * The default does nothing on a tap, so callers must assign this before the adapter is first
     * built.
     */
    var onWorkerClickListener: (WorkerEntity) -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        // The adapter is attached first, so workers delivered by the presenter have a list to
        // fill.
        presenter.fetchWorkers(selectedService, selectedDate)
    }

    private fun initRecyclerView() {
        // getView() is nullable; the view exists here, as this runs from onViewCreated.
        val view = view!!
        view.rvWorkers.layoutManager = LinearLayoutManager(context!!)
        ThemeHelper.addDividerItemDecorationToRecyclerView(view.rvWorkers)
        view.rvWorkers.adapter = adapter
    }

    override fun setWorkersToList(list: List<WorkerEntity>) {
        // Hands the adapter its own ArrayList copy instead of the presenter's list.
        adapter.setList(ArrayList(list))
    }

    override fun showProgress() = sdProgress.show()
    override fun hideProgress() = sdProgress.hide()

    override fun onBackPressed(): Boolean {
        return false
    }

}
