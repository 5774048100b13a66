package com.apps.twelve.floor.plafonds.data.model

import com.google.gson.annotations.SerializedName

/**
 * A favourite photo, read from the same payload as OurWorkEntity.
 */
data class PhotoWorksEntity(@SerializedName("id")
                            var id: Int = 0,
                            @SerializedName("title")
                            var title: String = "",
                            @SerializedName("image")
                            var imageURL: String = "",
                            @SerializedName("in_favorite")
                            var isFavorite: Boolean = false)
