package com.apps.twelve.floor.plafonds.data.model

import com.google.gson.annotations.SerializedName

/**
 * The body of a basket order: the buyer's contact details, the delivery and the product lines.
 */
data class OrderEntity(@SerializedName("name")
                       var name: String,
                       @SerializedName("phone")
                       var phone: String,
                       @SerializedName("note")
                       var note: String,
                       @SerializedName("delivery")
                       var delivery: DeliveryEntity,
                       @SerializedName("products")
                       var products: List<BasketProducts>)
