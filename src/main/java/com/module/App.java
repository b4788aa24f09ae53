/*
 * Stores the application as a static context in onCreate, before any activity exists, and
 * registers itself for activity callbacks so each resumed activity becomes the front one.
 * DialogHelper and FileHelper read these statics, so both work only after onCreate.
 */
package com.module;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import bridge.AppHost;

import host.HostManager;

/** Hands the app's HostApi to HostManager; keeps the app context and the activity in front. */
public final class App extends Application implements Application.ActivityLifecycleCallbacks {
    private static Context appContext;
    private static Activity frontActivity;

    public static Context getAppContext() { return appContext; }
    public static Activity getFrontActivity() { return frontActivity; }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        registerActivityLifecycleCallbacks(this);
        HostManager.Companion.getInstance().setHostApi(new AppHost());
    }

    @Override public void onActivityResumed(Activity activity) { frontActivity = activity; }
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    /**
     * Only clears when the front activity itself is destroyed; destroying an older one leaves the
     * newer front in place, and pausing never clears it.
     */
    @Override public void onActivityDestroyed(Activity activity) { if (frontActivity == activity) frontActivity = null; }
}
