/*
 * Stand-in for the Answers kit (not served): logged events go to the Android log (when Fabric
 * was started debuggable, as debug lines as well).
 */
package com.crashlytics.android.answers;

import android.content.Context;
import android.util.Log;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

public class Answers extends Kit {

    private static final String TAG = "Answers";

    private boolean debuggable;

    public static Answers getInstance() {
        return Fabric.getKit(Answers.class);
    }

    @Override
    protected void onStart(Context context, boolean debuggable) {
        this.debuggable = debuggable;
    }

    public void logCustom(CustomEvent event) {
        log(event.toString());
    }

    public void logShare(ShareEvent event) {
        log(event.toString());
    }

    private void log(String line) {
        // Events only reach the log here; real Answers uploads them.
        Log.i(TAG, line);
        if (debuggable) Log.d(TAG, "logged: " + line);
    }
}
