// Stand-in for the ad SDK's native ad media (an ad service, not rebuilt): only the members that the app's ad code calls.
package com.yandex.mobile.ads.nativeads;

public interface NativeAdMedia {
    float getAspectRatio();
}
