// Stand-in for the ad SDK's native ad load error (an ad service, not rebuilt): only the members that the app's ad code calls.
package com.yandex.mobile.ads.common;

public class AdRequestError extends com.yandex.mobile.ads.AdRequestError {
    public AdRequestError(int code, String description) {
        super(code, description);
    }
}
