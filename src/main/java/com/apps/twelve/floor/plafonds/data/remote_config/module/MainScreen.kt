/*
 * Holds the header_picture config value as an Int, defaulting to 0.
 */
package com.apps.twelve.floor.plafonds.data.remote_config.module

import com.google.gson.annotations.SerializedName

class MainScreen(
    @SerializedName("header_picture")
    val headerPicture: Int = 0
)
