/*
 * Stand-in for Recovery (not served). init() installs an uncaught-exception handler that hands
 * the crash to the callback, then (when recovery is enabled) relaunches the app instead of
 * letting it die:
 * - silent with RECOVER_TOP_ACTIVITY: the activity that was on top is started again
 *   (mainPage when there is none);
 * - not silent: the live activity stack is started again when recoverStack is set, else mainPage.
 * The crashed activities are finished. Debug mode, or a crash while no activity is started and
 * recoverInBackground is off, goes on to the previous handler (the normal crash).
 */
package com.zxy.recovery.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zxy.recovery.callback.RecoveryCallback;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public final class Recovery {

    /**
     * Only this mode exists here; Recovery's own SilentMode also has others, such as restarting
     * the app.
     */
    public enum SilentMode {
        RECOVER_TOP_ACTIVITY
    }

    private static final Recovery INSTANCE = new Recovery();

    private boolean debug;
    private boolean recoverInBackground;
    private boolean recoverStack;
    private boolean recoverEnabled;
    private boolean silent;
    private SilentMode silentMode = SilentMode.RECOVER_TOP_ACTIVITY;
    private Class<? extends Activity> mainPage;
    private RecoveryCallback callback;
    private Context context;
    private final List<Activity> activities = new ArrayList<>();
    private int started;
    private boolean handlerInstalled;

    private Recovery() {
    }

    public static Recovery getInstance() {
        return INSTANCE;
    }

    public Recovery debug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public Recovery recoverInBackground(boolean recoverInBackground) {
        this.recoverInBackground = recoverInBackground;
        return this;
    }

    public Recovery recoverStack(boolean recoverStack) {
        this.recoverStack = recoverStack;
        return this;
    }

    public Recovery mainPage(Class<? extends Activity> mainPage) {
        this.mainPage = mainPage;
        return this;
    }

    public Recovery recoverEnabled(boolean recoverEnabled) {
        this.recoverEnabled = recoverEnabled;
        return this;
    }

    public Recovery callback(RecoveryCallback callback) {
        this.callback = callback;
        return this;
    }

    public Recovery silent(boolean silent, SilentMode mode) {
        this.silent = silent;
        this.silentMode = mode;
        return this;
    }

    /** Binds to this application (a new one replaces the last) and installs the handler once. */
    public synchronized void init(Context context) {
        Context app = context.getApplicationContext();
        if (app == this.context) return;
        this.context = app;
        activities.clear();
        started = 0;
        ((Application) app).registerActivityLifecycleCallbacks(new Tracker(app));
        if (handlerInstalled) return;
        handlerInstalled = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            report(e);
            if (!recover() && previous != null) previous.uncaughtException(thread, e);
        });
    }

    private void report(Throwable e) {
        if (callback == null) return;
        StringWriter trace = new StringWriter();
        e.printStackTrace(new PrintWriter(trace));
        callback.stackTrace(trace.toString());
        Throwable root = e;
        while (root.getCause() != null && root.getCause() != root) root = root.getCause();
        callback.cause(String.valueOf(root));
        StackTraceElement[] frames = root.getStackTrace();
        StackTraceElement top = frames.length > 0 ? frames[0] : null;
        callback.exception(String.valueOf(root.getMessage()),
                top != null ? top.getClassName() : "",
                top != null ? top.getMethodName() : "",
                top != null ? top.getLineNumber() : -1);
        callback.throwable(e);
    }

    /** Relaunches as the settings say; false when the crash must go on as a crash. */
    private synchronized boolean recover() {
        if (!recoverEnabled || debug || (started == 0 && !recoverInBackground)) return false;
        List<Intent> intents = new ArrayList<>();
        if (silent && silentMode == SilentMode.RECOVER_TOP_ACTIVITY) {
            if (!activities.isEmpty()) intents.add(relaunch(activities.get(activities.size() - 1)));
        } else if (recoverStack) {
            for (Activity a : activities) intents.add(relaunch(a));
        }
        if (intents.isEmpty()) {
            if (mainPage == null) return false;
            intents.add(new Intent(context, mainPage));
        }
        intents.get(0).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        List<Activity> crashed = new ArrayList<>(activities);
        context.startActivities(intents.toArray(new Intent[0]));
        for (Activity a : crashed) a.finish();
        return true;
    }

    private static Intent relaunch(Activity activity) {
        return new Intent(activity.getIntent()).setClass(activity, activity.getClass());
    }

    private final class Tracker implements Application.ActivityLifecycleCallbacks {
        private final Context app;

        Tracker(Context app) {
            this.app = app;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            synchronized (Recovery.this) {
                if (app == context) activities.add(activity);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            synchronized (Recovery.this) {
                if (app == context) started++;
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            synchronized (Recovery.this) {
                if (app == context) started--;
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            synchronized (Recovery.this) {
                if (app == context) activities.remove(activity);
            }
        }
    }
}
