/*
 * Shows the catalog section of the main screen as a vertical list that opens the full catalog
 * screen on tap. startUpdate asks the presenter to fetch, and the list arrives through setCatalog
 * into an adapter chosen lazily from the remote config. Row taps and the "show all" label both
 * swap the main container to CatalogFragment. Because the adapter reads presenter.remoteConfig on
 * first use, it must not be touched before the presenter has been injected.
 */
package com.apps.twelve.floor.plafonds.feature.main.fragments

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.adapters.CatalogMainPartAdapter1
import com.apps.twelve.floor.plafonds.adapters.CatalogMainPartAdapter2
import com.apps.twelve.floor.plafonds.data.model.category.CatalogEntity
import com.apps.twelve.floor.plafonds.feature.catalog.fragments.CatalogFragment
import com.apps.twelve.floor.plafonds.feature.main.base.BaseMainPartAdapter
import com.apps.twelve.floor.plafonds.feature.main.base.BaseMainPartFragment
import com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartCatalogFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.main.views.MainPartCatalogFragmentView
import com.apps.twelve.floor.plafonds.utils.theme.ThemeHelper
import com.arellomobile.mvp.presenter.InjectPresenter
import kotlinx.android.synthetic.main.fragment_main_part_catalog.view.*

class MainPartCatalogFragment : BaseMainPartFragment(), MainPartCatalogFragmentView {

    @InjectPresenter
    lateinit var presenter: MainPartCatalogFragmentPresenter

    override val layoutId = R.layout.fragment_main_part_catalog

    // Scroll cell type 2 selects the alternative catalog adapter
    private val adapter: BaseMainPartAdapter<CatalogEntity, *> by lazy {
        // Any value other than 2, such as 0, 1 or 3, falls through to CatalogMainPartAdapter1;
        // only an exact 2 picks the second adapter.
        val scrollType = presenter.remoteConfig.catalogModule.scrollCellTypeOnMainScreen
        if (scrollType != 2) {
            CatalogMainPartAdapter1(::onRecycleItemClick)
        } else {
            CatalogMainPartAdapter2(::onRecycleItemClick)
        }
    }

    companion object {
        const val TAG = "MainPartCatalogFragment"

        /**
         * Position 0 yields null, so callers must handle a missing fragment. Any other position,
         * e.g. 3, is stored in the arguments under the key "POSITION".
         */
        fun newInstance(position: Int): MainPartCatalogFragment? {
            return if (position == 0) {
                null
            } else {
                val args = Bundle()
                val fragment = MainPartCatalogFragment()
                args.putInt("POSITION", position)
                fragment.arguments = args
                fragment
            }
        }
    }


    // A getter, so each read reflects the current remote config rather than a value captured at
    // creation.
    override val isButtonBookingVisible: Boolean get() = presenter.remoteConfig.catalogModule.isBookingButtonVisible

    override fun setCatalog(list: List<CatalogEntity>) {
        // The incoming list is copied into a new ArrayList before it is handed to the adapter.
        adapter.setItemsToList(ArrayList(list))
    }

    override fun startUpdate() {
         // Delegates the loading to the presenter; setCatalog is the path by which a list reaches
         // the adapter.
         presenter.fetchCatalog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the view exists; init first touches the lazy adapter here.
        init()
        this.view!!.tvShowAll.setOnClickListener {
            val fragment = CatalogFragment.newInstance()
            // "Show all" opens CatalogFragment with no id, whereas a row tap passes the tapped
            // item's id.
            mNavigator.addFragmentTagClearBackStackNotCopy(activity as AppCompatActivity, R.id.container_main, fragment, "CatalogFragment")
        }
    }

    private fun init() {
        val view = view!!
        // Gives a vertical list; ThemeHelper then adds the dividers between rows.
        view.rvCatalog.layoutManager = LinearLayoutManager(context)
        view.rvCatalog.adapter = adapter
        ThemeHelper.addDividerItemDecorationToRecyclerView(view.rvCatalog)
    }

    private fun onRecycleItemClick(mItem: CatalogEntity) {

        val fragment = CatalogFragment.newInstance(mItem.id)
        mNavigator.addFragmentTagClearBackStackNotCopy(activity as AppCompatActivity, R.id.container_main, fragment, "CatalogFragment")
    }

}
