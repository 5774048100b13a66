/*
 * Shows the bonus history in a RecyclerView. Assigning `list` swaps the whole data set and redraws
 * every row, and each bind fills a row's three text views from the entry at that position.
 */
package com.apps.twelve.floor.plafonds.adapters

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.data.model.BonusHistoryEntity

/** One row per change of the bonus balance: date, description and amount. */
class BonusHistoryAdapter : RecyclerView.Adapter<BonusHistoryAdapter.Holder>() {

    var list: List<BonusHistoryEntity> = emptyList()
        set(value) {
            // Only assigning a new list triggers the redraw; changes made inside a list that is
            // already assigned stay hidden until the next assignment or rebind.
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_bonus_history, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val entry = list[position]
        holder.tvHistoryDate.text = entry.date
        holder.tvHistoryDescription.text = entry.description
        // Only positive amounts get a plus sign: 50 shows as +50, 0 shows as 0, and -20 keeps its
        // own minus as -20.
        holder.tvHistoryAmount.text = if (entry.amount > 0) "+${entry.amount}" else entry.amount.toString()
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val tvHistoryDate: TextView = view.findViewById(R.id.tvHistoryDate)
        val tvHistoryDescription: TextView = view.findViewById(R.id.tvHistoryDescription)
        val tvHistoryAmount: TextView = view.findViewById(R.id.tvHistoryAmount)
    }
}
