/*
 * String-keyed bitmap store that reports its maximum and current size.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapCache {
    int maxSize();
    void put(String key, Bitmap bitmap);
    Bitmap get(String key);
    int size();
}
