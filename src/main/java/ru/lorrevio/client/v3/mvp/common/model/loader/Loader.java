/*
 * load() takes a non-null callback and passes the result, which may be null, to its onLoaded().
 */
package ru.lorrevio.client.v3.mvp.common.model.loader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Loader<T> {

    public interface Callback<T> {
        void onLoaded(@Nullable T data);
    }

    void load(@NonNull Callback<T> callback);
}
