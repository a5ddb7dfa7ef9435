/*
 * Applies a fit-center scale to a bitmap, with a cache identity that depends only on the class:
 * the digest gets a fixed byte id, every instance equals every other, and all share one hash code.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * A {@link BitmapTransform} that scales the bitmap with the fit-center strategy.
 */
public class FitCenterTransform extends BitmapTransform {

    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter"
            .getBytes(CacheKey.CHARSET);

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        // Only these fixed bytes go into the digest, so every instance produces the same key, in
        // line with equals.
        messageDigest.update(ID_BYTES);
    }

    @Override
    public Bitmap transform(@NonNull BitmapRecycler pool,
                            @NonNull Bitmap toTransform, int width, int height) {
        return BitmapScaling.fitCenter(pool, toTransform, width, height);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FitCenterTransform;
    }

    @Override
    public int hashCode() {
        // A constant keeps hashCode consistent with equals, which treats any two instances as
        // equal.
        return 1572326941;
    }
}
