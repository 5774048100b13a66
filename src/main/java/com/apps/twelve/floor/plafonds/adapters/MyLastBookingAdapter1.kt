/*
 * A RecyclerView adapter that turns each LastBookingEntity into a booking card, including a live
 * countdown to the booking time. onBindViewHolder fills the card in this order: status color,
 * description, master data and photo, date and rating, then the timer. Each holder keeps its own
 * CountDownTimer. Every bind cancels the holder's old timer and starts a new one, and the timer's
 * finish hides the postpone and cancel controls. Item, postpone and cancel clicks go to the three
 * lambdas passed to the constructor.
 */
package com.apps.twelve.floor.plafonds.adapters

import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.support.v7.content.res.AppCompatResources
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.data.model.booking.LastBookingEntity
import com.apps.twelve.floor.plafonds.feature.main.base.BaseMainPartAdapter
import com.apps.twelve.floor.plafonds.utils.Converters
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import de.hdodenhof.circleimageview.CircleImageView

import java.util.Locale
import java.util.concurrent.TimeUnit

import me.zhanghai.android.materialratingbar.MaterialRatingBar

class MyLastBookingAdapter1(
    private val itemClickFun: (Int, View) -> Unit,
    private val postponeFun: (LastBookingEntity) -> Unit,
    private val cancelFun: (LastBookingEntity) -> Unit
) :
    BaseMainPartAdapter<LastBookingEntity, MyLastBookingAdapter1.MyLastBookingViewHolder>() {

    class MyLastBookingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The timer that currently writes into this holder's tvTimer. It is kept here so that the
         * next bind of the same recycled holder can cancel it before starting its own.
         */
        var mDownTimer: CountDownTimer? = null
        val vCancel: View = itemView.findViewById(R.id.vCancel)
        val clParent: ConstraintLayout = itemView.findViewById(R.id.clParent)
        val ivStatus: CircleImageView = itemView.findViewById(R.id.ivStatus)
        val ivMaster: CircleImageView = itemView.findViewById(com.apps.twelve.floor.salondemo.R.id.ivMaster)
        val tvMasterName: TextView = itemView.findViewById(com.apps.twelve.floor.salondemo.R.id.tvMasterName)
        val tvCategory: TextView = itemView.findViewById(R.id.tvCategory)
        val tvSubCategory: TextView = itemView.findViewById(R.id.tvSubCategory)
        val tvDate: TextView = itemView.findViewById(com.apps.twelve.floor.salondemo.R.id.tvDate)
        val tvTimer: TextView = itemView.findViewById(com.apps.twelve.floor.salondemo.R.id.tvTimer)
        val tvTimerText: TextView = itemView.findViewById(R.id.tvTimerText)
        val tvPostpone: TextView = itemView.findViewById(R.id.tvPostpone)
        val tvDescription: TextView = itemView.findViewById(com.apps.twelve.floor.salondemo.R.id.tvDescription)
        val tvMasterRank: TextView = itemView.findViewById(R.id.tvMasterRank)
        val ivCansel: ImageView = itemView.findViewById(R.id.ivCansel)
        val rb: MaterialRatingBar = itemView.findViewById(R.id.rb)
    }

    /**
     * Each holder is registered once, at creation, with stopCountdownOffWindow. It receives a
     * getter for the holder's current timer, read at call time, and a callback that rebinds this
     * holder at a given position.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyLastBookingViewHolder {
        val holder = MyLastBookingViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_my_booking_1, parent, false)
        )
        stopCountdownOffWindow(holder, { holder.mDownTimer }) { onBindViewHolder(holder, it) }
        return holder
    }

    override fun onBindViewHolder(holder: MyLastBookingViewHolder, position: Int) {

        // The lambda captures the position from this bind call, not the live adapter position.
        holder.itemView.setOnClickListener { itemClickFun(position, holder.itemView) }

        // Each of the four checks compares status to a different literal, so at most one of them
        // sets the dot color for a given item.
        list[position].run {
            if (status == "new") {
                holder.ivStatus.setImageDrawable(
                    ColorDrawable(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.colorStatusCurrent
                        )
                    )
                )
            }
        }
        list[position].run {
            if (status == "confirmed") {
                holder.ivStatus.setImageDrawable(
                    ColorDrawable(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.colorStatusConfirmed
                        )
                    )
                )
            }
        }
        list[position].run {
            if (status == "missed") {
                holder.ivStatus.setImageDrawable(
                    ColorDrawable(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.colorStatusMissed
                        )
                    )
                )
            }
        }
        list[position].run {
            if (status == "done") {
                holder.ivStatus.setImageDrawable(
                    ColorDrawable(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.colorStatusVisited
                        )
                    )
                )
            }
        }

        // An empty description collapses the view. The else branch restores visibility, because a
        // recycled holder may have been collapsed by an earlier item.
        list[position].serviceDescription.run {

            if (this == "")
                holder.tvDescription.visibility = View.GONE
            else {
                holder.tvDescription.visibility = View.VISIBLE
                holder.tvDescription.text = this
            }

        }

        holder.tvCategory.text = list[position].category
        holder.tvMasterName.text = list[position].masterName
        holder.tvMasterRank.text = list[position].masterRank

        // The same holder_user drawable is shown while the photo loads and if loading fails.
        Glide.with(holder.ivMaster.context)
            .load(list[position].masterPhoto)
            .apply(
                RequestOptions()
                    .centerCrop()
                    .placeholder(
                        AppCompatResources.getDrawable(
                            holder.itemView.context,
                            R.drawable.holder_user
                        )
                    )
                    .error(
                        AppCompatResources.getDrawable(
                            holder.itemView.context,
                            R.drawable.holder_user
                        )
                    )
            )
            .into(holder.ivMaster)

        holder.tvSubCategory.text = list[position].serviceName

        holder.tvDate.text = Converters.toFormatedDateFromIso(
            list[position].time, "dd-MM-yyyy (HH:mm)"
        )

        list[position].run {
            // A rating of 0 hides the bar entirely rather than showing zero stars.
            if (rating != 0) {
                holder.rb.visibility = View.VISIBLE
                holder.rb.rating = list[position].rating.toFloat()

            } else {
                holder.rb.visibility = View.GONE
            }
        }

        // A recycled holder may still run the previous item's timer and have its views hidden
        if (holder.mDownTimer != null) {
            // The old timer must be cancelled before a new one is assigned. Otherwise both timers
            // would write to the same views, and the old one's onFinish could hide controls
            // belonging to the new item.
            holder.mDownTimer!!.cancel()
            holder.tvPostpone.visibility = View.VISIBLE
            holder.ivCansel.visibility = View.VISIBLE
            holder.vCancel.visibility = View.VISIBLE
            holder.tvTimerText.visibility = View.VISIBLE
            holder.tvTimer.visibility = View.VISIBLE
        }

        // The duration is the booking's epoch milliseconds minus the current time, with a tick
        // every second. For a booking in the past the duration is zero or negative, and
        // CountDownTimer finishes at once, so the card's controls are hidden straight away. Unlike
        // the rest of the bind, the time is read through holder.adapterPosition.
        holder.mDownTimer = object : CountDownTimer(
            Converters.toMillisecondsFromIso(list[holder.adapterPosition].time) - System.currentTimeMillis(),
            1000
        ) {

            override fun onTick(millisUntilFinished: Long) {
                // Under one day the text shows hours and minutes. For example, 5,430,000 ms gives
                // 5430000 / 3600000 = 1 hour and (5430000 / 60000) % 60 = 30 minutes, shown as
                // "01:30". Because this branch only runs under a day, the hours stay below 24.
                if (TimeUnit.MILLISECONDS.toDays(millisUntilFinished) < 1)
                    holder.tvTimer.text = String.format(
                        Locale.getDefault(),
                        "%02d:%02d",
                        millisUntilFinished / (1000 * 60 * 60),
                        (millisUntilFinished / (1000 * 60)) % 60
                    )
                else {
                    // At one day or more only whole days are shown. For example, 200,000,000 ms
                    // truncates to 2 days, which is passed into the booking_days_left string.
                    holder.tvTimer.text = holder.itemView.context.getString(
                        R.string.booking_days_left,
                        TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
                    )
                }
            }

            // When the booking time arrives, postponing and cancelling no longer apply, so the
            // timer and both action controls are hidden. The next bind of this holder makes them
            // visible again.
            override fun onFinish() {
                holder.tvPostpone.visibility = View.GONE
                holder.tvTimer.visibility = View.GONE
                holder.tvTimerText.visibility = View.GONE
                holder.ivCansel.visibility = View.GONE
                holder.vCancel.visibility = View.GONE
            }
        }.start()


        // Both listeners look the item up by the position captured at bind time, so they hand the
        // whole entity to postponeFun and cancelFun.
        holder.tvPostpone.setOnClickListener { postponeFun(list[position]) }
        holder.vCancel.setOnClickListener { cancelFun(list[position]) }

    }

}
