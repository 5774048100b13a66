/*
 * Binds booking entries to rows that show a status colour, the service name, a day-first date with
 * time and a live countdown to the booking, and forwards row, postpone and cancel taps to the
 * three constructor callbacks. Each view holder owns at most one CountDownTimer in mDownTimer.
 * Every bind cancels the timer left from an earlier bind and starts a fresh one, whose finish
 * hides the postpone and cancel controls. onCreateViewHolder passes the holder, a getter for its
 * timer and a rebind lambda to stopCountdownOffWindow from the base adapter, which also supplies
 * list.
 */
package com.apps.twelve.floor.plafonds.adapters

import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.support.constraint.ConstraintLayout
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

class MyLastBookingAdapter2(
    private val itemClickFun: ((Int, View) -> Unit),
    private val postponeFun: ((LastBookingEntity) -> Unit),
    private val cancelFun: ((LastBookingEntity) -> Unit)
) : BaseMainPartAdapter<LastBookingEntity, MyLastBookingAdapter2.MyLastBookingViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyLastBookingViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_my_booking_2, parent, false)

        val holder = MyLastBookingViewHolder(view)
        // The lambda rebinds this same holder at the Int it receives, so the whole bind runs again
        // through onBindViewHolder, including a new countdown.
        stopCountdownOffWindow(holder, { holder.mDownTimer }) { onBindViewHolder(holder, it) }
        return holder
    }

    override fun onBindViewHolder(holder: MyLastBookingViewHolder, position: Int) {
        holder.clParent.setOnClickListener {
            itemClickFun(position, holder.itemView)
        }


        // The four status checks are separate if statements, and each one needs an exact,
        // case-sensitive string match.
        if (list[position].status == "new")
            holder.ivStatus.setImageDrawable(
                ColorDrawable(ContextCompat.getColor(holder.itemView.context, R.color.colorStatusCurrent))
            )


        if (list[position].status == "confirmed")
            holder.ivStatus.setImageDrawable(
                ColorDrawable(ContextCompat.getColor(holder.itemView.context, R.color.colorStatusConfirmed))
            )


        if (list[position].status == "missed")
            holder.ivStatus.setImageDrawable(
                ColorDrawable(ContextCompat.getColor(holder.itemView.context, R.color.colorStatusMissed))
            )


        if (list[position].status == "done")
            holder.ivStatus.setImageDrawable(
                ColorDrawable(ContextCompat.getColor(holder.itemView.context, R.color.colorStatusVisited))
            )



        holder.tvSubCategory.text = list[position].serviceName
        // The ISO time is shown as day-month-year, followed by the hour and minute in brackets.
        holder.tvDate.text =
                Converters.toFormatedDateFromIso(
                    list[position].time,
                    "dd-MM-yyyy (HH:mm)"
                )


        // A recycled holder may still run the timer from its previous item. Cancelling it stops
        // old ticks from writing into this row. The five views that onFinish hides are shown again
        // before the new countdown starts.
        if (holder.mDownTimer != null) {
            holder.mDownTimer?.cancel()
            holder.tvPostpone.visibility = View.VISIBLE
            holder.ivCansel.visibility = View.VISIBLE
            holder.tvTimerText.visibility = View.VISIBLE
            holder.tvTimer.visibility = View.VISIBLE
            holder.vCancel.visibility = View.VISIBLE
        }

        // Remaining time is the booking instant in epoch milliseconds minus now. For a past
        // booking this is zero or less, and CountDownTimer then calls onFinish at once without any
        // tick, which hides the controls.
        var millisInFuture =
            Converters.toMillisecondsFromIso(list[holder.adapterPosition].time) - System.currentTimeMillis()

        holder.mDownTimer = object : CountDownTimer(millisInFuture, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val duration = millisUntilFinished

                // Under one day the text is hours and minutes with seconds dropped, e.g. 5,430,000
                // ms is 1 h 30 min, shown as 01:30. Otherwise booking_days_left gets the truncated
                // day count, so 2 days 23 hours shows 2.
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

            // Runs when the countdown expires or when millisInFuture was not positive. The next
            // bind of this holder shows these five views again.
            override fun onFinish() {
                holder.tvPostpone.visibility = View.GONE
                holder.tvTimer.visibility = View.GONE
                holder.tvTimerText.visibility = View.GONE
                holder.ivCansel.visibility = View.GONE
                holder.vCancel.visibility = View.GONE

            }
        }.start()


        // Both action listeners pass the entity at the position captured during this bind.
        holder.tvPostpone.setOnClickListener {
            postponeFun(list[position])
        }


        holder.ivCansel.setOnClickListener {
            cancelFun(list[position])
        }
    }



    /**
     * tvDate and tvTimer take their ids from the salondemo R class rather than this package's.
     */
    class MyLastBookingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val vCancel: View = view.findViewById(R.id.vCancel)
        val clParent: ConstraintLayout = view.findViewById(R.id.clParent)
        val ivStatus: CircleImageView = view.findViewById(R.id.ivStatus)
        val tvSubCategory: TextView = view.findViewById(R.id.tvSubCategory)
        val tvDate: TextView = view.findViewById(com.apps.twelve.floor.salondemo.R.id.tvDate)
        val tvTimer: TextView = view.findViewById(com.apps.twelve.floor.salondemo.R.id.tvTimer)
        val tvTimerText: TextView = view.findViewById(R.id.tvTimerText)
        val tvPostpone: TextView = view.findViewById(R.id.tvPostpone)
        val ivCansel: ImageView = view.findViewById(R.id.ivCansel)

        var mDownTimer: CountDownTimer? = null
    }
}
