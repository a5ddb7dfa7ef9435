// Stand-in for the Google Mobile Ads SDK (an ad service; the SDK is not served by the registries this
// build uses): the native ad loader's options.
package com.google.android.gms.ads.formats;

public final class NativeAdOptions {

    public static final int ORIENTATION_ANY = 0;
    public static final int ORIENTATION_PORTRAIT = 1;
    public static final int ORIENTATION_LANDSCAPE = 2;

    private final int imageOrientation;

    private NativeAdOptions(int imageOrientation) {
        this.imageOrientation = imageOrientation;
    }

    public int getImageOrientation() {
        return imageOrientation;
    }

    public static final class Builder {

        private int imageOrientation = ORIENTATION_ANY;

        public Builder setImageOrientation(int imageOrientation) {
            this.imageOrientation = imageOrientation;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(imageOrientation);
        }
    }
}
