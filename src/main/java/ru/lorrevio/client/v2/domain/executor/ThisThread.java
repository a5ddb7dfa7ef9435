/*
 * Scheduler that runs each posted task at once, on the calling thread.
 */
package ru.lorrevio.client.v2.domain.executor;

public class ThisThread implements PostExecuteScheduler {

    @Override
    public void post(Runnable runnable) {
        runnable.run();
    }
}
