/*
 * Lists services in a copy that addListServiceEntities replaces whole, and inflates each row from
 * ITEM_LAYOUT_ID. Binding writes the title, the duration and the price, plus the bonus price when
 * it applies. getService and getItemId read the same list by position, so a position reported by
 * the click callback can be turned back into its entity with getService. Every bind sets the bonus
 * views either visible or gone, so a recycled row never keeps the previous row's state.
 */
package com.apps.twelve.floor.plafonds.adapters

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.data.model.ServiceEntity

// Layout resource id of the list item
private const val ITEM_LAYOUT_ID = R.layout.item_worker_service

/**
 * A worker's services; a tap reports the position. The bonus price shows only with bonuses on.
 */
class ServicesAdapter(private val bonusEnabled: Boolean,
                      private val onClick: (Int) -> Unit) : RecyclerView.Adapter<ServicesAdapter.Holder>() {

    private val list = ArrayList<ServiceEntity>()

    fun addListServiceEntities(services: List<ServiceEntity>) {
        list.clear()
        list.addAll(services)
        notifyDataSetChanged()
    }

    fun getService(position: Int): ServiceEntity = list[position]

    /**
     * RecyclerView only uses these ids when stable ids are switched on. Two services with the same
     * serviceId would then share an id.
     */
    override fun getItemId(position: Int): Long = list[position].serviceId.toLong()

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(ITEM_LAYOUT_ID, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val service = list[position]
        holder.tvServiceName.text = service.title
        holder.tvServiceDuration.text = service.time
        // A service on sale shows newPrice in place of price.
        holder.tvServicePrice.text = if (service.isForSale) service.newPrice else service.price
        // The comparison is on the exact string, so "0" hides the bonus views but a value such as
        // "0.0" still shows them.
        if (bonusEnabled && service.bonusPrice != "0") {
            holder.tvPriceBonus.text = service.bonusPrice
            holder.tvPriceBonus.visibility = View.VISIBLE
            holder.ivBonusPrice.visibility = View.VISIBLE
        } else {
            holder.tvPriceBonus.visibility = View.GONE
            holder.ivBonusPrice.visibility = View.GONE
        }
        // adapterPosition is read when the click happens, so it follows later moves. It is
        // RecyclerView.NO_POSITION (-1) if the row has left the adapter.
        holder.itemView.setOnClickListener { onClick(holder.adapterPosition) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val tvServiceName: TextView = view.findViewById(R.id.tvServiceName)
        val tvServiceDuration: TextView = view.findViewById(R.id.tvServiceDuration)
        val tvServicePrice: TextView = view.findViewById(R.id.tvServicePrice)
        val tvPriceBonus: TextView = view.findViewById(R.id.tvPriceBonus)
        val ivBonusPrice: ImageView = view.findViewById(R.id.ivBonusPrice)
    }
}
