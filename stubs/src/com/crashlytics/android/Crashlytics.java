/*
 * Stand-in for the Crashlytics kit (not served): once started it writes every uncaught
 * exception to the Android log, then hands it on to the handler that was there before.
 */
package com.crashlytics.android;

import android.content.Context;
import android.util.Log;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

    @Override
    protected void onStart(Context context, boolean debuggable) {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            // Nothing is stored or sent; Crashlytics saves the report for upload later.
            Log.e("Crashlytics", "crash in thread " + thread.getName(), e);
            if (previous != null) previous.uncaughtException(thread, e);
        });
    }
}
