/*
 * Binds booking entries to compact rows with a status colour, service name, year-first date and a
 * live countdown, and forwards row and cancel taps to the constructor callbacks. setStatus picks
 * the colour. setTimer replaces the holder's CountDownTimer on each bind, cancelling the previous
 * one before it starts a new one. As in the other adapter, the holder, a getter for its timer and
 * a rebind lambda go to stopCountdownOffWindow from the base adapter.
 */
package com.apps.twelve.floor.plafonds.adapters

import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.support.v4.content.ContextCompat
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
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Locale
import java.util.concurrent.TimeUnit

private val itemLayout = R.layout.item_my_booking_3

class MyLastBookingAdapter3(
    private val itemClickFun: ((Int, View) -> Unit),
    private val postponeFun: ((LastBookingEntity) -> Unit),
    private val cancelFun: ((LastBookingEntity) -> Unit)
) : BaseMainPartAdapter<LastBookingEntity, MyLastBookingAdapter3.Holder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): Holder {
        val itemView = LayoutInflater.from(parent.context).inflate(itemLayout, parent, false)
        val holder = Holder(itemView)
        stopCountdownOffWindow(holder, { holder.mDownTimer }) { onBindViewHolder(holder, it) }
        return holder
    }

    /**
     * The entity is read once here, so the cancel listener holds this object instead of reading
     * the list again at tap time.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val entity = list[position]

        setStatus(entity, holder.ivStatus)

        // setTimer looks up the booking through holder.adapterPosition rather than the position
        // parameter.
        setTimer(holder)

        holder.itemView.setOnClickListener {
            itemClickFun(position, holder.itemView)
        }

        holder.tvSubCategory.text = entity.serviceName

        // Only the date part is shown; the time of day is left out of this row.
        holder.tvDate.text = Converters.toFormatedDateFromIso(entity.time, "yyyy-MM-dd")

        holder.ivCancel.setOnClickListener {
            cancelFun(entity)
        }

    }


    private fun setStatus(entity: LastBookingEntity, ivStatus: ImageView) {

        val context = ivStatus.context

        // Any other status, including new, falls back to the current colour, so every bind sets a
        // drawable.
        val statusColor = when(entity.status){
            "missed" -> R.color.colorStatusMissed
            "confirmed" -> R.color.colorStatusConfirmed
            "done" -> R.color.colorStatusVisited
            else -> R.color.colorStatusCurrent
        }

        ivStatus.setImageDrawable(
            ColorDrawable(ContextCompat.getColor(context, statusColor))
        )

    }


    private fun setTimer(holder: Holder) {
        // Cancelling stops the old timer from writing into this row, and the timer and cancel icon
        // are shown again.
        if (holder.mDownTimer != null) {
            holder.mDownTimer?.cancel()
            holder.ivCancel.visibility = View.VISIBLE
            holder.tvTimer.visibility = View.VISIBLE
        }


        // Booking instant minus now. A past booking gives zero or less, and the timer then
        // finishes at once.
        val millisInFuture =
            Converters.toMillisecondsFromIso(list[holder.adapterPosition].time) - System.currentTimeMillis()

        holder.mDownTimer = object : CountDownTimer(millisInFuture, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val duration = millisUntilFinished

                // Under one day the label is HH:mm of the remaining time, e.g. 45,000,000 ms is 12
                // h 30 min, shown as 12:30. Otherwise it shows the truncated day count.
                if (TimeUnit.MILLISECONDS.toDays(duration) < 1)
                    holder.tvTimer.text = String.format(
                        Locale.getDefault(), "%02d:%02d",
                        duration / (60 * 60 * 1000) % 24,
                        duration / (60 * 1000) % 60
                    )

                else
                    holder.tvTimer.text = holder.itemView.context.getString(
                        R.string.booking_days_left, TimeUnit.MILLISECONDS.toDays(duration)
                    )
            }

            override fun onFinish() {
                holder.tvTimer.visibility = View.GONE
                holder.ivCancel.visibility = View.GONE
                holder.vCancel.visibility = View.GONE
            }
        }.start()
    }


    /**
     * Declared inner, so each holder keeps a reference to its adapter. tvDate and tvTimer use ids
     * from the salondemo R class.
     */
    inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val vCancel: View = view.findViewById(R.id.vCancel)
        val ivStatus: CircleImageView = view.findViewById(R.id.ivStatus)
        val tvSubCategory: TextView = view.findViewById(R.id.tvSubCategory)
        val tvDate: TextView = view.findViewById(com.apps.twelve.floor.salondemo.R.id.tvDate)
        val tvTimer: TextView = view.findViewById(com.apps.twelve.floor.salondemo.R.id.tvTimer)
        val ivCancel: ImageView = view.findViewById(R.id.ivCancel)

        var mDownTimer: CountDownTimer? = null
    }
}
