/*
 * Shows the goods catalog as a grid and passes the user's actions to CatalogFragmentPresenter,
 * which answers through the ICatalogFragmentView methods below. onViewCreated sets up the grid,
 * item clicks and pull-to-refresh, then asks the presenter for the goods. The goods come back
 * through updateGoodsList, along with refresh, category title and favorite count callbacks. When
 * newInstance got a category id, the list is narrowed to that category here in the fragment. The
 * adapter is built lazily on first use, so presenter must already be injected by then.
 */
package com.apps.twelve.floor.plafonds.feature.catalog.fragments

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.View

import berlin.volders.badger.BadgeShape
import berlin.volders.badger.CountBadge

import butterknife.OnClick

import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.adapters.GoodsListAdapter
import com.apps.twelve.floor.plafonds.base.BaseFragment
import com.apps.twelve.floor.plafonds.data.local.LocaleHelper
import com.apps.twelve.floor.plafonds.data.model.ProductEntity
import com.apps.twelve.floor.plafonds.feature.catalog.presenters.CatalogFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.catalog.views.ICatalogFragmentView
import com.apps.twelve.floor.plafonds.feature.main.activities.MainActivity
import com.apps.twelve.floor.plafonds.utils.ItemClickSupport
import com.apps.twelve.floor.plafonds.utils.ViewUtil
import com.apps.twelve.floor.plafonds.utils.interfaces.IToolBarActivity
import com.apps.twelve.floor.plafonds.utils.theme.ThemeHelper
import com.arellomobile.mvp.presenter.InjectPresenter
import kotlinx.android.synthetic.main.fragment_catalog.*

private const val ID_CATALOG = "ID_CATALOG"

class CatalogFragment : BaseFragment(), ICatalogFragmentView {

    @InjectPresenter
    lateinit var presenter: CatalogFragmentPresenter

    override val layoutId = R.layout.fragment_catalog

    /**
     * Null when newInstance got no category. The id is stored as a string, so updateGoodsList
     * compares it with categoryId.toString().
     */
    private val idCatalog by lazy { arguments?.getString(ID_CATALOG, null) }

    /**
     * Built on first access in onViewCreated, when presenter and context are available.
     * favoriteCount and basketEnable are passed in as they are at that moment.
     */
    private val mGoodsListAdapter: GoodsListAdapter by lazy {
        GoodsListAdapter(createBadgeFactory(), presenter.favoriteCount, presenter.basketEnable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? IToolBarActivity)?.setTitleToolBar(R.string.catalog_name)

        rvStaff
                .apply {
                    // The column count comes from ViewUtil.getRotation for the current context.
                    layoutManager = GridLayoutManager(this@CatalogFragment.context,
                            ViewUtil.getRotation(this@CatalogFragment.context!!))
                    adapter = mGoodsListAdapter
                }

        ItemClickSupport.addTo(rvStaff)
                .setOnItemClickListener(object : ItemClickSupport.OnItemClickListener {
                    override fun onItemClicked(recyclerView: RecyclerView?, position: Int, v: View?) {
                        // Position 0 is the favorites tile, so every other position is passed to
                        // the adapter's getEntity to pick the product to open.
                        when (position) {
                            // the first item opens the favorites list
                            0 -> {
                                // Favorites need a signed-in user; otherwise the presenter shows
                                // its alert dialog and no fragment is added.
                                if (mAuthorizationManager.isAuthorized()) {
                                    (mNavigator.addFragmentBackStack(
                                            activity!! as? MainActivity as AppCompatActivity,
                                            R.id.container_main,
                                            CatalogFavoriteFragment.newInstance()))
                                } else presenter.showAlertDialog()
                            }
                            else -> {
                                (mNavigator.addFragmentBackStack(
                                        activity!! as? MainActivity as AppCompatActivity,
                                        R.id.container_main,
                                        ProductDetailsFragment.newInstance(mGoodsListAdapter.getEntity(position))))
                            }
                        }
                    }

                })

        // Styling the refresh spinner needs a non-null context, and the !! throws if the fragment
        // is detached.
        ThemeHelper.setSwipeRefreshLayoutStyle(context!!, srlRefreshLayout)

        srlRefreshLayout
                .setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                    override fun onRefresh() {
                        // A pull runs the same fetch as the first load in onViewCreated.
                        presenter.fetchGoodsList()
                    }

                })
        presenter.fetchGoodsList()
    }

    @OnClick(R.id.bChooseCategory)
    fun showCategoryDialog() {
        // Shown with the activity's framework fragment manager and an empty tag.
        CategoryDialogFragment().show(activity!!.fragmentManager, "")
    }

    @OnClick(R.id.ivResetCategory)
    fun ivResetCategoryClick() {
        // Hides the reset icon again before refetching; showResetBtn is what makes it visible.
        ivResetCategory.visibility = View.GONE
        presenter.fetchGoodsList()
    }


    override fun updateGoodsList(goodsEntities: List<ProductEntity>) {
        // Example: with idCatalog "5", products with categoryId 5 and 7 leave only the first. If
        // nothing matches, the adapter gets an empty list.
        if (idCatalog != null) {
            val temp = mutableListOf<ProductEntity>()
            goodsEntities.forEach { product ->
                if (product.categoryId.toString() == idCatalog) {
                   temp.add(product)
                }
            }
            mGoodsListAdapter.list = temp
        } else {
            mGoodsListAdapter.list = goodsEntities
        }
    }

    override fun startRefreshingView() {
        // Checking isRefreshing first makes repeated calls harmless, so a spinner that is already
        // showing is not set again.
        if (!srlRefreshLayout.isRefreshing) srlRefreshLayout.isRefreshing = true
    }

    override fun stopRefreshingView() {
        if (srlRefreshLayout.isRefreshing) srlRefreshLayout.isRefreshing = false
    }

    override fun setCategoryTitle(title: String) {
        bChooseCategory.text = title
    }

    override fun setButtonDefaultText() {
        bChooseCategory.text = getString(R.string.choose_category)
    }

    override fun startLoginActivity() {
        // Passes the current theme's action bar style and language so the sign-in screen can use
        // them.
        mAuthorizationManager.startSignInActivity(
                activity as AppCompatActivity?,
                ThemeHelper.getThemeActionBar(context!!),
                LocaleHelper.getLanguage(context))
    }

    override fun showServerErrorMsg() {
        showLongAlertMessage(
                getString(R.string.dialog_error_title),
                getString(R.string.server_error))
    }

    override fun showResetBtn() {
        ivResetCategory.visibility = View.VISIBLE
    }

    /**
     * Puts the app name back as the toolbar title, replacing the catalog title set in
     * onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? IToolBarActivity)?.setTitleToolBar(R.string.app_name)
    }

    companion object {
        /**
         * Without a categoryId an empty Bundle is still set, so idCatalog is null and no filtering
         * happens. Example: newInstance(5) stores "5" under ID_CATALOG.
         */
        fun newInstance(categoryId: Int? = null) = CatalogFragment().apply {
            arguments = Bundle().apply {
                if (categoryId != null) {
                    putString(ID_CATALOG, categoryId.toString())
                }
            }
        }
    }

    private fun createBadgeFactory(): CountBadge.Factory {
        // Count badges are circles at scale 0.6 in the top end corner, red with white text.
        return CountBadge.Factory(
                BadgeShape.circle(0.6f, Gravity.END or Gravity.TOP),
                ContextCompat.getColor(context!!, R.color.colorRed),
                ContextCompat.getColor(context!!, android.R.color.white)
        )
    }

    override fun setFavoriteCount(count: Int) {
        // Forwards the count to the adapter, which was given the badge factory when it was
        // created.
        mGoodsListAdapter.setFavoriteCount(count)
    }
}
