/*
 * Shows the bonus history list with a swipe-to-refresh control. Swiping asks the presenter to
 * fetch the history. The view methods below are the callbacks through which the list and the
 * refresh state arrive.
 */
package com.apps.twelve.floor.plafonds.feature.my_bonus.fragments

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.adapters.BonusHistoryAdapter
import com.apps.twelve.floor.plafonds.base.BaseFragment
import com.apps.twelve.floor.plafonds.data.model.BonusHistoryEntity
import com.apps.twelve.floor.plafonds.feature.my_bonus.presenters.BonusHistoryFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.my_bonus.views.IBonusHistoryFragmentView
import com.apps.twelve.floor.plafonds.utils.theme.ThemeHelper
import com.arellomobile.mvp.presenter.InjectPresenter
import kotlinx.android.synthetic.main.fragment_bonus_history.*

/** The changes of the user's bonus balance. */
class BonusHistoryFragment : BaseFragment(), IBonusHistoryFragmentView {

    @InjectPresenter
    lateinit var presenter: BonusHistoryFragmentPresenter

    override val layoutId = R.layout.fragment_bonus_history

    // Created once per fragment, so the adapter outlives view recreation and is attached again in
    // onViewCreated.
    private val mAdapter = BonusHistoryAdapter()

    companion object {
        fun newInstance() = BonusHistoryFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvBonusHistory.layoutManager = LinearLayoutManager(context)
        rvBonusHistory.adapter = mAdapter
        // context!! throws if the fragment has no context at this point.
        ThemeHelper.setSwipeRefreshLayoutStyle(context!!, srlRefreshLayout)
        srlRefreshLayout.setOnRefreshListener { presenter.fetchBonusHistory() }
    }

    override fun showBonusHistory(history: List<BonusHistoryEntity>) {
        mAdapter.list = history
        // The list is set even when it is empty; an empty list only reveals the empty-history
        // text, and a non-empty one hides it.
        tvEmptyHistory.visibility = if (history.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun startRefreshingView() {
        // The guards change the indicator only when its state differs from the one asked for.
        if (!srlRefreshLayout.isRefreshing) srlRefreshLayout.isRefreshing = true
    }

    override fun stopRefreshingView() {
        if (srlRefreshLayout.isRefreshing) srlRefreshLayout.isRefreshing = false
    }
}
