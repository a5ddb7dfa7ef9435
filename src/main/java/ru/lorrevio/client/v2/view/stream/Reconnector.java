/*
 * Repeats a connect callback on a Handler at a fixed interval until stopped or until an attempt
 * limit is reached, then reports the limit once through IConnector. start and startDelayed reset
 * the counter and schedule the shared runnable, and stop cancels it. The connecting flag lets a
 * run that was already queued end itself.
 */
package ru.lorrevio.client.v2.view.stream;

import android.os.Handler;

import ru.lorrevio.client.util.LogHelper;

public final class Reconnector {
    private static final String TAG = Reconnector.class.getSimpleName();
    private final long interval;
    private final Handler handler;
    private final IConnector connector;
    private final int attemptsLimit;
    private boolean connecting = false;
    private int attemptCount;
    private final Runnable connectRunnable = new Runnable() {
        @Override
        public void run() {
            // A run already queued when stop was called exits here without counting.
            if (!connecting) {
                return;
            }

            logDebug("Connection attempt: " + attemptCount);
            // With limit 3 after start, runs with counts 0, 1 and 2 call onConnect one interval
            // apart, and the run with count 3 reports the limit; a limit of 0 reports it on the
            // first run.
            if (attemptCount < attemptsLimit) {
                connector.onConnect();
                handler.postDelayed(connectRunnable, interval);
            } else {
                logDebug("Connection limit exceeded");
                connecting = false;
                handler.removeCallbacks(connectRunnable);
                connector.onConnectionAttemptsExceed();
            }
            attemptCount++;
        }
    };

    private boolean silentMode = false;

    public Reconnector(Handler handler, long connectionInterval, int connectionAttemptsLimit,
                       IConnector connector) {
        // silentMode is still false at this point, so this message is always logged.
        logMessage("Create reconnector interval " + connectionInterval + "ms, attemptsCount: " +
                connectionAttemptsLimit, true);
        this.handler = handler;
        this.connector = connector;
        this.interval = connectionInterval;
        this.attemptsLimit = connectionAttemptsLimit;
    }

    public boolean isConnectionInProgress() {
        return connecting;
    }

    public void setSilentMode(boolean silentMode) {
        this.silentMode = silentMode;
    }

    public void start() {
        logDebug("Start");
        connecting = true;
        attemptCount = 0;
        // Removing pending runs first keeps a single scheduled chain even if start is called while
        // already connecting.
        handler.removeCallbacks(connectRunnable);
        handler.post(connectRunnable);
    }

    public void startDelayed() {
        logDebug("startDelayed");
        connecting = true;
        attemptCount = 0;
        handler.removeCallbacks(connectRunnable);
        handler.postDelayed(connectRunnable, interval);
    }

    public void stop() {
        logDebug("stop");
        connecting = false;
        handler.removeCallbacks(connectRunnable);
    }

    private void logDebug(String message) {
        logMessage(message, false);
    }

    private void logMessage(String message, boolean important) {
        if (silentMode) {
            // no-op
            return;
        }

        if (important) {
            LogHelper.i(TAG, message);
        } else {
            LogHelper.d(TAG, message);
        }
    }

    public interface IConnector {
        void onConnect();

        void onConnectionAttemptsExceed();
    }
}
