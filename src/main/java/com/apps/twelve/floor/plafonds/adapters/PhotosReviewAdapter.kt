/*
 * Shows thumbnails of local image files, given as paths and loaded through Picasso from File
 * objects. add appends a path and refreshes the list. Tapping a row's remove icon posts a
 * RemoveImage event carrying that path on RxBus. The entry is then dropped from the adapter's own
 * list.
 */
package com.apps.twelve.floor.plafonds.adapters

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.utils.RxBus
import com.apps.twelve.floor.plafonds.utils.RxBusHelper
import com.squareup.picasso.Picasso
import java.io.File

class PhotosReviewAdapter(val context: Context) : RecyclerView.Adapter<PhotosReviewAdapter.Holder>() {

    private var list = ArrayList<String>()

    inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val iv: ImageView = view.findViewById(com.apps.twelve.floor.salondemo.R.id.iv)
        val ivRemove: ImageView = view.findViewById(R.id.ivRemove)
    }

    fun add(str: String) {
        list.add(str)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_photo_review, parent, false)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val path = list[position]
        Picasso.with(context).load(File(path)).into(holder.iv)
        // position is captured at bind time. notifyDataSetChanged after each removal rebinds every
        // row, so the remaining listeners capture their new indices.
        holder.ivRemove.setOnClickListener {
            RxBus.post(RxBusHelper.RemoveImage(path))
            list.removeAt(position)
            notifyDataSetChanged()
        }
    }
}
