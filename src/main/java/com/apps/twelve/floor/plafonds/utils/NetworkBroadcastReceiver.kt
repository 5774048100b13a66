/*
 * Posts one no-internet dialog event on RxBus per connectivity loss, re-arming only after a
 * broadcast finds the network connected again.
 */
package com.apps.twelve.floor.plafonds.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.apps.twelve.floor.plafonds.App

import timber.log.Timber

class NetworkBroadcastReceiver : BroadcastReceiver() {

    companion object {
        /**
         * Companion flag, so it is shared by every receiver instance in the process.
         */
        private var isNetworkChangeState = false
    }

    init {
        App.appComponent.inject(this)
    }

    override fun onReceive(context: Context, intent: Intent) {
        Timber.d("NetworkBroadcastReceiver - onReceive")
        if (NetworkUtil.isNetworkConnected(context)) {
            isNetworkChangeState = false
        } else {
            if (!isNetworkChangeState) {
                isNetworkChangeState = true
                RxBus.post(RxBusHelper.NoInternetAlertDialog())
            }
        }
    }

}
