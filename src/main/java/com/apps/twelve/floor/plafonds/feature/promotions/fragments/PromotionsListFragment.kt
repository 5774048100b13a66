/*
 * Shows the promotions list in a RecyclerView inside a pull-to-refresh layout, and opens a
 * promotion's detail screen when an item is tapped. The presenter loads the data and calls back
 * setPromotions, startRefresh and stopRefresh. A pull gesture asks the presenter to fetch again,
 * and the spinner stays on until the presenter calls stopRefresh.
 */
package com.apps.twelve.floor.plafonds.feature.promotions.fragments

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.RecyclerView
import android.util.TypedValue
import android.view.View

import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.adapters.AllPromotionsAdapter
import com.apps.twelve.floor.plafonds.base.BaseFragment
import com.apps.twelve.floor.plafonds.data.model.PromotionEntity
import com.apps.twelve.floor.plafonds.feature.promotions.presenter.PromotionsListFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.promotions.views.PromotionsListFragmentView
import com.apps.twelve.floor.plafonds.utils.theme.ThemeHelper
import com.arellomobile.mvp.presenter.InjectPresenter

class PromotionsListFragment : BaseFragment(), PromotionsListFragmentView {

    companion object {
        const val TAG = "PROMOTION_LIST_FRAGMENT"

        /**
         * Returns a fragment whose arguments are an empty Bundle.
         */
        fun newInstance(): PromotionsListFragment {
            val bundle = Bundle()
            return PromotionsListFragment().apply {
                arguments = bundle
            }
        }
    }

    override val layoutId = R.layout.fragment_promotions_list
    /**
     * The adapter is built with the fragment, and each item click goes to onPromotionsClick with
     * the tapped entity.
     */
    private val adapter = AllPromotionsAdapter {onPromotionsClick(it) }


    /**
     * Assigned through PromotionsListFragment$$PresentersBinder.bind, which receives a
     * PromotionsListFragmentPresenter.
     */
    @InjectPresenter
    lateinit var presenter: PromotionsListFragmentPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val typedValue = TypedValue()
        activity!!.theme.resolveAttribute(R.attr.colorAccent, typedValue, true)
        this.view!!.findViewById<RecyclerView>(R.id.rvPromotions).adapter = adapter

        ThemeHelper.setSwipeRefreshLayoutStyle(context!!, this.view!!.findViewById<SwipeRefreshLayout>(R.id.srlPromotions))

        // A pull re-runs the fetch, and the presenter's success or error handler then calls
        // stopRefresh.
        this.view!!.findViewById<SwipeRefreshLayout>(R.id.srlPromotions).setOnRefreshListener {
            presenter.fetchPromotions()
        }

        // Shows the spinner right away, because the presenter's first fetch begins when the view
        // first attaches.
        startRefresh()
    }

    private fun onPromotionsClick(promotionEntity: PromotionEntity) {
        // Replaces the content of container_main with the detail fragment built from the tapped
        // entity.
        mNavigator.replaceFragment((activity as AppCompatActivity?)!!, R.id.container_main, PromotionFragment.newInstance(promotionEntity))
    }

    override fun setPromotions(promotionEntities: List<PromotionEntity>) {
        // Copies the entities into a new ArrayList, so the adapter holds a list separate from the
        // one passed in.
        adapter.setContent(ArrayList(promotionEntities))
    }

    override fun startRefresh() {
        // Sets the flag only when it differs, so repeated calls to startRefresh or stopRefresh
        // change nothing.
        if (!view!!.findViewById<SwipeRefreshLayout>(R.id.srlPromotions).isRefreshing)
            view!!.findViewById<SwipeRefreshLayout>(R.id.srlPromotions).isRefreshing = true
    }

    override fun stopRefresh() {
        if (view!!.findViewById<SwipeRefreshLayout>(R.id.srlPromotions).isRefreshing)
            view!!.findViewById<SwipeRefreshLayout>(R.id.srlPromotions).isRefreshing = false
    }
}
