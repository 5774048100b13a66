/*
 * Collects the buyer's name, phone and note for a basket order, then moves on to delivery details.
 * Once the view exists, the presenter is asked to fill the name and phone fields through
 * setAboutUserBlock. The send button reads all three fields and lets the presenter validate name
 * and phone. On success it saves them, then either replaces the screen with
 * BasketDeliveryDetailsFragment for an authorized user or asks the presenter for an alert.
 */
package com.apps.twelve.floor.plafonds.feature.basket.fragments

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import butterknife.OnClick
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.base.BaseFragment
import com.apps.twelve.floor.plafonds.feature.basket.presenters.BasketContactDetailsFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.my_booking.views.BasketContactDetailsFragmentView
import com.arellomobile.mvp.presenter.InjectPresenter
import kotlinx.android.synthetic.main.fragment_basket_contact_details.*

class BasketContactDetailsFragment : BaseFragment(), BasketContactDetailsFragmentView {

    @InjectPresenter lateinit var presenter: BasketContactDetailsFragmentPresenter

    override val layoutId: Int = R.layout.fragment_basket_contact_details

    companion object {
        const val TAG = "BasketContactDetailsFragment"

        fun newInstance(): BasketContactDetailsFragment {
            val args = Bundle()
            val fragment = BasketContactDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super because setAboutUserBlock writes into etName and etPhone, which exist
        // only once the view is created.
        presenter.setAboutUserBlock()
    }

    override fun setAboutUserBlock(userName: String?, userPhone: String?) {
        etName.setText(userName)
        etPhone.setText(userPhone)
    }

    override fun showMessage(message: Int) {
        // The message arrives as a string resource id and is shown with an empty title.
        showAlertMessage("", resources.getString(message))
    }

    @OnClick(R.id.btnSendContactDetails)
    fun onOrderSendContactDetails() {
        val userName = etName.text.toString()
        val userPhone = etPhone.text.toString()
        val userNote = etNote.text.toString()
        // When validation fails, nothing is saved and no navigation happens.
        if (presenter.checkValidate(userName, userPhone)) {
            // Saving comes before the authorization check, so the contact data is stored even when
            // the alert is shown instead of navigating.
            presenter.saveOrderContactData(userName, userPhone, userNote)
            if (mAuthorizationManager.isAuthorized())
                // The non-null assertion on activity throws if the fragment is detached when the
                // button fires.
                mNavigator.addFragmentTagClearBackStackNotCopy(
                    (activity as AppCompatActivity?)!!,
                    R.id.container_main,
                    BasketDeliveryDetailsFragment.newInstance(),
                    BasketDeliveryDetailsFragment.TAG
                )
            else presenter.showAlertDialog()
        }
    }
}
