package com.apps.twelve.floor.plafonds.data.model

import com.google.gson.annotations.SerializedName

/**
 * One change of the user's bonus balance: when, by how much and why.
 */
data class BonusHistoryEntity(@SerializedName("id")
                              var id: Int = 0,
                              @SerializedName("date")
                              var date: String = "",
                              @SerializedName("amount")
                              var amount: Int = 0,
                              @SerializedName("description")
                              var description: String = "")
