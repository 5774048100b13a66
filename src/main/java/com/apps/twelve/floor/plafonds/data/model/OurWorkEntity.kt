package com.apps.twelve.floor.plafonds.data.model

import com.google.gson.annotations.SerializedName

/**
 * One photo of the salon's works (gallery).
 */
data class OurWorkEntity(@SerializedName("id")
                         var id: Int = 0,
                         @SerializedName("title")
                         var title: String = "",
                         @SerializedName("image")
                         var imageURL: String = "",
                         @SerializedName("in_favorite")
                         var isFavorite: Boolean = false)
