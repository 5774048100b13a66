package com.apps.twelve.floor.plafonds.data.model

import com.google.gson.annotations.SerializedName

/**
 * The salon's about text: a title and an HTML body.
 */
data class AboutEntity(@SerializedName("title")
                       var title: String = "",
                       @SerializedName("text")
                       var text: String = "")
