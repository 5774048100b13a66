/*
 * Shows a list of workers as rows, each filled with a photo, name, description and rank, plus
 * rating and reviews count when the remote config flag "Review" is true. addListDoctorEntities
 * replaces the whole backing list and redraws every row. Tapping a row plays a press animation,
 * and the listener set by setClickListener opens a WorkerDetailFragment when that animation ends,
 * using the row's photo as a shared element. Tapping the booking text hands the activity, the
 * worker id and the authorization dialog to the presenter. MasterViewHolder looks up each row's
 * views once and keeps the layout's starting reviews text.
 */
package com.apps.twelve.floor.plafonds.adapters

import android.app.Activity
import android.support.constraint.ConstraintLayout
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.RecyclerView
import android.transition.Fade
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RatingBar
import android.widget.TextView

import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.base.MvpBaseRecyclerAdapter
import com.apps.twelve.floor.plafonds.base.Navigator
import com.apps.twelve.floor.plafonds.data.model.WorkerEntity
import com.apps.twelve.floor.plafonds.feature.wokers.fragments.WorkerDetailFragment
import com.apps.twelve.floor.plafonds.feature.wokers.fragments.WorkerListFragment
import com.apps.twelve.floor.plafonds.feature.wokers.presenters.WorkerAdapterPresenter
import com.apps.twelve.floor.plafonds.feature.wokers.views.IWorkerAdapterView
import com.apps.twelve.floor.plafonds.utils.AnimationListener
import com.arellomobile.mvp.MvpDelegate
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.picasso.Picasso

import de.hdodenhof.circleimageview.CircleImageView

/**
 * Lists workers in a RecyclerView. Its presenter is created and assigned through Moxy using
 * WorkersAdapter$$PresentersBinder, under the delegate tag "WorkersAdapter".
 */
class WorkersAdapter(parentDelegate: MvpDelegate<*>, private val activity: Activity,
                     private val mNavigator: Navigator, private val fragment: WorkerListFragment,
                     private val authorizationDialog: AlertDialog)

    : MvpBaseRecyclerAdapter<WorkersAdapter.MasterViewHolder>(parentDelegate, "WorkersAdapter"), IWorkerAdapterView {
    /**
     * Read on every bind, so the "Review" flag is checked again each time a row is shown.
     */
    private val remoteConfig = FirebaseRemoteConfig.getInstance()
    /**
     * Assigned by the binder's bind call; as a lateinit property, reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @InjectPresenter
    lateinit var presenter: WorkerAdapterPresenter

    /**
     * The only data source for the adapter: positions in getItemCount, onBindViewHolder and
     * getEntity all index into this list.
     */
    private val masterEntities = ArrayList<WorkerEntity>()

    /**
     * Clears and then copies the elements, so later changes to the caller's list do not reach the
     * adapter; an empty list leaves zero rows.
     */
    fun addListDoctorEntities(list: List<WorkerEntity>) {
        masterEntities.clear()
        masterEntities.addAll(list)
        // Every row is redrawn, because no per-item change is reported.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MasterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_worker, parent, false)
        return MasterViewHolder(view)
    }

    override fun onBindViewHolder(holder: MasterViewHolder, position: Int) {
        if (!remoteConfig.getBoolean("Review")) {
            holder.rbWorker.visibility = View.GONE
            holder.tvReviews.visibility = View.GONE
        } else {
            // The rating is converted to Float for the RatingBar, e.g. a rating of 4 becomes 4.0
            // stars.
            holder.rbWorker.rating = masterEntities[position].rating.toFloat()
            // A count of zero shows the layout's original review text instead of showing "0".
            if (masterEntities[position].reviewsCount != 0) {
                // The count is the format argument of reviews_count, e.g. 12 is inserted into that
                // string.
                holder.tvReviews.text = activity.getString(R.string.reviews_count, masterEntities[position].reviewsCount)
            } else {
                holder.tvReviews.text = holder.defaultReviewsText
            }
        }

        // One animation object per bind is shared by setClickListener and the row's click
        // listener, so the end of this row's animation is what starts navigation.
        val animation = AnimationUtils.loadAnimation(activity, R.anim.press)
        val picasso = Picasso.with(holder.ivMaster.context)
        // If the image fails to load, ic_image is shown.
        picasso.load(masterEntities[position].image)
                .error(R.drawable.ic_image)
                .into(holder.ivMaster)

        holder.tvName.text = masterEntities[position].name
        holder.tvBooking.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The cast needs the activity to be an AppCompatActivity; any other Activity
                // throws ClassCastException on click.
                presenter.startBooking(activity as AppCompatActivity, masterEntities[position].id, authorizationDialog)
            }
        })

        holder.tvMastersSpeciality.text = masterEntities[position].description
        holder.tvMastersRank.text = masterEntities[position].rank

        // Sets the listener before any click can start the animation.
        setClickListener(position, holder, animation)

        holder.clParent.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Only plays the animation; the detail screen opens from the listener's
                // onAnimationEnd.
                holder.itemView.startAnimation(animation)
            }
        })
    }

    // Opens the worker details with a shared element transition once the press animation ends.
    private fun setClickListener(position: Int, holder: MasterViewHolder, animation: Animation) {
        // The transition name depends on position, e.g. position 3 gives "share3", and the same
        // string goes to the detail fragment so both screens match the shared image.
        animation.setAnimationListener(AnimationListener(onAnimationEnd = {
            holder.ivMaster.transitionName = "share" + position.toString()
            val fragment = WorkerDetailFragment.newInstance(getEntity(position), "share" + position.toString())
            val transition = TransitionInflater.from(activity).inflateTransition(R.transition.trans_move)
            val fade = Fade()
            this.fragment.sharedElementReturnTransition = transition
            this.fragment.exitTransition = fade
            this.fragment.sharedElementReturnTransition = transition
            fragment.sharedElementEnterTransition = transition
            fragment.enterTransition = fade
            fragment.sharedElementReturnTransition = transition

            mNavigator.addFragmentBackStackWithSharedElement(activity as AppCompatActivity,
                    R.id.container_main, fragment, holder.ivMaster)
        }))
    }

    /**
     * Zero until addListDoctorEntities supplies items.
     */
    override fun getItemCount(): Int {
        return masterEntities.size
    }

    /**
     * A position outside 0 until the list size throws IndexOutOfBoundsException.
     */
    fun getEntity(position: Int): WorkerEntity {
        return masterEntities[position]
    }

    /**
     * Inner, so each holder keeps a reference to its adapter.
     */
    inner class MasterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivMaster: CircleImageView
        var tvName: TextView
        var rbWorker: RatingBar
        var tvMastersSpeciality: TextView
        var tvMastersRank: TextView
        var tvReviews: TextView
        var defaultReviewsText: CharSequence
        var tvBooking: TextView
        var clParent: ConstraintLayout

        init {
            ivMaster = itemView.findViewById(R.id.ivMaster)
            tvName = itemView.findViewById(R.id.tvName)
            rbWorker = itemView.findViewById(R.id.rbWorker)
            tvMastersSpeciality = itemView.findViewById(R.id.tvMastersSpeciality)
            tvMastersRank = itemView.findViewById(R.id.tvMastersRank)
            tvReviews = itemView.findViewById(R.id.tvReviews)
            // Taken when the holder is built, before any bind, so it keeps the layout's own text
            // for rows with zero reviews.
            defaultReviewsText = tvReviews.text
            tvBooking = itemView.findViewById(R.id.tvBooking)
            clParent = itemView.findViewById(R.id.clParent)
        }
    }
}
