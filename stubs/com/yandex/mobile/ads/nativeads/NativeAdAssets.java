// Stand-in for the ad SDK's native ad assets (an ad service, not rebuilt): only the members that the app's ad code calls.
package com.yandex.mobile.ads.nativeads;

public interface NativeAdAssets {
    String getTitle();

    String getBody();

    String getAge();

    String getCallToAction();

    Float getRating();

    NativeAdImage getImage();

    NativeAdMedia getMedia();
}
