/*
 * Contract for pooling bitmaps: add one, fetch one matching width, height and config, or remove
 * the last, with helpers that build lookup keys and measure a bitmap's size.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public interface BitmapPoolStrategy {

    void put(Bitmap bitmap);

    @Nullable
    Bitmap get(int width, int height, Bitmap.Config config);

    @Nullable
    Bitmap removeLast();

    String getKey(Bitmap bitmap);

    String makeKey(int width, int height, Bitmap.Config config);

    int getBitmapSize(Bitmap bitmap);
}
