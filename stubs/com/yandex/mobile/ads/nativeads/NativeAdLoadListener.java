// Stand-in for the ad SDK's native ad listener (an ad service, not rebuilt): only the members that the app's ad code calls.
package com.yandex.mobile.ads.nativeads;

import com.yandex.mobile.ads.common.AdRequestError;

public interface NativeAdLoadListener {
    void onAdLoaded(NativeAd ad);

    void onAdFailedToLoad(AdRequestError error);
}
