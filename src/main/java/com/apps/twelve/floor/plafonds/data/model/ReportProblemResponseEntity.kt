package com.apps.twelve.floor.plafonds.data.model

import com.google.gson.annotations.SerializedName

/**
 * The feedback the server kept: its id and message.
 */
data class ReportProblemResponseEntity(@SerializedName("id")
                                       var id: Int = 0,
                                       @SerializedName("message")
                                       var message: String = "")
