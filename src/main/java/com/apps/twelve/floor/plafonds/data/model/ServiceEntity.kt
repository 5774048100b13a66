package com.apps.twelve.floor.plafonds.data.model

import com.google.gson.annotations.SerializedName

/**
 * A service that can be booked: texts, image, duration and prices (kept as strings, "0" when
 * absent), and its sale and novelty badges.
 */
data class ServiceEntity(@SerializedName("id")
                         var serviceId: Int = 0,
                         @SerializedName("title")
                         var title: String = "",
                         @SerializedName("description")
                         var description: String = "",
                         @SerializedName("image")
                         var image: String = "",
                         @SerializedName("time")
                         var time: String = "",
                         @SerializedName("price")
                         var price: String = "0",
                         @SerializedName("new_price")
                         var newPrice: String = "0",
                         @SerializedName("bonus_price")
                         var bonusPrice: String = "0",
                         @SerializedName("is_sale")
                         var isForSale: Boolean = false,
                         @SerializedName("is_new")
                         var isNew: Boolean = false)
