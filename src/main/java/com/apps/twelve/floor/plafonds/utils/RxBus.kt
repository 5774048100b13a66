/*
 * Any code posts events here, and subscribers take only the events of one class through
 * filteredObservable.
 */
package com.apps.twelve.floor.plafonds.utils

import rx.Observable
import rx.subjects.PublishSubject
import rx.subjects.SerializedSubject

/**
 * App-wide event bus: posted events reach only the subscribers present at the time of posting.
 */
object RxBus {
    /**
     * Serialized so posts from several threads reach subscribers one at a time.
     */
    private val bus = SerializedSubject<Any, Any>(PublishSubject.create())

    @JvmStatic
    fun post(event: Any) = bus.onNext(event)

    @JvmStatic
    fun <T> filteredObservable(eventClass: Class<T>): Observable<T> = bus.ofType(eventClass)
}
