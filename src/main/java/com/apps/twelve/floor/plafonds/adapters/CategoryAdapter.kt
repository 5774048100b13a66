/*
 * Shows a two-level list built with the thoughtbot expandable-recycler library from the given
 * groups: group rows carry a category title and child rows a sub-category title. The library
 * flattens groups and their open children into one position range, so a group's own index has to
 * be recovered from its flat position. A tap ends up either in onPick with the sub-category or in
 * onPickGroup with the group's index.
 */
package com.apps.twelve.floor.plafonds.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.data.model.category.Genre
import com.apps.twelve.floor.plafonds.data.model.category.GoodsSubCategoryEntity
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder

/**
 * Categories that open onto their sub-categories; a tap on a sub-category picks it, a tap on a
 * category without sub-categories picks the category (by its index).
 */
class CategoryAdapter(groups: List<Genre>,
                      private val onPick: (GoodsSubCategoryEntity) -> Unit,
                      private val onPickGroup: (Int) -> Unit)
    : ExpandableRecyclerViewAdapter<CategoryAdapter.GenreHolder, CategoryAdapter.SubCategoryHolder>(groups) {

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int) =
            GenreHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_category_group, parent, false))

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int) =
            SubCategoryHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_category_child, parent, false))

    override fun onBindGroupViewHolder(holder: GenreHolder, flatPosition: Int, group: ExpandableGroup<*>) {
        holder.tvTitle.text = group.title
        // A group without items has nothing to open, so its tap goes to onPickGroup. A group with
        // items gets the holder itself as its listener, and GroupViewHolder's own click handling
        // toggles it open or closed.
        if (group.itemCount == 0) {
            // This is computed at bind time. Example: with group 0 open and holding three
            // children, group 0 sits at flat position 0 and its children at 1 to 3, so flat
            // position 4 maps to group 1.
            val groupIndex = expandableList.getUnflattenedPosition(flatPosition).groupPos
            holder.itemView.setOnClickListener { onPickGroup(groupIndex) }
        } else holder.itemView.setOnClickListener(holder)
    }

    override fun onBindChildViewHolder(holder: SubCategoryHolder, flatPosition: Int, group: ExpandableGroup<*>, childIndex: Int) {
        // The cast assumes every group's items are GoodsSubCategoryEntity; any other type throws
        // ClassCastException here.
        val category = group.items[childIndex] as GoodsSubCategoryEntity
        holder.tvTitle.text = category.title
        holder.itemView.setOnClickListener { onPick(category) }
    }

    class GenreHolder(view: View) : GroupViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.tvCategoryTitle)
    }

    class SubCategoryHolder(view: View) : ChildViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.tvSubCategoryTitle)
    }
}
