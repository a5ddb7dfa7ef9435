// Stand-in for the Google Mobile Ads SDK (an ad service; the SDK is not served by the registries this
// build uses): an ad request; it carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {

    /** The answer every request gets here: no ad to serve. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
