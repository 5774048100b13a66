/*
 * DiffUtil callback for lists of PromotionEntity that matches old and new items by their id field.
 */
package com.apps.twelve.floor.plafonds.utils.diffutils

import android.support.v7.util.DiffUtil

import com.apps.twelve.floor.plafonds.data.model.PromotionEntity

class PromotionDiffUtils(private val oldArray: List<PromotionEntity>, private val newArray: List<PromotionEntity>): DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldArray[oldItemPosition].id == newArray[newItemPosition].id
    }

    override fun getOldListSize(): Int {
        return oldArray.size
    }

    override fun getNewListSize(): Int {
        return newArray.size
    }

    /**
     * Reuses the id match, so every pair DiffUtil has matched is reported as having identical
     * contents.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return areItemsTheSame(oldItemPosition, newItemPosition)
    }
}
