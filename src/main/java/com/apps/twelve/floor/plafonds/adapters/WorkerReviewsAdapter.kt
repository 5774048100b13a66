/*
 * Lists worker reviews, each showing its rating, date, user name, message, service and a
 * Glide-loaded avatar. When a review has images, the row also shows their count and opens an image
 * viewer on tap. The adapter is a Moxy view: its presenter is created and assigned by the
 * companion binder class under the parent delegate and the tag passed to the base class. Data
 * arrives through addListReviewEntities, which replaces the list and redraws all rows.
 */
package com.apps.twelve.floor.plafonds.adapters

import android.app.Activity
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.base.MvpBaseRecyclerAdapter
import com.apps.twelve.floor.plafonds.data.model.ReviewEntity
import com.apps.twelve.floor.plafonds.feature.images.activity.ImagesActivity
import com.apps.twelve.floor.plafonds.feature.wokers.presenters.WorkerReviewsAdapterPresenter
import com.apps.twelve.floor.plafonds.feature.wokers.views.IWorkerReviewsAdapterView
import com.apps.twelve.floor.plafonds.utils.theme.ThemeHelper
import com.arellomobile.mvp.MvpDelegate
import com.arellomobile.mvp.presenter.InjectPresenter
import com.bumptech.glide.Glide

import de.hdodenhof.circleimageview.CircleImageView

import me.zhanghai.android.materialratingbar.MaterialRatingBar

private const val ITEM_LAYOUT_ID = R.layout.item_review

class WorkerReviewsAdapter(parentDelegate: MvpDelegate<*>, private val activity: Activity) : MvpBaseRecyclerAdapter<WorkerReviewsAdapter.Holder>(parentDelegate, "WorkerReviewsAdapter"), IWorkerReviewsAdapterView {

    private val list = ArrayList<ReviewEntity>()

    /**
     * Assigned by WorkerReviewsAdapter$$PresentersBinder; reading it before Moxy binds it throws
     * UninitializedPropertyAccessException.
     */
    @InjectPresenter
    lateinit var mPresenter: WorkerReviewsAdapterPresenter

    fun addListReviewEntities(list: List<ReviewEntity>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val v = LayoutInflater
                .from(parent.context)
                .inflate(ITEM_LAYOUT_ID, parent, false)
        return Holder(v)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val reviewEntity = list[position]
        // The holder caches no views, so each bind looks every view up again with findViewById.
        val itemView: View = holder.itemView
        val rbRating: MaterialRatingBar = itemView.findViewById(R.id.ratingBar)
        val tvTime: TextView = itemView.findViewById(R.id.tvTime)
        val tvUserName: TextView = itemView.findViewById(R.id.tvUserName)
        val tvMessage: TextView = itemView.findViewById(R.id.tvMessage)
        val tvService: TextView = itemView.findViewById(R.id.tvService)
        val ivUserImg: CircleImageView = itemView.findViewById(R.id.ivUserImg)
        val tvAttachedFiles: TextView = itemView.findViewById(R.id.tvAttachedFiles)
        rbRating.rating = reviewEntity.rating.toFloat()
        tvTime.text = reviewEntity.date
        tvUserName.text = reviewEntity.userName
        tvMessage.text = reviewEntity.message
        tvService.text = reviewEntity.service
        val placeholder: Drawable? = ContextCompat.getDrawable(itemView.context, R.drawable.ic_master_male)
        // The same male avatar drawable serves as the placeholder while loading and as the image
        // shown when the load fails.
        val errorHolder: Drawable? = placeholder
        val options = ThemeHelper.getGlideOptions(placeholder, errorHolder)
        Glide.with(itemView.context)
                .applyDefaultRequestOptions(options)
                .load(reviewEntity.imageUrl)
                .into(ivUserImg)
        val countAttachedFiles: Int = reviewEntity.images.size
        // A review with 3 images shows R.string.attached_files formatted with 3. Zero hides the
        // label entirely, and the tap handler below then does nothing.
        if (countAttachedFiles == 0)
            tvAttachedFiles.visibility = View.GONE
        else {
            tvAttachedFiles.visibility = View.VISIBLE
            tvAttachedFiles.text = activity.getString(R.string.attached_files, countAttachedFiles)
        }
        // The listener is replaced on every bind, so a recycled row never opens the previous
        // review's images. The screen change uses the act_up and act_hold animations.
        itemView.setOnClickListener {
            if (countAttachedFiles != 0) {
                activity.startActivity(ImagesActivity.getIntent(holder.itemView.context, reviewEntity.images))
                activity.overridePendingTransition(R.anim.act_up, R.anim.act_hold)
            }
        }
    }

    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
