package com.apps.twelve.floor.plafonds.data.model

import com.google.gson.annotations.SerializedName

/**
 * A review of a visit: its rating and text, who wrote it, for which service, and attached images.
 */
data class ReviewEntity(@SerializedName("id")
                        var id: Int = 0,
                        @SerializedName("rating")
                        var rating: Int = 0,
                        @SerializedName("created_at")
                        var date: String = "",
                        @SerializedName("user_full_name")
                        var userName: String = "",
                        @SerializedName("text")
                        var message: String = "",
                        @SerializedName("service_title")
                        var service: String = "",
                        @SerializedName("user_picture")
                        var imageUrl: String? = null,
                        @SerializedName("images")
                        var images: ArrayList<String> = ArrayList())
