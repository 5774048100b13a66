package com.apps.twelve.floor.plafonds.data.model

import com.google.gson.annotations.SerializedName

/**
 * One product line of an order: the product id and its quantity.
 */
data class BasketProducts(@SerializedName("id")
                          var id: Int,
                          @SerializedName("quantity")
                          var quantity: Int)
