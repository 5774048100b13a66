/*
 * Stand-in for Play services' Task, as far as the Firebase stand-ins use it: a task that is
 * complete when made, with a result or an exception. Listeners run on the main thread, like the
 * real ones; a listener tied to an activity is dropped once that activity is destroyed.
 */
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class Task<T> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final T result;
    private final Exception exception;

    private Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> Task<T> forResult(T result) {
        return new Task<>(result, null);
    }

    public static <T> Task<T> forException(Exception exception) {
        return new Task<>(null, exception);
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    /** The result; throws the task's failure wrapped, as the real Task does. */
    public T getResult() {
        // Play services throws RuntimeExecutionException here, but this stub throws a plain
        // RuntimeException.
        if (exception != null) throw new RuntimeException(exception);
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public Task<T> addOnSuccessListener(Activity activity, final OnSuccessListener<? super T> listener) {
        if (isSuccessful()) post(activity, () -> listener.onSuccess(result));
        return this;
    }

    public Task<T> addOnFailureListener(Activity activity, final OnFailureListener listener) {
        if (!isSuccessful()) post(activity, () -> listener.onFailure(exception));
        return this;
    }

    public Task<T> addOnCompleteListener(final OnCompleteListener<T> listener) {
        post(null, () -> listener.onComplete(this));
        return this;
    }

    private static void post(final Activity activity, final Runnable call) {
        MAIN.post(() -> {
            // Play services drops an activity-scoped listener at onStop; this stub still runs it
            // until the activity is destroyed.
            if (activity == null || !activity.isDestroyed()) call.run();
        });
    }
}
