/*
 * Shows the contacts section of the main screen, with one button per phone number that opens the
 * dialer prefilled with that number. The presenter supplies the numbers through setPhones.
 * startUpdate fetches nothing and finishes loading at once. As with the other sections,
 * newInstance returns null for position 0, and this section never shows the booking button.
 */
package com.apps.twelve.floor.plafonds.feature.main.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout

import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.feature.main.base.BaseMainPartFragment
import com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartContactsPresenter
import com.apps.twelve.floor.plafonds.feature.main.views.MainPartContactsView
import com.arellomobile.mvp.presenter.InjectPresenter
import kotlinx.android.synthetic.main.fragment_main_part_contacts.view.*

class MainPartContactsFragment : BaseMainPartFragment(), MainPartContactsView {

    @InjectPresenter
    lateinit var presenter: MainPartContactsPresenter

    override val layoutId = R.layout.fragment_main_part_contacts

    // The flag is never set in this class, so this always reports false.
    override var isButtonBookingVisible: Boolean = false


    companion object {
        const val TAG = "MainPartContactsFragment"

        /**
         * Position 0 returns null; other positions go into the arguments under "POSITION".
         */
        fun newInstance(position: Int): MainPartContactsFragment? {
            return if (position == 0) {
                null
            } else {
                val args = Bundle()
                val fragment = MainPartContactsFragment()
                args.putInt("POSITION", position)
                fragment.arguments = args
                fragment
            }
        }
    }


    override fun setPhones(phones: ArrayList<String>) {
        // context!! throws if the fragment is not attached when the numbers arrive.
        val inflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        // setMargins takes raw pixels, and this one params object is shared by every button.
        layoutParams.setMargins(16, 8, 16, 16)
        phones.forEach { phone ->
            val button = inflater.inflate(R.layout.fragment_main_part_phone, null) as Button
            button.layoutParams = layoutParams
            button.text = phone
            button.setOnClickListener {
                // DIAL opens the dialer with the number filled in but does not place the call;
                // fromParts builds a "tel:" URI from the number.
                val intent = Intent("android.intent.action.DIAL", Uri.fromParts("tel", phone, null))
                startActivity(intent)
            }
            // Buttons are appended to what llPhones already holds, so a second call adds a further
            // set.
            this.view!!.llPhones.addView(button)
        }
    }


    override fun startUpdate() {
        // There is nothing to load here, so the update is ended immediately.
        finishLoad()
    }
}
