/*
 * Collects a delivery address or a pickup choice for a basket order and hands it to the presenter
 * for submission. A checkbox listener hides or shows the address labels. The send button builds
 * one address string and a delivery type, then passes them on only for an authorized user and
 * otherwise asks for an alert. The presenter answers through the view methods: returning to the
 * main screen, showing the order number or an error, and refreshing the menu count. Destroying the
 * fragment resets the app bar title.
 */
package com.apps.twelve.floor.plafonds.feature.basket.fragments

import android.os.Bundle
import android.view.View
import butterknife.OnClick
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.base.BaseFragment
import com.apps.twelve.floor.plafonds.feature.basket.presenters.BasketDeliveryDetailsFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.main.activities.MainActivity
import com.apps.twelve.floor.plafonds.feature.my_booking.views.BasketDeliveryDetailsFragmentView
import com.arellomobile.mvp.presenter.InjectPresenter
import kotlinx.android.synthetic.main.fragment_basket_delivery_details.*

class BasketDeliveryDetailsFragment : BaseFragment(), BasketDeliveryDetailsFragmentView {

    @InjectPresenter lateinit var presenter: BasketDeliveryDetailsFragmentPresenter

    override val layoutId: Int = R.layout.fragment_basket_delivery_details

    companion object {
        const val TAG = "BasketDeliveryDetailsFragment"

        fun newInstance(): BasketDeliveryDetailsFragment {
            val args = Bundle()
            val fragment = BasketDeliveryDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
    }

    private fun setListeners() {
        // Only the label views change visibility; the street, house and flat inputs stay as they
        // are, and their text is still read on send.
        cbPickupOrder.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                etStreetLabel.visibility = View.GONE
                etHouseLabel.visibility = View.GONE
                etFlatLabel.visibility = View.GONE
            } else {
                etStreetLabel.visibility = View.VISIBLE
                etHouseLabel.visibility = View.VISIBLE
                etFlatLabel.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroy() {
        (activity as? MainActivity)?.setTitleAppBar(R.string.app_name)
        super.onDestroy()
    }

    @OnClick(R.id.btnSendDeliveryDetails)
    fun onSendDeliveryDetails() {
        val street = etStreet.text.toString()
        val house = etHouse.text.toString()
        val flat = etFlat.text.toString()
        // The street resource text is prefixed to the raw input. For example, street "Lenina",
        // house "5" and an empty flat give the prefix, then "Lenina, 5, ", with a trailing
        // separator.
        val resultStreet = "${getString(R.string.street)}$street, $house, $flat"
        var deliveryType = "to_address"
        // The type is "to_address" unless pickup is checked. The address string is built and sent
        // in both cases.
        if (cbPickupOrder.isChecked) deliveryType = "self_delivery"
        if (mAuthorizationManager.isAuthorized() )
            presenter.saveOrderDeliveryData(resultStreet, deliveryType)
        else presenter.showAlertDialog()
    }

    override fun startActivity() {
        val activity = activity
        // Any other host activity is left as it is.
        if (activity is MainActivity) activity.gotoMain()
    }

    override fun updateCountOnIcon() {
        // Switching the flag on and then off makes the host rebuild its options menu, which
        // refreshes the basket count. The fragment ends up with no menu of its own.
        setHasOptionsMenu(true)
        setHasOptionsMenu(false)
    }

    override fun showOrderNumber(orderNumber: Int) {
        val successOrder = resources.getString(R.string.dialog_order_successful)
        // The order number is the alert body, under the success title.
        showAlertMessage(successOrder, orderNumber.toString())
    }

    override fun showWrongMessage() {
        val errorTitle = resources.getString(R.string.dialog_error_title)
        val wrong = resources.getString(R.string.wrong)
        showAlertMessage(errorTitle, wrong)
    }
}
