// Stand-in for the ad SDK's native ad image (an ad service, not rebuilt): only the members that the app's ad code calls.
package com.yandex.mobile.ads.nativeads;

import android.graphics.Bitmap;

public interface NativeAdImage {
    Bitmap getBitmap();

    int getWidth();

    int getHeight();
}
