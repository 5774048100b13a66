package com.apps.twelve.floor.plafonds.data.model

import com.google.gson.annotations.SerializedName

/**
 * One of the user's own photos: its id and image URL.
 */
data class MyPhotosEntity(@SerializedName("id")
                          var id: Int,
                          @SerializedName("url")
                          var url: String)
