/*
 * Shows the favourites in a grid and carries out the presenter's view commands. The presenter
 * pushes a list through showFavoriteGoods, which replaces the goods field and refreshes the
 * adapter. The adapter reads that same field, so the item count and the bound rows always agree.
 * Pull-to-refresh asks the presenter to fetch again, and the presenter turns the spinner on and
 * off through startRefreshingView and stopRefreshingView.
 */
package com.apps.twelve.floor.plafonds.feature.catalog.fragments

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.adapters.GoodsListAdapter
import com.apps.twelve.floor.plafonds.base.BaseFragment
import com.apps.twelve.floor.plafonds.data.model.ProductEntity
import com.apps.twelve.floor.plafonds.feature.catalog.presenters.CatalogFavoriteFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.catalog.views.ICatalogFavoriteFragmentView
import com.apps.twelve.floor.plafonds.utils.ViewUtil
import com.apps.twelve.floor.plafonds.utils.theme.ThemeHelper
import com.arellomobile.mvp.presenter.InjectPresenter
import kotlinx.android.synthetic.main.fragment_catalog_favorite.*

/** The signed-in user's favourite products; a tap opens the product. */
class CatalogFavoriteFragment : BaseFragment(), ICatalogFavoriteFragmentView {

    @InjectPresenter
    lateinit var presenter: CatalogFavoriteFragmentPresenter

    override val layoutId = R.layout.fragment_catalog_favorite

    // Starts empty, so the grid shows zero items until the first showFavoriteGoods call; it is
    // only ever replaced as a whole.
    private var goods: List<ProductEntity> = emptyList()

    private val mAdapter = object : RecyclerView.Adapter<GoodsListAdapter.GoodsHolder>() {
        override fun getItemCount() = goods.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = GoodsListAdapter.GoodsHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_goods, parent, false))

        override fun onBindViewHolder(holder: GoodsListAdapter.GoodsHolder, position: Int) {
            // The second argument is the remote-config basket flag, read again on every bind.
            holder.bind(goods[position], presenter.remoteConfig.basketModule.enable)
            holder.itemView.setOnClickListener {
                // Reads adapterPosition when the click happens rather than the bound position, so
                // the product tapped is the one that opens even after the list has changed.
                mNavigator.addFragmentBackStack(activity as AppCompatActivity, R.id.container_main,
                        ProductDetailsFragment.newInstance(goods[holder.adapterPosition]))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The column count comes from ViewUtil.getRotation for the current context; context!!
        // requires the fragment to be attached here.
        rvFavoriteGoods.layoutManager = GridLayoutManager(context, ViewUtil.getRotation(context!!))
        rvFavoriteGoods.adapter = mAdapter
        ThemeHelper.setSwipeRefreshLayoutStyle(context!!, srlRefreshLayout)
        srlRefreshLayout.setOnRefreshListener { presenter.fetchFavoriteGoods() }
    }

    override fun showFavoriteGoods(goodsEntities: List<ProductEntity>) {
        goods = goodsEntities
        mAdapter.notifyDataSetChanged()
        // An empty list, for example after the last favourite is removed, shows the empty-state
        // text instead of a blank grid.
        tvEmptyFavorite.visibility = if (goods.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun startRefreshingView() {
        // The guard sets the spinner only when its state actually changes, so repeated calls leave
        // it alone.
        if (!srlRefreshLayout.isRefreshing) srlRefreshLayout.isRefreshing = true
    }

    override fun stopRefreshingView() {
        if (srlRefreshLayout.isRefreshing) srlRefreshLayout.isRefreshing = false
    }

    companion object {
        fun newInstance() = CatalogFavoriteFragment()
    }
}
