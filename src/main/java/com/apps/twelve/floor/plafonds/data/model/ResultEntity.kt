package com.apps.twelve.floor.plafonds.data.model

import com.google.gson.annotations.SerializedName

/**
 * A result (before/after work): its name, texts and images.
 */
data class ResultEntity(@SerializedName("id")
                        var id: Int = 0,
                        @SerializedName("title")
                        var name: String = "",
                        @SerializedName("short_description")
                        var shortDescription: String = "",
                        @SerializedName("description")
                        var descriptions: String = "",
                        @SerializedName("images")
                        var images: ArrayList<String> = ArrayList())
