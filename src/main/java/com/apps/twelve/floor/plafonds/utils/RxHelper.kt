/*
 * Extension that subscribes on the computation scheduler and delivers results on the Android main
 * thread.
 */
package com.apps.twelve.floor.plafonds.utils

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

fun <T> Observable<T>.applySchedulers(): Observable<T> =
    this.subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
