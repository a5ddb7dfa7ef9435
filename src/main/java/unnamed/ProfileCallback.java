package unnamed;

/**
 * Receives the result of a profile or settings request: its data, or the error that ended it.
 */
public interface ProfileCallback<T> {

    void onResponse(T data);

    void onError(ProcessErrorInfo error);
}
