// Stand-in for the ad SDK's native ad binding error (an ad service, not rebuilt): only the members that the app's ad code calls.
package com.yandex.mobile.ads.nativeads;

public class NativeAdException extends Exception {
    public NativeAdException(String message) {
        super(message);
    }
}
