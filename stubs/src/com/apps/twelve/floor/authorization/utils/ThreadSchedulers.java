// Stand-in for the sign-in service's client library (not served here): its Rx scheduler helper,
// which three of the app's presenters import.
package com.apps.twelve.floor.authorization.utils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class ThreadSchedulers {
    private ThreadSchedulers() {}

    /** Work on the io scheduler, results on the main thread. */
    public static <T> Observable.Transformer<T, T> applySchedulers() {
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
