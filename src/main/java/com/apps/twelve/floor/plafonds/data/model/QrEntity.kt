/*
 * Holds a user id that Gson maps from the user_id JSON key.
 */
package com.apps.twelve.floor.plafonds.data.model

import com.google.gson.annotations.SerializedName

data class QrEntity(@SerializedName("user_id")
                    var userId: String)
