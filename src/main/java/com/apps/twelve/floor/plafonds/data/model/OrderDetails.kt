package com.apps.twelve.floor.plafonds.data.model

import com.google.gson.annotations.SerializedName

/**
 * The server's answer to a placed order: the order's number.
 */
data class OrderDetails(@SerializedName("order_id")
                        var orderId: Int = 0)
