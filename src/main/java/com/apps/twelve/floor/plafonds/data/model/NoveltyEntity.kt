package com.apps.twelve.floor.plafonds.data.model

import com.google.gson.annotations.SerializedName

/**
 * The novelty shown on the main screen: a title and a description.
 */
data class NoveltyEntity(@SerializedName("title")
                         var title: String = "",
                         @SerializedName("description")
                         var description: String = "")
