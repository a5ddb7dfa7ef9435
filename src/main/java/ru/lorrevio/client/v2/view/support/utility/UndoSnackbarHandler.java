/*
 * Shows an undo snackbar and waits three seconds. A tap on the action before the timer fires
 * reports onUndo; otherwise the timer reports onUndoTimerEnds. Each new snackbar first stops the
 * previous one and cancels its timer, and every schedule creates a fresh Timer with its own
 * thread.
 */
package ru.lorrevio.client.v2.view.support.utility;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.snackbar.Snackbar;

import java.util.Timer;
import java.util.TimerTask;

import ru.lorrevio.client.util.MambaUiUtils;

public class UndoSnackbarHandler {

    public static final int WATCHER_TIMEOUT = 3000;

    public final OnUndoTimerEndsListener listener;

    public Snackbar snackbar;
    public Timer timer;
    public UndoTimerTask timerTask;

    public UndoSnackbarHandler(@NonNull OnUndoTimerEndsListener undoListener) {
        listener = undoListener;
    }

    /**
     * Overwrites timer and timerTask without cancelling them, so the previous pair must already be
     * stopped; handleUndoSnackbar calls stop() first for this reason.
     */
    public final void scheduleTimer() {
        timerTask = new UndoTimerTask();
        timer = new Timer();
        timer.schedule(timerTask, WATCHER_TIMEOUT);
    }

    public synchronized void handleUndoSnackbar(
            View views,
            String title,
            String actionTitle
    ) {
        stop();
        snackbar = MambaUiUtils.createSnackBar(
                views,
                title,
                actionTitle,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The pending timer is cancelled first; if it has already fired, the undo
                        // is ignored. Otherwise the listener is told before the snackbar is dismissed.
                        if (timerTask != null && !timerTask.cancel()) {
                            return;
                        }
                        listener.onUndo();
                        stop();
                    }
                },
                Snackbar.LENGTH_INDEFINITE
        );
        snackbar.show();
        scheduleTimer();
    }

    public final void dismissSnackbar() {
        if(snackbar != null) {
            snackbar.dismiss();
        }
    }

    public void stop() {
        dismissSnackbar();
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
    }

    public class UndoTimerTask extends TimerTask {

        @Override
        public void run() {
            // Runs on the Timer's thread, not the UI thread, and the listener is notified before
            // the lock is taken.
            listener.onUndoTimerEnds();
            synchronized (UndoSnackbarHandler.this) {
                // Only the task that is still current stops the handler, so a late task cannot
                // dismiss a newer snackbar.
                if (timerTask == this) {
                    stop();
                }
            }
        }
    }

    public interface OnUndoTimerEndsListener {
        void onUndoTimerEnds();
        void onUndo();
    }

}
