/*
 * Shows a drill-down list of categories and keeps every list it is handed on a stack, so the
 * screen can step back to earlier levels. setList pushes a new list and makes it the one
 * displayed, and previosList pops the top list and shows the one beneath it. Binding loads each
 * category image through Glide with a placeholder and sets the title. A tap on a row passes that
 * category to the constructor callback.
 */
package com.apps.twelve.floor.plafonds.adapters

import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.data.model.CategoryEntity
import com.apps.twelve.floor.plafonds.utils.theme.ThemeHelper
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.item_category_new.view.*

class NewCategoryAdapter(private val onItemClickEvent: (category: CategoryEntity) -> Unit) : RecyclerView.Adapter<NewCategoryAdapter.Holder>() {

    // Stack of lists in the order setList received them. After any push or pop, its last entry is
    // the list in `list`.
    private val listOfListCategories = ArrayList<ArrayList<CategoryEntity>>()
    private var list = ArrayList<CategoryEntity>()

    inner class Holder(view: View) : RecyclerView.ViewHolder(view)

    fun setList(newList: ArrayList<CategoryEntity>) {
        listOfListCategories.add(newList)
        list = newList
        notifyDataSetChanged()
    }

    // Refuses when one list or none is held, so the bottom level is never popped. For example,
    // with lists A then B pushed, the first call shows A and returns true, and the second returns
    // false and changes nothing.
    fun previosList(): Boolean {
        return if (listOfListCategories.size > 1) {
            listOfListCategories.removeAt(listOfListCategories.lastIndex)
            list = listOfListCategories.last()
            notifyDataSetChanged()
            true
        } else {
            false
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_category_new, parent, false)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = list[position]

        holder.itemView.apply {
            Glide.with(this)
                    .applyDefaultRequestOptions(ThemeHelper.getGlideOptions(
                            ContextCompat.getDrawable(context, R.drawable.ic_service_placeholder)
                    )).load(item.image).into(ivCategoryImage)

            tvCategoryName.text = item.title

            // The listener is set again on every bind, so a recycled row reports the item it now
            // shows.
            setOnClickListener {
                onItemClickEvent.invoke(item)
            }
        }


    }
}
