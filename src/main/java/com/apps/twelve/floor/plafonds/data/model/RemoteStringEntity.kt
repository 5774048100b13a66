package com.apps.twelve.floor.plafonds.data.model

import com.google.gson.annotations.SerializedName

/**
 * A text the server keeps by type (e.g. how bonuses work): its title and body.
 */
data class RemoteStringEntity(@SerializedName("title")
                              var title: String = "",
                              @SerializedName("text")
                              var text: String = "")
