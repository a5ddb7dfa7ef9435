package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ImageTransformation<T> extends CacheKeyProvider {
    /**
     * Implementations also supply a cache key through CacheKeyProvider.
     */
    @NonNull
    Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource,
                          int outWidth, int outHeight);
}
