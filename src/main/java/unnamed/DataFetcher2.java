package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

/**
 * Loads one value of type T and reports the outcome through a DataCallback.
 */
public interface DataFetcher2<T> {

  interface DataCallback<T> {

    /**
     * Data may be null, so callers must handle a null result.
     */
    void onDataReady(@Nullable T data);

    /**
     * Failures are passed to this method as an exception rather than thrown.
     */
    void onLoadFailed(@NonNull Exception e);
  }

  /**
   * Starts loading the data; the result is delivered through the callback.
   *
   * @param priority the priority with which the request should be completed.
   * @param callback receives the loaded data or the failure.
   */
  void loadData(@NonNull Priority priority, @NonNull DataCallback<? super T> callback);

  /**
   * Releases any resources used by this data fetcher.
   */
  void cleanup();

  /**
   * Attempts to cancel a load in progress.
   */
  void cancel();

  /**
   * Returns the class of the data this DataFetcher will obtain.
   */
  @NonNull
  Class<T> getDataClass();

  /**
   * Returns the {@link DataSource} this DataFetcher will return data from.
   */
  @NonNull
  DataSource getDataSource();
}
