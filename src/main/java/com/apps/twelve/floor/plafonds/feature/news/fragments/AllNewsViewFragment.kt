/*
 * Shows the news list in a RecyclerView with pull-to-refresh. A pull calls
 * presenter.fetchListOfNews, and the presenter answers through addListOfNews, the refresh calls
 * and showServerErrorMsg. A tap hands the adapter's current list and the tapped position to a
 * ListNewsDetailFragment added to the back stack.
 */
package com.apps.twelve.floor.plafonds.feature.news.fragments

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.adapters.AllNewsAdapter
import com.apps.twelve.floor.plafonds.base.BaseFragment
import com.apps.twelve.floor.plafonds.data.model.NewsEntity
import com.apps.twelve.floor.plafonds.feature.news.presenters.AllNewsFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.news.views.IAllNewsFragmentView
import com.apps.twelve.floor.plafonds.utils.interfaces.IToolBarActivity
import com.apps.twelve.floor.plafonds.utils.theme.ThemeHelper
import com.arellomobile.mvp.presenter.InjectPresenter

/**
 * All news, newest first; a tap opens the pager of news details at that item.
 */
class AllNewsViewFragment : BaseFragment(), IAllNewsFragmentView {

    companion object {
        fun newInstance(): AllNewsViewFragment {
            val fragment = AllNewsViewFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    @InjectPresenter
    lateinit var presenter: AllNewsFragmentPresenter

    /**
     * Built with the fragment rather than the view, so the items it holds outlive a destroyed
     * view.
     */
    private val adapter = AllNewsAdapter { onNewsClick(it) }

    override val layoutId = R.layout.fragment_all_news

    /**
     * Looked up on every access. view!! throws if this is read while the fragment has no view.
     */
    private val swipeRefresh: SwipeRefreshLayout
        get() = view!!.findViewById(R.id.srlAllNews)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? IToolBarActivity)?.setTitleToolBar(R.string.news)
        view.findViewById<RecyclerView>(R.id.rvAllNews).adapter = adapter
        ThemeHelper.setSwipeRefreshLayoutStyle(context!!, swipeRefresh)
        // Refresh gestures go straight to the presenter, and the spinner stays on until
        // stopRefreshingView is called.
        swipeRefresh.setOnRefreshListener { presenter.fetchListOfNews() }
    }

    private fun onNewsClick(position: Int) {
        // The position is the adapter position, so it indexes the same adapter.list that is handed
        // to the pager.
        mNavigator.addFragmentBackStack(activity as AppCompatActivity, R.id.container_main,
                ListNewsDetailFragment.newInstance(adapter.list, position))
    }

    override fun addListOfNews(newsEntities: List<NewsEntity>) {
        adapter.addAll(newsEntities)
    }

    override fun showServerErrorMsg() {
        showToastMessage(R.string.news_server_error)
    }

    override fun startRefreshingView() {
        // The check avoids setting a state the layout already has. stopRefreshingView does the
        // same in reverse.
        if (!swipeRefresh.isRefreshing) swipeRefresh.isRefreshing = true
    }

    override fun stopRefreshingView() {
        if (swipeRefresh.isRefreshing) swipeRefresh.isRefreshing = false
    }
}
