/*
 * Lets a pending callback be marked cancelled and queried, so later results can be ignored.
 */
package ru.lorrevio.client.api.retrofit;

public interface CancelCallback {
    public void cancel();
    public boolean isCanceled();
}
