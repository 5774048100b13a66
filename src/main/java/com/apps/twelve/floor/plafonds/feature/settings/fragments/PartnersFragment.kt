/*
 * Shows the partner list in a vertical RecyclerView; the adapter is built when the view is
 * created, and showPartners replaces its content.
 */
package com.apps.twelve.floor.plafonds.feature.settings.fragments

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.adapters.PartnersAdapter
import com.apps.twelve.floor.plafonds.base.BaseFragment
import com.apps.twelve.floor.plafonds.data.model.PartnerEntity
import com.apps.twelve.floor.plafonds.feature.settings.presenters.PartnersFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.settings.views.IPartnersFragment
import com.arellomobile.mvp.presenter.InjectPresenter

/**
 * The salon's partners; a tap opens the partner's link.
 */
class PartnersFragment : BaseFragment(), IPartnersFragment {

    @InjectPresenter
    lateinit var presenter: PartnersFragmentPresenter

    lateinit var mRvPartners: RecyclerView

    private lateinit var mAdapter: PartnersAdapter

    override val layoutId = R.layout.fragment_partners

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is handed the fragment's mvpDelegate. A new adapter is made for each view,
        // so what it shows comes from showPartners calls after this point.
        mAdapter = PartnersAdapter(mvpDelegate)
        // A LinearLayoutManager lists the partners top to bottom in one column.
        mRvPartners.layoutManager = LinearLayoutManager(context)
        mRvPartners.adapter = mAdapter
    }

    /**
     * mAdapter is lateinit and set in onViewCreated, so a call before the view exists throws.
     */
    override fun showPartners(partnerEntityList: List<PartnerEntity>) {
        mAdapter.setPartners(partnerEntityList)
    }

    companion object {
        fun newInstance() = PartnersFragment()
    }
}
