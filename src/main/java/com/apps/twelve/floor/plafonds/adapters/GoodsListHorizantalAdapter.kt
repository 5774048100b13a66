/*
 * Shows a horizontal row of images that Glide loads from the string sources in list, one per row,
 * and marks one position as selected. setSelectedItem stores that position and rebinds every row
 * through notifyDataSetChanged. onBindViewHolder then draws the selected image in full colour and
 * opacity, and all the others in greyscale at half alpha. A tap on an image passes its position to
 * imgClick. The adapter never moves the selection itself, so the caller has to call
 * setSelectedItem.
 */
package com.apps.twelve.floor.plafonds.adapters

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.utils.theme.ThemeHelper
import com.bumptech.glide.Glide

private const val ITEM_LAYOUT_ID = R.layout.item_goods_horizantal


class GoodsListHorizantalAdapter(private val list: ArrayList<String>, private val context: Context, private val imgClick: (itemId: Int) -> Unit) : RecyclerView.Adapter<GoodsListHorizantalAdapter.Holder>(){

    /**
     * -1 matches no position, so until setSelectedItem is called every image is drawn faded.
     */
    private var selectedItem = -1

    fun setSelectedItem(position: Int) {
        selectedItem = position
        notifyDataSetChanged()
    }

    inner class Holder(view: View): RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(LayoutInflater.from(parent.context).inflate(ITEM_LAYOUT_ID,parent,false))
    }

    override fun getItemCount()= list.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val obj = list[position]

        val imageView = holder.itemView.findViewById<ImageView>(R.id.ivImage)
        Glide.with(context).applyDefaultRequestOptions(ThemeHelper.getGlideOptions()).load(obj).into(imageView)

        // Items other than the selected one are shown desaturated and faded
        val matrix = android.graphics.ColorMatrix();
        if (selectedItem != position){
            matrix.setSaturation(0f)
            val filter = android.graphics.ColorMatrixColorFilter(matrix)
            imageView.colorFilter = filter;
            imageView.alpha = 0.5f
        } else{
            matrix.setSaturation(1f)
            val filter = android.graphics.ColorMatrixColorFilter(matrix)
            imageView.colorFilter = filter;
            imageView.alpha = 1.0f
        }

        imageView.setOnClickListener{ imgClick(position) }
    }
}
