package com.apps.twelve.floor.plafonds.data.model

import com.google.gson.annotations.SerializedName

/**
 * One day of a service's (or a master's) schedule: the date and whether it can be booked.
 */
data class DataServiceEntity(@SerializedName("date")
                             var date: String = "",
                             @SerializedName("status")
                             var status: Boolean = false)
