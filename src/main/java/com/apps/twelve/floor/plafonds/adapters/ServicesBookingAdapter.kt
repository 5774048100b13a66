/*
 * Shows bookable services as cards with image, name, duration, price, "new" and "sale" badges, and
 * bonus price. A tap passes the entity itself to the callback. setList replaces the contents. Rows
 * are reached through Kotlin synthetic view properties on itemView, so Holder holds nothing. Each
 * helper sets its views either visible or gone in every branch, so a recycled card never shows
 * leftovers from another service.
 */
package com.apps.twelve.floor.plafonds.adapters

import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.data.model.ServiceEntity
import com.apps.twelve.floor.plafonds.utils.theme.ThemeHelper
import com.bumptech.glide.Glide

import kotlinx.android.synthetic.main.item_service.view.*

// Layout resource id of the list item
private const val ITEM_LAYOUT_ID = R.layout.item_service

class ServicesBookingAdapter(
        private val isBonusActive: Boolean,
        var onServiceClickEvent: (ServiceEntity) -> Unit
) : RecyclerView.Adapter<ServicesBookingAdapter.Holder>() {
    private val list = ArrayList<ServiceEntity>()

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_service, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val serviceEntity = list[position]
        // Inside with, names such as tvServiceName resolve through the synthetic imports to views
        // in this row's itemView.
        with(holder.itemView) {
            ivServiceImage.loadImage(serviceEntity.image)
            tvServiceName.text = serviceEntity.title
            tvServiceDuration.text = serviceEntity.time
            setBonuses(serviceEntity, tvPriceBonus, ivBonusPrice)
            checkIsNew(serviceEntity, ivServiceBadgeNew)
            checkIsForSale(serviceEntity, ivServiceBadgeSale, tvServicePrice)
            // The entity is captured at bind time, so a click reports the service bound to this
            // row, not a position.
            setOnClickListener {
                onServiceClickEvent(serviceEntity)
            }
        }
    }

    /**
     * A sale shows the badge and newPrice. Otherwise the price text is still set, but it is hidden
     * when price is exactly "0".
     */
    private fun checkIsForSale(serviceEntity: ServiceEntity, ivServiceBadgeSale: ImageView, tvServicePrice: TextView) {
        if (serviceEntity.isForSale) {
            ivServiceBadgeSale.setImageResource(R.drawable.ic_badge_sale_32dp)
            tvServicePrice.text = serviceEntity.newPrice
            tvServicePrice.visibility = View.VISIBLE
            ivServiceBadgeSale.visibility = View.VISIBLE
        } else {
            if (serviceEntity.price == "0") tvServicePrice.visibility = View.GONE else tvServicePrice.visibility = View.VISIBLE
            tvServicePrice.text = serviceEntity.price
            ivServiceBadgeSale.visibility = View.GONE
        }
    }

    private fun checkIsNew(serviceEntity: ServiceEntity, ivBandgeNew: ImageView) {
        if (serviceEntity.isNew) {
            ivBandgeNew.setImageResource(R.drawable.ic_badge_new_32dp)
            ivBandgeNew.visibility = View.VISIBLE
        } else {
            ivBandgeNew.visibility = View.GONE
        }
    }

    /**
     * The bonus appears only when bonuses are active and bonusPrice is not the string "0". Both
     * other cases hide the text and the icon together.
     */
    private fun setBonuses(serviceEntity: ServiceEntity, tvPriceBonus: TextView, ivBonusPrice: ImageView) {
        if (isBonusActive) {
            if (serviceEntity.bonusPrice!="0") {
                tvPriceBonus.text = serviceEntity.bonusPrice
                tvPriceBonus.visibility = View.VISIBLE
                ivBonusPrice.visibility = View.VISIBLE
            } else {
                tvPriceBonus.visibility = View.GONE
                ivBonusPrice.visibility = View.GONE
            }
        } else {
            tvPriceBonus.visibility = View.GONE
            ivBonusPrice.visibility = View.GONE
        }
    }

    /**
     * The elements are copied into the adapter's own list, so later changes to the caller's list
     * don't reach the adapter until setList is called again.
     */
    fun setList(newList: ArrayList<ServiceEntity>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * The placeholder drawable goes into the options from ThemeHelper. Because into(this) targets
     * this view, loading into a recycled ImageView replaces the request it held before.
     */
    private fun ImageView.loadImage(url: String) {
        val options = ThemeHelper.getGlideOptions(ContextCompat.getDrawable(this.context, R.drawable.ic_service_placeholder))
        Glide.with(this).applyDefaultRequestOptions(options).load(url).into(this)
    }

    inner class Holder(view: View) : RecyclerView.ViewHolder(view)
}
