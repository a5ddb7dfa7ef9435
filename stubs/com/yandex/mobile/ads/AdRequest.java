// Stand-in for the ad SDK's ad request (an ad service, not rebuilt): only the members that the app's ad code calls.
package com.yandex.mobile.ads;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class AdRequest {
    private final Map<String, String> mParameters;

    private AdRequest(Map<String, String> parameters) {
        mParameters = parameters;
    }

    public Map<String, String> getParameters() {
        return mParameters;
    }

    public static final class Builder {
        private final Map<String, String> mParameters = new HashMap<>();

        public Builder withParameters(Map<String, String> parameters) {
            mParameters.putAll(parameters);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(Collections.unmodifiableMap(new HashMap<>(mParameters)));
        }
    }
}
