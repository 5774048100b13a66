/*
 * Gson model of a QR payload; the annotations map snake_case JSON keys onto these fields.
 */
package com.apps.twelve.floor.plafonds.feature.qr

import com.google.gson.annotations.SerializedName

data class QrContent(
    @SerializedName("application_id")
    val appId : String,
    @SerializedName("time")
    val time: String,
    @SerializedName("user_id")
    val userId: Int
)
