/*
 * Reports whether the device has an active, connected network.
 */
package com.apps.twelve.floor.plafonds.utils

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtil {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isNetworkConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the value is null, which the == true check turns into false.
        return cm.activeNetworkInfo?.isConnected == true
    }
}
