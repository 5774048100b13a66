/*
 * Shows the shopping basket screen: a list of products with their counts and per-product totals,
 * the overall item count and price, and a button to go on with the order. Row buttons in the
 * adapter pass only a row position to the presenter, and the presenter answers through the view
 * methods here, which update the adapter or the summary text views. Every view method reads
 * widgets through requireView(), so it works only between onViewCreated and the view's
 * destruction. Sending the order opens the contact details screen for authorized users; otherwise
 * the presenter shows an alert.
 */
package com.apps.twelve.floor.plafonds.feature.basket.fragments

import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.OnClick

import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.adapters.BasketAdapter
import com.apps.twelve.floor.plafonds.base.BaseActivity
import com.apps.twelve.floor.plafonds.base.BaseFragment
import com.apps.twelve.floor.plafonds.data.model.ProductEntity
import com.apps.twelve.floor.plafonds.feature.basket.presenters.BasketOrderFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.my_booking.views.BasketOrderFragmentView
import com.apps.twelve.floor.plafonds.utils.custom_views.FabRecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter

import timber.log.Timber

/**
 * Works as the Moxy view for the basket presenter; the presenter field is filled by the generated
 * binder before any view callback needs it.
 */
class BasketOrderFragment : BaseFragment(), BasketOrderFragmentView, BasketAdapter.OnAdapterChangeListener {

    @InjectPresenter
    lateinit var presenter: BasketOrderFragmentPresenter

    companion object {
        /**
         * The argument bundle is empty, so the fragment needs no input and gets all its data from
         * the presenter.
         */
        fun newInstance(): BasketOrderFragment {
            val args = Bundle()
            val fragment = BasketOrderFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created once per fragment instance; each row click sends only the row position, and the
     * presenter decides the new count or removal and reports back through setCountProduct and
     * setTotalPriceForOneProduct.
     */
    private val mBasketAdapter: BasketAdapter = BasketAdapter(object : BasketAdapter.OnAdapterChangeListener {
        override fun onBtnDeleteClick(position: Int) {
            super.onBtnDeleteClick(position)
            presenter.deleteProduct(position)
        }

        override fun onBtnIncreaseClick(position: Int) {
            super.onBtnIncreaseClick(position)
            presenter.increaseCountProduct(position)
        }

        override fun onBtnDecreaseClick(position: Int) {
            super.onBtnIncreaseClick(position)
            presenter.decreaseCountProduct(position)
        }
    })

    override val layoutId: Int = R.layout.fragment_basket_order

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without this flag onCreateOptionsMenu below is never called for this fragment.
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        // Reuses the start menu and then removes three of its items.
        inflater?.inflate(R.menu.menu_start, menu)
        menu?.removeItem(R.id.tbiBasket)
        menu?.removeItem(R.id.tbiBonus)
        menu?.removeItem(R.id.action_favourite)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<FabRecyclerView>(R.id.rvGoodsList).layoutManager = LinearLayoutManager(context)
        // The same adapter instance is attached each time the view is created.
        requireView().findViewById<FabRecyclerView>(R.id.rvGoodsList).adapter = mBasketAdapter
        (activity as? BaseActivity)?.setTitleAppBar(R.string.basket)
    }

    /**
     * Goods are passed before counts, and the same positions are used later by setCountProduct and
     * the click handlers.
     */
    override fun addListOfGoods(productEntities: List<ProductEntity>, productCount: List<Int>) {
        mBasketAdapter.addAllGoods(productEntities)
        mBasketAdapter.addGoodsCount(productCount)
        Timber.e(productEntities.size.toString())
        // An empty list hides the basket layout and shows the empty message, the same result as
        // showEmptyList.
        if (productEntities.isNotEmpty()) {
            requireView().findViewById<ConstraintLayout>(R.id.clBasket).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvBasketEmptyList).visibility = View.GONE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.clBasket).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvBasketEmptyList).visibility = View.VISIBLE
        }

    }

    override fun addListTotalPriceForOneProduct(priceForOneProduct: List<Int>) {
        mBasketAdapter.addTotalPriceForOneProduct(priceForOneProduct)
    }

    /**
     * The position is the adapter row index, the same value the click handlers sent to the
     * presenter.
     */
    override fun setCountProduct(position: Int, countProduct: Int) {
        mBasketAdapter.updateCount(position, countProduct)
    }

    override fun setTotalPriceForOneProduct(position: Int, price: Int) {
        mBasketAdapter.updateTotalPriceForOneProduct(position, price)
    }

    override fun setTotalProductCount(totalCount: Int) {
        // Shown as a raw integer, so a count of 12 appears as "12".
        requireView().findViewById<TextView>(R.id.tvCountPositions).text = totalCount.toString()
    }

    override fun setTotalPrice(totalPrice: Int, currency: String) {
        // The price has no formatting, so 1500 with currency text shown next to it appears as
        // "1500".
        requireView().findViewById<TextView>(R.id.tvOrderSum).text = totalPrice.toString()
        requireView().findViewById<TextView>(R.id.tvCurrency).text = currency
    }

    override fun showEmptyList() {
        requireView().findViewById<ConstraintLayout>(R.id.clBasket).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvBasketEmptyList).visibility = View.VISIBLE
    }

    @OnClick(R.id.btnSendOrderDetails)
    fun onSendOrderDetails() {
        // The !! throws if the fragment is not attached to an activity when the button is pressed.
        if (mAuthorizationManager.isAuthorized()) mNavigator
                .addFragmentTagClearBackStackNotCopy((activity as AppCompatActivity?)!!,
                        R.id.container_main,
                        BasketContactDetailsFragment.newInstance(), "BasketContactDetailsFragment")
        else presenter.showAlertDialog()
    }

    /**
     * Shows a long alert with the error title and the server error text; the basket contents are
     * not changed here.
     */
    override fun showServerErrorMsg() {
        val title = getString(R.string.dialog_error_title)
        val message = getString(R.string.server_error)
        showLongAlertMessage(title, message)
    }
}
