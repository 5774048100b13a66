/*
 * Builds a QR part of the main screen from the fragment_main_part_qr layout, with the presenter
 * injected by Moxy through @InjectPresenter. The base fragment reads layoutId and
 * isButtonBookingVisible, and the booking flag is taken from the presenter's remote config news
 * module. startUpdate has nothing to load, so it reports loading as finished at once.
 */
package com.apps.twelve.floor.plafonds.feature.main.fragments

import android.os.Bundle
import android.view.View

import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.feature.main.base.BaseMainPartFragment
import com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartQrFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.main.views.MainPartQrFragmentView
import com.arellomobile.mvp.presenter.InjectPresenter

class MainPartQrFragment : BaseMainPartFragment(), MainPartQrFragmentView {

    companion object {

        const val TAG = "MainPartQrFragment"

        /**
         * Returns null for position 0; any other position is stored under "POSITION", so
         * newInstance(3) gives a fragment whose arguments hold 3.
         */
        fun newInstance(position: Int): MainPartQrFragment? {
            if (position == 0) return null
            val fragment = MainPartQrFragment()
            val args = Bundle()
            args.putInt("POSITION", position)
            fragment.arguments = args
            return fragment
        }
    }

    @InjectPresenter
    lateinit var presenter: MainPartQrFragmentPresenter

    override val layoutId: Int = R.layout.fragment_main_part_qr

    /**
     * Read once on first access and fixed after that, so the presenter must already be injected by
     * then.
     */
    override val isButtonBookingVisible: Boolean by lazy {
        presenter.remoteConfig.newsModule.isBookingButtonVisible
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Calls finishLoad straight away, so every update completes at once.
     */
    override fun startUpdate() {
        finishLoad()
    }
}
