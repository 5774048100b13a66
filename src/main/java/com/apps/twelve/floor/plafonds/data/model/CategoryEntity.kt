/*
 * Gson fills it from JSON keys. Every parameter has a default, so Kotlin gives the class a
 * no-argument constructor, and an absent key keeps its default, such as false for has_children.
 */
package com.apps.twelve.floor.plafonds.data.model

import com.google.gson.annotations.SerializedName

/**
 * A category of services; hasChildren() tells whether it holds sub-categories.
 */
data class CategoryEntity(@SerializedName("id")
                          var id: Int = 0,
                          @SerializedName("title")
                          var title: String = "",
                          @SerializedName("image")
                          var image: String? = null,
                          @SerializedName("has_children")
                          var children: Boolean = false) {

    fun hasChildren(): Boolean = children
}
