// Stand-in for the ad SDK's native ad request (an ad service, not rebuilt): only the members that the app's ad code calls.
package com.yandex.mobile.ads.nativeads;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class NativeAdRequestConfiguration {
    private final String mAdUnitId;
    /**
     * In this stub the image flag and the parameters are kept but never read back; the stub's
     * NativeAdLoader reads only the ad unit id.
     */
    private final boolean mShouldLoadImagesAutomatically;
    private final Map<String, String> mParameters;

    private NativeAdRequestConfiguration(Builder builder) {
        mAdUnitId = builder.mAdUnitId;
        mShouldLoadImagesAutomatically = builder.mShouldLoadImagesAutomatically;
        mParameters = Collections.unmodifiableMap(new HashMap<>(builder.mParameters));
    }

    public String getAdUnitId() {
        return mAdUnitId;
    }

    public static final class Builder {
        private final String mAdUnitId;
        private boolean mShouldLoadImagesAutomatically;
        private final Map<String, String> mParameters = new HashMap<>();

        public Builder(String adUnitId) {
            mAdUnitId = adUnitId;
        }

        public Builder setShouldLoadImagesAutomatically(boolean shouldLoadImagesAutomatically) {
            mShouldLoadImagesAutomatically = shouldLoadImagesAutomatically;
            return this;
        }

        public Builder setParameters(Map<String, String> parameters) {
            mParameters.putAll(parameters);
            return this;
        }

        public NativeAdRequestConfiguration build() {
            return new NativeAdRequestConfiguration(this);
        }
    }
}
