/*
 * Marker interface for post-callback error handlers, adding nothing to ResolveErrorCallback.
 */
package ru.lorrevio.client.v2.controlles.callbacks.error;

import ru.lorrevio.client.v2.network.api.error.resolve.ResolveErrorCallback;

public interface IPostErrorHandler extends ResolveErrorCallback {

}
