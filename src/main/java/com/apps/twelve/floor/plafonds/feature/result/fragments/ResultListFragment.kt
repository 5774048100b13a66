/*
 * Lists results in a RecyclerView with pull-to-refresh. A pull calls presenter.fetchResult. The
 * presenter then drives startSwipe, stopSwipe, setList and setTitle through the view interface.
 * Tapping a row replaces container_main with a ResultFragment built from that row's id.
 */
package com.apps.twelve.floor.plafonds.feature.result.fragments

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.adapters.ResultListFragmentAdapter
import com.apps.twelve.floor.plafonds.base.BaseFragment
import com.apps.twelve.floor.plafonds.data.model.ResultEntity
import com.apps.twelve.floor.plafonds.feature.result.presenters.ResultListFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.result.views.ResultListFragmentView
import com.apps.twelve.floor.plafonds.utils.interfaces.IToolBarActivity
import com.apps.twelve.floor.plafonds.utils.theme.ThemeHelper
import com.arellomobile.mvp.presenter.InjectPresenter
import kotlinx.android.synthetic.main.fragment_result_list.view.*

class ResultListFragment : BaseFragment(),  ResultListFragmentView {

    @InjectPresenter
    lateinit var presenter: ResultListFragmentPresenter

    // Built once with the fragment, before any view exists, so a recreated view gets the same
    // adapter and its current list back in init.
    private val adapter = ResultListFragmentAdapter(this::onResultClick)

    override val layoutId: Int =
            R.layout.fragment_result_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }

    private fun init() {
        // Needs the view, so it runs only after super.onViewCreated.
        view!!.rvResult.adapter = adapter

        ThemeHelper.setSwipeRefreshLayoutStyle(context!!, view!!.srlContent)

        view!!.srlContent.setOnRefreshListener {
            presenter.fetchResult()
        }
    }

    private fun onResultClick(resultEntity: ResultEntity) {
        // Throws ClassCastException if the host activity is not an AppCompatActivity.
        mNavigator.replaceFragment(activity as AppCompatActivity,
                R.id.container_main,
                ResultFragment.newInstance(resultEntity.id))
    }

    override fun setTitle() {
        (activity as? IToolBarActivity)?.setTitleToolBar(R.string.result)
    }

    override fun setList(results: List<ResultEntity>) {
        // Replaces the whole adapter list rather than adding to it.
        adapter.list = results
    }

    override fun startSwipe() {
        // Sets the spinner only when it is not already running, so repeated calls leave it
        // unchanged.
        if (!view!!.srlContent.isRefreshing) {
            view!!.srlContent.isRefreshing = true
        }
    }

    override fun stopSwipe() {
        if (view!!.srlContent.isRefreshing) {
            view!!.srlContent.isRefreshing = false
        }
    }

    companion object {
        fun newInstance(): ResultListFragment {
            val result = ResultListFragment()
            val bundle = Bundle()
            // The bundle stays empty because this fragment reads no arguments.
            result.arguments = bundle
            return result
        }
    }

}
