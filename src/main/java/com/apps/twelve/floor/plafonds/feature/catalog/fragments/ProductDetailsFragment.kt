/*
 * Shows one product passed in through the fragment arguments: its title, description, price, sale
 * and new badges, an image pager paired with a horizontal thumbnail strip, and the favorite and
 * basket checkboxes. One image list feeds both adapters, and thumbnail taps and page swipes keep
 * the two views in step. Checkbox clicks go to the presenter, which reports back through
 * setStatusFavorite and setStatusBasket. The toolbar's scroll flags are cleared in onViewCreated
 * and restored in onDestroy, so the toolbar stays pinned only while this screen exists.
 */
package com.apps.twelve.floor.plafonds.feature.catalog.fragments

import android.graphics.Paint
import android.os.Bundle
import android.os.Parcelable
import android.support.design.widget.AppBarLayout
import android.support.v4.view.ViewPager
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.text.Html
import android.view.View

import butterknife.OnClick

import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.adapters.GoodsListHorizantalAdapter
import com.apps.twelve.floor.plafonds.adapters.ImageGoodsViewPagerAdapter
import com.apps.twelve.floor.plafonds.base.BaseFragment
import com.apps.twelve.floor.plafonds.data.model.ProductEntity
import com.apps.twelve.floor.plafonds.feature.basket.fragments.BasketOrderFragment
import com.apps.twelve.floor.plafonds.feature.catalog.presenters.ProductsDetailsFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.catalog.views.ProductDetailsFragmentView
import com.arellomobile.mvp.presenter.InjectPresenter
import kotlinx.android.synthetic.main.fragment_catalog_detail.*

private const val ARG_PRODUCT_ENTITY = "ARG_PRODUCT_ENTITY"

class ProductDetailsFragment : BaseFragment(), ProductDetailsFragmentView {
    @InjectPresenter
    lateinit var mProductsDetailsFragmentPresenter: ProductsDetailsFragmentPresenter

    override val layoutId = R.layout.fragment_catalog_detail

    companion object {
        /**
         * Stores the entity as a Parcelable under ARG_PRODUCT_ENTITY, which is where productEntity
         * reads it back; a fragment created without these arguments throws on its first access to
         * productEntity.
         */
        fun newInstance(productEntity: ProductEntity): ProductDetailsFragment {
            val args = Bundle()
            args.putParcelable(ARG_PRODUCT_ENTITY, productEntity)
            val fragment = ProductDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Read once on first use and then cached; setStatusFavorite changes this same cached object.
     */
    private val productEntity: ProductEntity by lazy {
        arguments!!.getParcelable<Parcelable>(ARG_PRODUCT_ENTITY) as ProductEntity
    }

    private lateinit var mHorizontalListAdapter: GoodsListHorizantalAdapter
    private lateinit var mViewPagerAdapter: ImageGoodsViewPagerAdapter

    /**
     * Logs a screen-view event with the product title on every resume, not only on the first one.
     */
    override fun onResume() {
        super.onResume()
        val bundle = Bundle()
        bundle.putString("Content", productEntity.title)
        bundle.putString("Name", "Экран товара")
        analytics.logEvent("Screen", bundle)
    }

    /**
     * Setting the flag to true and then to false leaves the fragment with no menu of its own; the
     * toggle exists for its side effect of asking the host to rebuild its options menu.
     */
    override fun updateCountOnIcon() {
        setHasOptionsMenu(true)
        setHasOptionsMenu(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // CoolToolBar Fix
        val toolbar = activity!!.findViewById<Toolbar>(R.id.toolbar)
        // The cast assumes the toolbar sits in an AppBarLayout; clearing the flags stops it from
        // scrolling away, and assigning layoutParams back is what applies the change.
        val lp = toolbar.layoutParams as AppBarLayout.LayoutParams
        lp.scrollFlags = 0
        toolbar.layoutParams = lp
        // End CoolToolBar Fix
        // Basket Module
        if (mProductsDetailsFragmentPresenter.remoteConfig.basketModule.enable)
            // Without the remote-config switch, the checkbox keeps the visibility set in the
            // layout.
            checkBoxBasket.visibility = View.VISIBLE
        // End -----------

        tvStaffTitle.text = productEntity.title
        // shortDescription is parsed as HTML markup, not shown as plain text.
        tvStaffDescription.text = Html.fromHtml(productEntity.shortDescription)
        tvPrice.text = productEntity.price

        // The main image is inserted at index 0 after the detail photos are added; for example,
        // main image A with photos B and C gives [A, B, C]. The pager and the thumbnails share
        // this list, so their positions match.
        val urls = ArrayList<String>()
        productEntity.goodsDetailContents.forEach { urls.add(it.urlPhoto) }
        urls.add(0, productEntity.imageURL)

        mViewPagerAdapter = ImageGoodsViewPagerAdapter(context!!, urls)
        viewPagerImages.adapter = mViewPagerAdapter

        // Tapping a thumbnail animates the pager to that page; the page listener below then
        // scrolls and highlights the thumbnail.
        mHorizontalListAdapter = GoodsListHorizantalAdapter(urls, activity!!) { position -> viewPagerImages.setCurrentItem(position, true) }

        recyclerViewImages.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerViewImages.adapter = mHorizontalListAdapter
        mHorizontalListAdapter.notifyDataSetChanged()

        // With only the main image there is nothing to choose between, so the strip is hidden.
        if (urls.size <= 1)
            recyclerViewImages.visibility = View.GONE
        // Both views start on the main image.
        mHorizontalListAdapter.setSelectedItem(0)
        viewPagerImages.setCurrentItem(0)

        checkBoxFavoriteGoods.isChecked = productEntity.isFavorite
        // Favorite state comes from the entity, but basket state is asked of the presenter.
        checkBoxBasket.isChecked = mProductsDetailsFragmentPresenter.isInBasket(productEntity.id)

        if (productEntity.isNew) // по необходимости "Новинка"
            ivNew.visibility = View.VISIBLE
        // On sale, the regular price moves to the struck-through old-price view and tvPrice is
        // overwritten with newPrice.
        if (productEntity.isForSale) { // видимость скидки
            ivSale.visibility = View.VISIBLE
            tvOldPrice.visibility = View.VISIBLE
            tvOldPrice.text = productEntity.price
            tvOldPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            tvPrice.text = productEntity.newPrice
        }

        viewPagerImages.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Keeps the thumbnail strip in step with swipes made directly on the pager.
            override fun onPageSelected(position: Int) {
                recyclerViewImages.smoothScrollToPosition(position)
                mHorizontalListAdapter.setSelectedItem(position)
            }
        })
    }

    @OnClick(R.id.checkBoxFavoriteGoods)
    fun onCheckFavorite() {
        // Unauthorised users cannot change favorites: the checkbox is forced back to unchecked and
        // the presenter shows a dialog instead.
        if (mAuthorizationManager.isAuthorized()) {
            if (checkBoxFavoriteGoods.isChecked) mProductsDetailsFragmentPresenter.addFavorite(productEntity.id)
            else mProductsDetailsFragmentPresenter.deleteFavorite(productEntity.id)
        } else {
            checkBoxFavoriteGoods.isChecked = false
            mProductsDetailsFragmentPresenter.showAlertDialog()
        }
    }
    @OnClick(R.id.checkBoxBasket)
    fun onCheckBasket() {
        // Unchecking never removes the item: the box is forced back on and the user is sent to the
        // basket screen with the back stack cleared.
        if (checkBoxBasket.isChecked) mProductsDetailsFragmentPresenter.addToBasket(productEntity.id)
        else {
            checkBoxBasket.isChecked = true
            mNavigator.addFragmentTagClearBackStackNotCopy(activity as AppCompatActivity, R.id.container_main, BasketOrderFragment.newInstance(), "BasketOrderFragment")
        }
    }

    /**
     * Only the cached entity is updated; the checkbox keeps the state it got from the click.
     */
    override fun setStatusFavorite(statusFavorite: Boolean) {
        productEntity.isFavorite = statusFavorite
    }

    /**
     * Lets the presenter overwrite the basket checkbox, for example after an add request.
     */
    override fun setStatusBasket(statusBasket: Boolean) {
        checkBoxBasket.isChecked = statusBasket
    }

    /**
     * Restores scroll and enter-always so other screens get the collapsing toolbar back; this runs
     * before super.onDestroy, while activity is still reachable.
     */
    override fun onDestroy() {

        // CoolToolBar Fix
        val toolbar = activity!!.findViewById<Toolbar>(R.id.toolbar)
        val lp = toolbar.layoutParams as AppBarLayout.LayoutParams
        lp.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
        toolbar.layoutParams = lp
        // End CoolToolBar Fix


        super.onDestroy()
    }
}
