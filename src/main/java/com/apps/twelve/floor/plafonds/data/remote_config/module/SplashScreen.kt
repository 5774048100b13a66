/*
 * Gson-mapped remote-config flag read from key "enable"; it is false when the key is absent.
 */
package com.apps.twelve.floor.plafonds.data.remote_config.module

import com.google.gson.annotations.SerializedName

class SplashScreen(
  @SerializedName("enable") val enable: Boolean = false
)
