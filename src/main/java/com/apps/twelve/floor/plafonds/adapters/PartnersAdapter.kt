/*
 * Lists partners while also being a Moxy view. Construction through MvpBaseRecyclerAdapter creates
 * a child delegate of the screen's delegate, and PartnersAdapter$$PresentersBinder fills
 * mPresenter. Partner data arrives through setPartners, which copies it into a private list and
 * redraws. Each row shows its logo through Glide and opens the partner's url when tapped.
 */
package com.apps.twelve.floor.plafonds.adapters

import android.content.Intent
import android.net.Uri
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.base.MvpBaseRecyclerAdapter
import com.apps.twelve.floor.plafonds.data.model.PartnerEntity
import com.apps.twelve.floor.plafonds.feature.settings.presenters.PartnersAdapterPresenter
import com.apps.twelve.floor.plafonds.feature.settings.views.IPartnersAdapter
import com.arellomobile.mvp.MvpDelegate
import com.arellomobile.mvp.presenter.InjectPresenter
import com.bumptech.glide.Glide

/**
 * The partners list: logo, name and description; a tap opens the partner's link.
 */
class PartnersAdapter(parentDelegate: MvpDelegate<*>) :
        MvpBaseRecyclerAdapter<PartnersAdapter.Holder>(parentDelegate, "PartnersAdapter"), IPartnersAdapter {

    /**
     * The binder assigns this while the base constructor starts the delegate. Because it is a
     * lateinit with no initializer, this class's own initialisation does not reset it afterwards.
     */
    @InjectPresenter
    lateinit var mPresenter: PartnersAdapterPresenter

    private val partners = ArrayList<PartnerEntity>()

    fun setPartners(list: List<PartnerEntity>) {
        partners.clear()
        partners.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = partners.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_partner, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val partner = partners[position]
        holder.tvTitle.text = partner.title
        holder.tvDescription.text = partner.description
        Glide.with(holder.itemView.context).load(partner.image).into(holder.ivLogo)
        holder.itemView.setOnClickListener {
            // ACTION_VIEW lets the system choose an app for the url; startActivity throws
            // ActivityNotFoundException when no installed app can handle it.
            it.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(partner.url)))
        }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val ivLogo: ImageView = view.findViewById(R.id.ivPartnerLogo)
        val tvTitle: TextView = view.findViewById(R.id.tvPartnerTitle)
        val tvDescription: TextView = view.findViewById(R.id.tvPartnerDescription)
    }
}
