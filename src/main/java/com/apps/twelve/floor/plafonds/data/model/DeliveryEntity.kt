package com.apps.twelve.floor.plafonds.data.model

import com.google.gson.annotations.SerializedName

/**
 * How an order reaches the buyer: the delivery type and, for delivery, the address.
 */
data class DeliveryEntity(@SerializedName("type")
                          var type: String,
                          @SerializedName("address")
                          var address: String)
