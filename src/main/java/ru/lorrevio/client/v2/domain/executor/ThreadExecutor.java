/*
 * Runs tasks on a thread pool built in the constructor from an unbounded linked queue and a
 * factory that names threads with a running counter. Because the queue never fills, the pool stays
 * at its three core threads. Extra tasks wait in the queue rather than starting new threads, so
 * the maximum pool size is never reached.
 */
package ru.lorrevio.client.v2.domain.executor;

import androidx.annotation.NonNull;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Executor running in blocking queue with fixed pool size
 */
public class ThreadExecutor implements IThreadExecutor {

    public final BlockingQueue<Runnable> mWorkQueue;

    public final ThreadPoolExecutor mThreadPoolExecutor;

    public final ThreadFactory mThreadFactory;

    public static final int INITIAL_POOL_SIZE = 3;

    public static final int MAX_POOL_SIZE = Integer.MAX_VALUE;

    public static final int KEEP_ALIVE_TIME = 10;

    public static final TimeUnit KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS;

    public ThreadExecutor() {
        mWorkQueue = new LinkedBlockingQueue<Runnable>();
        mThreadFactory = new JobThreadFactory();
        mThreadPoolExecutor = new ThreadPoolExecutor(INITIAL_POOL_SIZE, MAX_POOL_SIZE,
            KEEP_ALIVE_TIME, KEEP_ALIVE_TIME_UNIT, mWorkQueue, mThreadFactory);
    }

    public void execute(@NonNull Runnable runnable) {
        // The check runs even though the parameter is annotated non-null, because the annotation
        // is not enforced at runtime.
        if (runnable == null) {
            throw new IllegalArgumentException("Runnable to execute cannot be null");
        }
        mThreadPoolExecutor.execute(runnable);
    }

    public static class JobThreadFactory implements ThreadFactory {
        public int counter = 0;

        @Override
        public Thread newThread(Runnable runnable) {
            // Post-increment, so the first thread gets suffix 0, the next 1, and so on.
            return new Thread(runnable, "mamba_thread_" + counter++);
        }
    }
}
