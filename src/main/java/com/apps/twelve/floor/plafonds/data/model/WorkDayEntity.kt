/*
 * Holds one workday from fetchWorkDays, with start and end as strings and a boolean status, mapped
 * by Gson.
 */
package com.apps.twelve.floor.plafonds.data.model

import com.google.gson.annotations.SerializedName

data class WorkDayEntity(@SerializedName("start")
                         var start: String,
                         @SerializedName("end")
                         var end: String,
                         @SerializedName("status")
                         var status: Boolean
)
