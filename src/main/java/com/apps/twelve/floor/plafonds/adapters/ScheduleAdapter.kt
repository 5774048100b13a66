/*
 * Shows schedule time slots as cards, each showing its entity's ISO time formatted as "HH:mm" and
 * coloured by its status and selection. Callers fill the list through addAll, which also clears
 * the selection. Setting selectedItem redraws every row so the highlight moves. Each bind resolves
 * theme attributes into TypedValues, and setStatus turns their resource ids into colours. A tap
 * reports the row's position to the constructor callback.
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

import butterknife.BindView
import butterknife.ButterKnife

import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.data.model.ScheduleEntity
import com.apps.twelve.floor.plafonds.utils.Converters

class ScheduleAdapter(
        private val onItemClickEvent: (Int) -> Unit,
        val oldScheduleTime: String? = null) : RecyclerView.Adapter<ScheduleAdapter.Holder>() {
    private var list: ArrayList<ScheduleEntity> = ArrayList()
    private var selectedTime: Int = -1

    /**
     * -1 means no row is highlighted; the setter rebinds all rows so both the old and the new
     * highlight are redrawn.
     */
    var selectedItem: Int = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val scheduleEntity = list[position]
        holder.tvTime.text = Converters.toFormatedDateFromIso(scheduleEntity.time, "HH:mm")
        // The listener captures the position from this bind, so the callback receives the index
        // the row had when it was last bound.
        holder.cvParent.setOnClickListener { onItemClickEvent(position) }
        val valueBackground = TypedValue()
        val valueText = TypedValue()
        // Rows whose entity has isStatus true get the accent background when they are the selected
        // item or their time equals oldScheduleTime, and the second background otherwise; e.g.
        // with selectedItem 2, row 2 gets the accent. Rows with isStatus false get the plain
        // background.
        if (scheduleEntity.isStatus) {
            if (selectedItem != position && scheduleEntity.time != oldScheduleTime) {
                holder.itemView.context.theme.resolveAttribute(R.attr.colorAppBackgroundSecond, valueBackground, true)
                holder.itemView.context.theme.resolveAttribute(R.attr.colorAppText, valueText, true)
            } else {
                holder.itemView.context.theme.resolveAttribute(R.attr.colorAccent, valueBackground, true)
                holder.itemView.context.theme.resolveAttribute(R.attr.colorAppText, valueText, true)
            }
        } else {
            holder.itemView.context.theme.resolveAttribute(R.attr.colorAppBackground, valueBackground, true)
            holder.itemView.context.theme.resolveAttribute(R.attr.colorAppText, valueText, true)
        }
        setStatus(valueBackground, valueText, holder)
    }

    /**
     * The attributes are resolved with resolveRefs true and only resourceId is used, so each one
     * must point at a colour resource for getColor to find it.
     */
    private fun setStatus(valueBackground: TypedValue, valueText: TypedValue, holder: Holder) {
        holder.cvParent.setCardBackgroundColor(ContextCompat.getColor(holder.cvParent.context, valueBackground.resourceId))
        holder.tvTime.setTextColor(ContextCompat.getColor(holder.tvTime.context, valueText.resourceId))
    }

    fun addAll(list: ArrayList<ScheduleEntity>) {
        // Going through the setter already notifies once; the second notify below covers the
        // replaced contents.
        selectedItem = -1
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Stores selectedTime, then delegates, so the selection is still reset to -1.
     */
    fun addAll(list: ArrayList<ScheduleEntity>, selectedTime: Int) {
        this.selectedTime = selectedTime
        addAll(list)
    }

    fun clear() {
        list.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_time, parent, false)
        return Holder(view)
    }

    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(com.apps.twelve.floor.salondemo.R.id.tvTime)
        lateinit var tvTime: TextView

        @BindView(com.apps.twelve.floor.salondemo.R.id.cvParent)
        lateinit var cvParent: CardView

        /**
         * Fills the lateinit views; reading tvTime or cvParent before this runs throws.
         */
        init {
            ButterKnife.bind(this, itemView)
        }
    }

}
