/*
 * Receives one success value or one error for a single-result source.
 */
package unnamed;

public interface SingleEmitter<T> {
    void onSuccess(T value);

    void onError(Throwable error);

    boolean tryOnError(Throwable error);

    boolean isDisposed();
}
