package com.apps.twelve.floor.plafonds.data.model

import com.google.gson.annotations.SerializedName

/**
 * One time slot of a day's schedule; isStatus tells whether it is free.
 */
data class ScheduleEntity(@SerializedName("time")
                          var time: String = "",
                          @SerializedName("status")
                          var isStatus: Boolean = false)
