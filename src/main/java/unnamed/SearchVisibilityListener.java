package unnamed;

/**
 * Receives the search visibility settings, or the error that ended their request.
 */
public interface SearchVisibilityListener<T> {

    void onResponse(T data);

    void onError(ProcessErrorInfo error);
}
