/*
 * Calls a callback over and over on a background thread, waiting intervalMs before each call.
 * start stops any previous thread and starts a new one. stop only clears the running flag and does
 * not interrupt. A thread that is sleeping ends after its current sleep without calling the
 * callback again. The callback always runs on the worker thread, not on the caller's.
 */
package ru.lorrevio.client.util;

/**
 * Периодический вызов операции
 *
 */
public class Updater {

    public static interface ITimeOutCallback {

        public void onTimeOut();

    }

    public class TimeoutThread extends Thread {

        /**
         * volatile, so a requestStop from another thread is seen by the loop.
         */
        public volatile boolean running = false;

        public ITimeOutCallback callback;

        public int intervalMs;

        public TimeoutThread(ITimeOutCallback callback, int intervalMs) {
            this.callback = callback;
            this.intervalMs = intervalMs;
        }

        public void requestStop() {
            running = false;
        }

        @Override
        public void run() {
            LogHelper.v(TAG, "Updater thread started");
            while (running) {
                try {
                    LogHelper.v(TAG, "Updater thread idle...");
                    Thread.sleep(intervalMs);
                    // Checked again after the sleep, so a stop during the sleep skips the
                    // callback.
                    if (running) {
                        LogHelper.v(TAG, "Updater thread processing...");
                        callback.onTimeOut();
                    } else {
                        LogHelper.v(TAG, "Updater thread terminating...");
                    }
                } catch (InterruptedException ex) {
                    LogHelper.e(TAG, "Spurious interruption");
                    Thread.currentThread().interrupt(); // Restore the flag
                    Thread.interrupted();
                }
            }
            LogHelper.v(TAG, "Updater thread stopped");
        }

        @Override
        public synchronized void start() {
            // Set before the thread starts, so the loop does not see false and exit at once.
            running = true;
            super.start();
        }
    }

    public static final String TAG = Updater.class.getSimpleName();

    public TimeoutThread thread;

    public static String getTag() {
        return TAG;
    }

    public void start(int interval, ITimeOutCallback callback) {
        // The old thread may still be sleeping for up to one interval, but it will not call its
        // callback again.
        stop(); // убиваем предыдущий тред, если такой был
        thread = new TimeoutThread(callback, interval);
        thread.start();
    }

    public void stop() {
        if (thread != null) {
            thread.requestStop();
        }
    }

}
