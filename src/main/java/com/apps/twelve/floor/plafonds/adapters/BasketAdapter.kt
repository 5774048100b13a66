/*
 * Shows a shopping basket in a RecyclerView from three lists aligned by index: products, their
 * counts, and each product's total price. Each list is loaded by its own setter. Every setter and
 * updater redraws all rows with notifyDataSetChanged. Row buttons do not change any data
 * themselves; they only report the row position to OnAdapterChangeListener. The adapter's lists
 * change only through its public methods.
 */
package com.apps.twelve.floor.plafonds.adapters

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.data.model.ProductEntity
import com.bumptech.glide.Glide

class BasketAdapter(private val adapterChangeListener: OnAdapterChangeListener) : RecyclerView.Adapter<BasketAdapter.BasketViewHolder>() {

    /**
     * The row count comes from this list alone. onBindViewHolder reads listCount and
     * listTotalPriceForOneProduct at the same index, so each of them needs at least as many
     * entries as listGoods, or binding throws IndexOutOfBoundsException.
     */
    private val listGoods = ArrayList<ProductEntity>()
    private val listCount = ArrayList<Int>()
    private var listTotalPriceForOneProduct = ArrayList<Int>()

    /**
     * Replaces the goods rather than appending to them. Counts and totals are not reset here, so
     * matching lists have to be loaded through addGoodsCount and addTotalPriceForOneProduct.
     */
    fun addAllGoods(productEntities: List<ProductEntity>) {
        listGoods.clear()
        listGoods.addAll(productEntities)
        notifyDataSetChanged()
    }

    fun addGoodsCount(productCount: List<Int>) {
        listCount.clear()
        listCount.addAll(productCount)
        notifyDataSetChanged()
    }

    /**
     * Overwrites an existing slot only. A position at or beyond listCount.size throws instead of
     * growing the list.
     */
    fun updateCount(position: Int, count: Int) {
        listCount[position] = count
        notifyDataSetChanged()
    }

    /**
     * Follows the same rule as updateCount, applied to the per-product total.
     */
    fun updateTotalPriceForOneProduct(position: Int, price: Int) {
        listTotalPriceForOneProduct[position] = price
        notifyDataSetChanged()
    }

    fun addTotalPriceForOneProduct(priceForOneProduct: List<Int>) {
        listTotalPriceForOneProduct.clear()
        listTotalPriceForOneProduct.addAll(priceForOneProduct)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return listGoods.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasketViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_goods_list, parent, false)
        return BasketViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: BasketViewHolder, position: Int) {
        val productEntity = listGoods[position]
        val count = listCount[position]
        val totalPrice = listTotalPriceForOneProduct[position]

        holder.tvGoodsTitle.text = productEntity.title
        // The same count is written to two views, tvGoodsCount and tvGoodsCounter.
        holder.tvGoodsCount.text = count.toString()
        holder.tvGoodsCounter.text = count.toString()
        holder.tvGoodsPrice.text = setPrice(productEntity)
        holder.tvCurrency.text = productEntity.currency

        if (productEntity.imageURL != null && productEntity.imageURL != "")
            Glide.with(holder.ivGoodsPreview.context)
                    .load(productEntity.imageURL)
                    .into(holder.ivGoodsPreview)

        // The row total is taken as stored in listTotalPriceForOneProduct; this adapter does not
        // compute it from setPrice and the count.
        holder.tvTotalPrice.text = totalPrice.toString()
        holder.tvTotalCurrency.text = productEntity.currency

        // Listeners capture the position at bind time. Every change calls notifyDataSetChanged, so
        // all rows are rebound and the captured positions are refreshed.
        setListeners(holder, position)
    }

    private fun setListeners(holder: BasketViewHolder, position: Int) {
        holder.btnIncrease.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                adapterChangeListener.onBtnIncreaseClick(position)
            }
        })
        holder.btnDecrease.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                adapterChangeListener.onBtnDecreaseClick(position)
            }
        })
        holder.vDelete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                adapterChangeListener.onBtnDeleteClick(position)
            }
        })
    }

    /**
     * A product on sale shows rawNewPrice, otherwise rawPrice. For example, with isForSale true,
     * rawNewPrice 80 and rawPrice 100, the row shows "80".
     */
    private fun setPrice(productEntity: ProductEntity): String {
        return if (productEntity.isForSale)
            productEntity.rawNewPrice.toString()
        else
            productEntity.rawPrice.toString()
    }

    inner class BasketViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvGoodsTitle: TextView = view.findViewById(R.id.tvGoodsTitle)
        val tvGoodsPrice: TextView = view.findViewById(R.id.tvGoodsPrice)
        val ivGoodsPreview: ImageView = view.findViewById(R.id.ivGoodsPreview)
        val tvGoodsCount: TextView = view.findViewById(R.id.tvGoodsCount)
        val tvGoodsCounter: TextView = view.findViewById(R.id.tvGoodsCounter)
        val tvTotalPrice: TextView = view.findViewById(R.id.tvTotalPrice)
        val tvCurrency: TextView = view.findViewById(com.apps.twelve.floor.salondemo.R.id.tvCurrency)
        val tvTotalCurrency: TextView = view.findViewById(R.id.tvTotalCurrency)
        val btnDecrease: ImageButton = view.findViewById(R.id.btnDecrease)
        val btnIncrease: ImageButton = view.findViewById(R.id.btnIncrease)
        val vDelete: View = view.findViewById(R.id.vCancel)
    }

    /**
     * Every callback has an empty default body, so an implementer overrides only the buttons it
     * handles. Each callback receives the adapter position captured when the row was bound.
     */
    interface OnAdapterChangeListener {
        fun onBtnIncreaseClick(position: Int) {}
        fun onBtnDecreaseClick(position: Int) {}
        fun onBtnDeleteClick(position: Int) {}
    }
}
