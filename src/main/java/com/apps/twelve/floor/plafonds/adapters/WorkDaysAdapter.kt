/*
 * Shows work days as cards, each with a day label and start and end times formatted from ISO
 * strings, and can highlight one card. Callers replace the whole list through addAll or empty it
 * through clear. Each change redraws every row with notifyDataSetChanged. A tap on a card passes
 * its row position and entity to the constructor callback, and the caller decides what to do next,
 * for example calling setSelectedItem to repaint that card in accent colours.
 */
package com.apps.twelve.floor.plafonds.adapters

import android.content.Context
import android.support.annotation.ColorInt
import android.support.v7.widget.CardView
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.data.model.WorkDayEntity
import com.apps.twelve.floor.plafonds.utils.Converters
import com.apps.twelve.floor.plafonds.utils.theme.ThemeColor
import com.apps.twelve.floor.plafonds.utils.theme.ThemeHelper

class WorkDaysAdapter(
        private val onItemClickEvent : (position: Int, workDay: WorkDayEntity) -> Unit


) : RecyclerView.Adapter<WorkDaysAdapter.Holder>() {
    private var selectedDay : Int = -1
    val list = ArrayList<WorkDayEntity>()

    /**
     * Starts at RecyclerView.NO_POSITION, which no bound row has, so no card is highlighted until
     * setSelectedItem is called.
     */
    private var selectedItem: Int = RecyclerView.NO_POSITION

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val workDayEntity = list[position]
        holder.tvDate.text = Converters.toFormatedDateFromIso(workDayEntity.start, "dd EEE")
        holder.tvStartTime.text = Converters.toFormatedDateFromIso(workDayEntity.start, "HH:mm")
        holder.tvEndTime.text = Converters.toFormatedDateFromIso(workDayEntity.end, "HH:mm")
        holder.cvParent.setOnClickListener {
            onItemClickEvent.invoke(position, workDayEntity)
        }

        // Both branches set visibility because holders are recycled: without the else, a row first
        // bound to a false status would keep its start time hidden after rebinding. When status is
        // false, the end field shows the R.string.output text instead of a time.
        if (!workDayEntity.status){
            holder.tvStartTime.visibility = View.INVISIBLE
            holder.tvEndTime.text = holder.tvEndTime.context.getString(R.string.output)
        } else {
            holder.tvStartTime.visibility = View.VISIBLE
        }

        val colorBg: Int;
        val borderColor: Int;
        val textColor: Int;
        val context: Context = holder.itemView.context

        // A selected card gets an accent background with a text-coloured border, and other cards
        // get the second background with an accent border. The text colour is the same in both
        // cases.
        if (selectedItem == position) {
            borderColor = ThemeHelper.getColorFromTheme(context, ThemeColor.COLOR_TEXT)
            colorBg = ThemeHelper.getColorFromTheme(context, ThemeColor.COLOR_ACCENT)
            textColor = ThemeHelper.getColorFromTheme(context, ThemeColor.COLOR_TEXT)
        } else {
            colorBg = ThemeHelper.getColorFromTheme(context, ThemeColor.COLOR_BACKGROUND_SECOND)
            borderColor = ThemeHelper.getColorFromTheme(context, ThemeColor.COLOR_ACCENT)
            textColor = ThemeHelper.getColorFromTheme(context, ThemeColor.COLOR_TEXT)
        }

        setStatus(colorBg, borderColor, textColor, holder)


    }
    fun clear(){
        list.clear()
        notifyDataSetChanged()
    }

    private fun setStatus(@ColorInt colorBg: Int, @ColorInt borderColor: Int, @ColorInt textColor: Int,
                          holder: WorkDaysAdapter.Holder) {
        holder.cvParent.setCardBackgroundColor(colorBg)

        holder.borderView.setBackgroundColor(borderColor)

        holder.tvDate.setTextColor(textColor)
        holder.tvStartTime.setTextColor(textColor)
        holder.tvEndTime.setTextColor(textColor)

    }

    /**
     * Redraws all rows, so the card highlighted before loses its colours on rebind. Passing
     * NO_POSITION clears the highlight.
     */
    fun setSelectedItem(position: Int){
        this.selectedItem = position
        notifyDataSetChanged()
    }

    fun addAll(list: ArrayList<WorkDayEntity>, selectedDay: Int){
        this.selectedDay = selectedDay
        addAll(list)
    }

    /**
     * Replaces rather than appends: the old contents are dropped before the new ones are copied
     * in.
     */
    fun addAll(list: ArrayList<WorkDayEntity>){
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Looks up the row views once when the holder is created, so each bind only sets values.
     */
    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDate: TextView = itemView.findViewById(R.id.tvDate)
        val tvStartTime: TextView = itemView.findViewById(R.id.tvStartTime)
        val tvEndTime: TextView = itemView.findViewById(R.id.tvEndTime)
        val cvParent: CardView = itemView.findViewById(R.id.cvParent)
        val borderView: View = itemView.findViewById(R.id.vLine)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_date_start_end_hour, parent, false)
        return Holder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
