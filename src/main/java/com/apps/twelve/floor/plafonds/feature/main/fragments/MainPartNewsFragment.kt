/*
 * Shows a section of the main screen as a vertical, divided list of news previews. startUpdate
 * asks the injected presenter to fetch, and the presenter's results come back through
 * updateNewsPreview into the adapter. Tapping a preview adds a detail screen to the back stack,
 * carrying the whole adapter list and the tapped position. The "all news" view swaps the container
 * over and clears the back stack.
 */
package com.apps.twelve.floor.plafonds.feature.main.fragments

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.adapters.AllNewsAdapter
import com.apps.twelve.floor.plafonds.data.model.NewsEntity
import com.apps.twelve.floor.plafonds.feature.main.base.BaseMainPartFragment
import com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartNewsFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.main.views.IMainPartNewsFragmentView
import com.apps.twelve.floor.plafonds.feature.news.fragments.AllNewsViewFragment
import com.apps.twelve.floor.plafonds.feature.news.fragments.ListNewsDetailFragment
import com.apps.twelve.floor.plafonds.utils.theme.ThemeHelper
import com.arellomobile.mvp.presenter.InjectPresenter
import kotlinx.android.synthetic.main.fragment_main_part_news.*

class MainPartNewsFragment : BaseMainPartFragment(), IMainPartNewsFragmentView {
    override val layoutId = R.layout.fragment_main_part_news

    // Read from the presenter's remote config on first access and cached afterwards, so later
    // config changes are not seen. The presenter must already be injected when this is first read.
    override val isButtonBookingVisible: Boolean by lazy {
        presenter.remoteConfig.newsModule.isBookingButtonVisible
    }


    // Set in onViewCreated. Calling updateNewsPreview before that throws
    // UninitializedPropertyAccessException.
    private lateinit var adapter: AllNewsAdapter

    @InjectPresenter
    lateinit var presenter: MainPartNewsFragmentPresenter

    companion object {
        const val TAG = "MainPartNewsFragment"

        // No fragment is created for position 0
        fun newInstance(position: Int): MainPartNewsFragment? =
            if (position == 0) null else {
                val bundle = Bundle()
                val fragment = MainPartNewsFragment()
                bundle.putInt("POSITION", position)
                fragment.arguments = bundle
                fragment
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is built each time the view is created, so a recreated view starts empty
        // until the next update arrives.
        adapter = AllNewsAdapter(::onNewsClick)
        rvNews.layoutManager = LinearLayoutManager(context)
        rvNews.adapter = adapter
        ThemeHelper.addDividerItemDecorationToRecyclerView(rvNews)
        tvAllNews.setOnClickListener { openAllNews() }
    }

    override fun updateNewsPreview(newsEntities: List<NewsEntity>) {
        adapter.addAll(newsEntities)
    }

    private fun onNewsClick(position: Int) {
        // Passes the full adapter.list together with the position, so the detail screen can show
        // the tapped item among all loaded news. activity!! throws if the fragment is detached.
        mNavigator.addFragmentBackStack(
            (activity as AppCompatActivity?)!!,
            R.id.container_main, ListNewsDetailFragment.newInstance(adapter.list, position))
    }

    private fun openAllNews() {
        // Uses the tag "AllNewsFragment" and clears the back stack, unlike the detail screen,
        // which is added on top.
        mNavigator.addFragmentTagClearBackStackNotCopy(
            (activity as AppCompatActivity?)!!,
            R.id.container_main, AllNewsViewFragment.newInstance(), "AllNewsFragment")
    }

    override fun startUpdate() {
        // Only starts the fetch; the list changes when updateNewsPreview is called.
        presenter.fetchNewsEntities()
    }
}
