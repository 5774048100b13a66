// Stand-in for the sign-in service's client library (not served here): its event bus.
package com.apps.twelve.floor.authorization.utils;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class AuthRxBus {
    private final Subject<Object, Object> mBus = new SerializedSubject<>(PublishSubject.create());

    public void post(Object event) {
        mBus.onNext(event);
    }

    public <T> Observable<T> filteredObservable(Class<T> eventClass) {
        return mBus.ofType(eventClass);
    }
}
