/*
 * One shared lifecycle observer holding a running flag: observe attaches it to a lifecycle, start
 * sets the flag, and that lifecycle's destruction clears the flag and detaches it, so another
 * observe is needed afterwards.
 */
package com.download.util;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class AutoDownloadObserver implements DefaultLifecycleObserver {
    public static final AutoDownloadObserver INSTANCE = new AutoDownloadObserver();
    private boolean running;

    private AutoDownloadObserver() {}

    public final void observe(Lifecycle lifecycle) { lifecycle.addObserver(this); }
    public final void start() { running = true; }
    public final boolean isRunning() { return running; }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        running = false;
        owner.getLifecycle().removeObserver(this);
    }
}
