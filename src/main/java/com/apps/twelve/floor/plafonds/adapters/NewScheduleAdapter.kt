/*
 * Shows time slots, formatting each slot's ISO time as hours and minutes and colouring it from
 * theme attributes. Slots whose isStatus is false get muted colours and no listener. Among the
 * others, the slot at selectedItem, or the one whose time equals oldScheduleTime, gets the accent
 * colour and also no listener. The remaining slots pass themselves to onItemClickEvent when
 * tapped. Setting selectedItem redraws every row, and addAll replaces the data and clears the
 * selection.
 */
package com.apps.twelve.floor.plafonds.adapters

import android.support.v4.content.ContextCompat
import android.support.v7.widget.CardView
import android.support.v7.widget.RecyclerView
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.data.model.ScheduleEntity
import com.apps.twelve.floor.plafonds.utils.Converters
import kotlinx.android.synthetic.main.item_time.view.*

class NewScheduleAdapter(var onItemClickEvent: (time: ScheduleEntity) -> Unit,
                         private val oldScheduleTime: String? = null
) : RecyclerView.Adapter<NewScheduleAdapter.Holder>() {

    private var list = ArrayList<ScheduleEntity>()
    // -1 means no position is highlighted. The setter refreshes all rows because the previously
    // highlighted row must also be redrawn.
    var selectedItem = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    private var selectedTime = -1

    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)


    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_time, parent, false)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = list[position]

        holder.itemView.apply {
            tvTime.text = Converters.toFormatedDateFromIso(item.time, "HH:mm")

            // setStatus reads resourceId from both values, so every branch below resolves both
            // attributes.
            val valueBackground = TypedValue()
            val valueText = TypedValue()

            // a recycled view may still hold the listener of another item
            cvParent.setOnClickListener(null)
            if (item.isStatus) {
                // Both conditions can hold for different rows. For example, selectedItem = 2 and
                // oldScheduleTime matching position 5 highlight both slots.
                if (selectedItem == position || item.time == oldScheduleTime) {
                    context.theme.resolveAttribute(R.attr.colorAccent, valueBackground, true)
                    context.theme.resolveAttribute(R.attr.colorAppText, valueText, true)
                } else {
                    context.theme.resolveAttribute(R.attr.colorAppBackgroundSecond, valueBackground, true)
                    context.theme.resolveAttribute(R.attr.colorAppText, valueText, true)
                    // This is the only branch that attaches a listener. Highlighted and
                    // unavailable slots stay unclickable because of the reset above.
                    cvParent.setOnClickListener { onItemClickEvent.invoke(item) }
                }
            } else {
                context.theme.resolveAttribute(R.attr.colorAppBackground, valueBackground, true)
                context.theme.resolveAttribute(R.attr.colorAppTextSecond, valueText, true)
            }
            setStatus(valueBackground, valueText, cvParent, tvTime)

        }
    }

    // Turns the resolved attribute resource ids into actual colours for the card and the text.
    private fun setStatus(valueBackground: TypedValue, valueText: TypedValue, cvParent: CardView, tvTime: TextView) {
        cvParent.setCardBackgroundColor(ContextCompat.getColor(cvParent.context, valueBackground.resourceId))
        tvTime.setTextColor(ContextCompat.getColor(tvTime.context, valueText.resourceId))
    }

    fun addAll(list: ArrayList<ScheduleEntity>) {
        // An old position would otherwise highlight an unrelated slot in the new data. Setting it
        // already triggers one refresh before the data is swapped.
        selectedItem = -1
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    // Delegates after storing selectedTime, so the selection is still reset to -1.
    fun addAll(list: ArrayList<ScheduleEntity>, selectedTime: Int) {
        this.selectedTime = selectedTime
        addAll(list)
    }

    // Leaves selectedItem unchanged.
    fun clear() {
        list.clear()
        notifyDataSetChanged()
    }
}
