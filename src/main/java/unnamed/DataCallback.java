package unnamed;

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;

/**
 * A controller callback that gets the loaded data, or the error through {@link #onError}.
 */
public interface DataCallback<T> extends Callbacks.ControllerCallback {

    void onSuccess(T data);
}
