package unnamed;

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;

/**
 * A controller callback that gets the loaded result ({@link #onResult}), or the error through
 * {@link #onError} (the sharing links, the dating profile and its dictionaries).
 */
public interface DataResultCallback<T> extends Callbacks.ControllerCallback {

    void onResult(T result);
}
