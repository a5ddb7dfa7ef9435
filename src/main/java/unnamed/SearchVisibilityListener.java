package unnamed;

import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;

/**
 * Receives the search visibility settings, or the error that ended their request: a
 * {@link ProfileCallback}, the callback the settings controller takes.
 */
public interface SearchVisibilityListener<T> extends ProfileCallback<T> {

    void onResponse(T data);

    void onError(ProcessErrorInfo error);
}
