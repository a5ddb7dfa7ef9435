/*
 * Repeats a listener callback at a fixed interval by reposting one runnable on a given Handler
 * until stopped. The first tick runs as soon as the handler processes the initial post.
 */
package ru.lorrevio.client.v2.utils;

import android.os.Handler;

import androidx.annotation.NonNull;

/**
 * Use this class to get timer behaviour (Based on handler).
 * Please remember to call stop in onPause of your ui structure.
 *
 */
public class Timer {

    public static final int SECOND_INTERVAL = 1000;

    public interface OnTimerTick {

        void onTimerTick();
    }

    public final Handler handler;
    public final int intervalMillis;
    public boolean running = false;
    public OnTimerTick listener;

    public final Runnable tickRunnable = new Runnable() {

        public void run() {
            // Pending copies are removed first so only one tick chain exists. The running flag is
            // checked again after the callback because the listener may call stop.
            handler.removeCallbacks(tickRunnable);
            if(!running){
                return;
            }
            listener.onTimerTick();
            if(running){
                handler.postDelayed(tickRunnable,intervalMillis);
            }

        }
    };

    public Timer(@NonNull Handler handler, int intervalMillis, @NonNull OnTimerTick listener) {
        this.handler = handler;
        this.intervalMillis = intervalMillis;
        this.listener = listener;
    }

    public void start() {
        running = true;
        // Clearing before posting means repeated start calls restart the schedule instead of
        // doubling the tick rate.
        handler.removeCallbacks(tickRunnable);
        handler.post(tickRunnable);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tickRunnable);
    }
}
