package unnamed;

import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;

/**
 * Receives the result of a profile or settings request: its data, or the error that ended it.
 * A {@link Callbacks.ControllerCallback}, so the controllers bind it to their calls.
 */
public interface ProfileCallback<T> extends Callbacks.ControllerCallback {

    void onResponse(T data);

    void onError(ProcessErrorInfo error);
}
