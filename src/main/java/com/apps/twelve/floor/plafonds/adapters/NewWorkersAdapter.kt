/*
 * Lists workers with rank, name, description and a photo, plus a rating when the constructor flag
 * allows it. A tap on a row passes that worker to onWorkerClickEvent. The flag is fixed for the
 * adapter's life, so every row either shows its rating or hides the rating bar. setList copies the
 * given items into the adapter's own list, so later changes to the caller's list appear only after
 * another setList call.
 */
package com.apps.twelve.floor.plafonds.adapters

import android.net.Uri
import android.support.annotation.LayoutRes
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.data.model.WorkerEntity
import com.apps.twelve.floor.plafonds.utils.theme.ThemeHelper
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.item_worker_new.view.*
import me.zhanghai.android.materialratingbar.MaterialRatingBar

/**
 * Row layout shared by every holder that onCreateViewHolder inflates.
 */
@LayoutRes
private val ITEM_LAYOUT_ID = R.layout.item_worker_new

class NewWorkersAdapter(
        private val isReviewEnable: Boolean,
        private val onWorkerClickEvent: (worker: WorkerEntity) -> Unit) : RecyclerView.Adapter<NewWorkersAdapter.Holder>() {

    inner class Holder(view: View) : RecyclerView.ViewHolder(view)

    private val list = ArrayList<WorkerEntity>()

    /**
     * Replaces the whole content and does not append to it.
     */
    fun setList(newList: ArrayList<WorkerEntity>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(ITEM_LAYOUT_ID, parent, false)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = list[position]

        holder.itemView.apply {
            tvRank.text = item.rank
            setRating(item, rbReview)
            tvName.text = item.name
            tvSpeciality.text = item.description

            // The image string is parsed as a Uri and loaded with Glide, and the drawable serves
            // as the placeholder.
            Glide.with(context)
                    .load(Uri.parse(item.image))
                    .apply(ThemeHelper.getGlideOptions(
                            ContextCompat.getDrawable(context, R.drawable.ic_master_female)
                    ))
                    .into(ivWorker)

            setOnClickListener {
                onWorkerClickEvent.invoke(item)
            }
        }
    }

    /**
     * The rating is converted to a float for the bar. With reviews disabled the bar is hidden
     * instead, and because the flag never changes, a recycled row never needs it visible again.
     */
    private fun setRating(workerEntity: WorkerEntity, rbReview: MaterialRatingBar) {
        if (isReviewEnable) rbReview.rating = workerEntity.rating.toFloat()
        else rbReview.visibility = View.GONE
    }
}
