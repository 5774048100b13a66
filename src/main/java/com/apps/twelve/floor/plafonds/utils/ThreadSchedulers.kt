/*
 * Makes a reusable Observable transformer applied with compose(), so each chain gets its threads
 * from one call.
 */
package com.apps.twelve.floor.plafonds.utils

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Work is subscribed on the io pool and results are delivered on the main thread.
 */
object ThreadSchedulers {
    /**
     * Builds a new transformer on every call, typed to the caller's T.
     */
    @JvmStatic
    fun <T> applySchedulers(): Observable.Transformer<T, T> = Observable.Transformer { observable ->
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
