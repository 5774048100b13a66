/*
 * Lets the user pick a service by browsing categories and then services in one RecyclerView,
 * swapping its adapter between the two. The presenter, built with the optional worker id from the
 * arguments, loads categories on view creation. It receives category taps and answers with
 * setCategoryList or setServiceList. A tapped service goes to the host through
 * onServiceClickEvent. Back is handled in layers, so the host only removes this chooser when
 * onBackPressed returns false.
 */
package com.apps.twelve.floor.plafonds.feature.booking.fragments

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.adapters.NewCategoryAdapter
import com.apps.twelve.floor.plafonds.adapters.ServicesBookingAdapter
import com.apps.twelve.floor.plafonds.base.BaseFragment
import com.apps.twelve.floor.plafonds.data.model.CategoryEntity
import com.apps.twelve.floor.plafonds.data.model.ServiceEntity
import com.apps.twelve.floor.plafonds.feature.booking.IFragmentWithBackPressed
import com.apps.twelve.floor.plafonds.feature.booking.presenters.ChooseServiceFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.booking.views.ChooseServiceFragmentView
import com.apps.twelve.floor.plafonds.utils.theme.ThemeHelper
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import dmax.dialog.SpotsDialog
import kotlinx.android.synthetic.main.fragment_choose_service.*

private const val ARG_DATE = "ARG_DATE"
private const val ARG_WORKER_ID = "ARG_WORKER_ID"

class ChooseServiceFragment : BaseFragment(), ChooseServiceFragmentView,
    IFragmentWithBackPressed {

    @InjectPresenter
    lateinit var presenter: ChooseServiceFragmentPresenter

    @ProvidePresenter
    fun providePresenter(): ChooseServiceFragmentPresenter {
        return ChooseServiceFragmentPresenter(selectedWorkerId)
    }

    override val layoutId: Int = R.layout.fragment_choose_service

    private val sdProgress: SpotsDialog by lazy {
        SpotsDialog(context!!, R.style.ProgressDialog)
    }

    /**
     * Category taps go straight to the presenter, which answers through setCategoryList or
     * setServiceList.
     */
    private val categoriesAdapter by lazy { NewCategoryAdapter(presenter::onCategoryClickEvent) }
    private val servicesAdapter by lazy {
        // The remote config bonus flag and the current onServiceClickEvent are fixed when this
        // adapter is first created, so the host must assign the callback before the first service
        // list arrives.
        ServicesBookingAdapter(presenter.remoteConfig.bonusModule.enable, onServiceClickEvent)
    }

    var onServiceClickEvent: (service: ServiceEntity) -> Unit = {}

    // An empty argument means no worker was preselected
    private val selectedWorkerId: Int? by lazy {
        // For example, newInstance(7) stores "7" and yields 7, while newInstance(null) yields
        // null.
        arguments!!.getString(ARG_WORKER_ID)!!.let { if (it.isEmpty()) null else it.toInt() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        presenter.fetchCategories()
    }

    private fun initRecyclerView() {
        with(rvContent) {
            layoutManager = LinearLayoutManager(this@ChooseServiceFragment.context!!)
        }
        ThemeHelper.addDividerItemDecorationToRecyclerView(rvContent, true)
    }

    override fun showProgress() {
        sdProgress.show()
    }

    override fun hideProgress() {
        sdProgress.hide()
    }

    override fun setCategoryList(list: List<CategoryEntity>) {
        // The categories adapter is reattached only when the services adapter is showing; its list
        // is replaced either way.
        if (rvContent.adapter !is NewCategoryAdapter) {
            rvContent.adapter = categoriesAdapter
        }
        categoriesAdapter.setList(ArrayList(list))
    }

    override fun setServiceList(list: List<ServiceEntity>) {
        // Services replace the category list in the same RecyclerView; onBackPressed can switch
        // back.
        rvContent.adapter = servicesAdapter
        servicesAdapter.setList(ArrayList(list))
    }

    override fun onBackPressed(): Boolean {
        return when {
            // While categories are shown, the result of previosList is returned as is, so it alone
            // decides whether the host removes the chooser.
            rvContent.adapter is NewCategoryAdapter -> categoriesAdapter.previosList()
            // From services with no preselected worker, back returns to the categories. With a
            // preselected worker it returns false, and the host removes the chooser.
            selectedWorkerId == null -> {
                rvContent.adapter = categoriesAdapter
                true
            }
            else -> false
        }
    }

    companion object {
        const val TAG = "ChooseServiceFragment"
        fun newInstance(workerId: Int?): ChooseServiceFragment {
            val args = Bundle()
            args.putString(ARG_WORKER_ID, workerId?.toString() ?: "")
            val fragment = ChooseServiceFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
