package ru.lorrevio.client.v2.network.api.error.resolve;

/**
 * Told by a resolve strategy whether the error it handled was resolved.
 */
public interface ResolveErrorCallback {

    void onResolved();

    void onResolveFailed();
}
