/*
 * Scheduler that queues each posted task on the main thread's looper, through one handler shared
 * by all instances.
 */
package ru.lorrevio.client.v2.domain.executor;

import android.os.Handler;
import android.os.Looper;

/**
 * Posting on UI thread
 */
public class UIThread implements PostExecuteScheduler {

    public static final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void post(Runnable runnable) {
        handler.post(runnable);
    }
}
