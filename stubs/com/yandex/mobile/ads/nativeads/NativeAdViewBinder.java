// Stand-in for the ad SDK's native ad view binder (an ad service, not rebuilt): only the members that the app's ad code calls.
package com.yandex.mobile.ads.nativeads;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public final class NativeAdViewBinder {
    private final NativeAdView mNativeAdView;
    private final TextView mTitleView;
    private final TextView mBodyView;
    private final TextView mAgeView;
    private final TextView mSponsoredView;
    private final TextView mWarningView;
    private final Button mCallToActionView;
    private final ImageView mIconView;
    private final MediaView mMediaView;

    private NativeAdViewBinder(Builder builder) {
        mNativeAdView = builder.mNativeAdView;
        mTitleView = builder.mTitleView;
        mBodyView = builder.mBodyView;
        mAgeView = builder.mAgeView;
        mSponsoredView = builder.mSponsoredView;
        mWarningView = builder.mWarningView;
        mCallToActionView = builder.mCallToActionView;
        mIconView = builder.mIconView;
        mMediaView = builder.mMediaView;
    }

    /**
     * Of all the views this stub holds, only the container can be read back; the views set on the
     * builder are kept but nothing reads them.
     */
    public NativeAdView getNativeAdView() {
        return mNativeAdView;
    }

    public static final class Builder {
        private final NativeAdView mNativeAdView;
        private TextView mTitleView;
        private TextView mBodyView;
        private TextView mAgeView;
        private TextView mSponsoredView;
        private TextView mWarningView;
        private Button mCallToActionView;
        private ImageView mIconView;
        private MediaView mMediaView;

        public Builder(NativeAdView nativeAdView) {
            mNativeAdView = nativeAdView;
        }

        public Builder setTitleView(TextView view) {
            mTitleView = view;
            return this;
        }

        public Builder setBodyView(TextView view) {
            mBodyView = view;
            return this;
        }

        public Builder setAgeView(TextView view) {
            mAgeView = view;
            return this;
        }

        public Builder setSponsoredView(TextView view) {
            mSponsoredView = view;
            return this;
        }

        public Builder setWarningView(TextView view) {
            mWarningView = view;
            return this;
        }

        public Builder setCallToActionView(Button view) {
            mCallToActionView = view;
            return this;
        }

        public Builder setIconView(ImageView view) {
            mIconView = view;
            return this;
        }

        public Builder setMediaView(MediaView view) {
            mMediaView = view;
            return this;
        }

        public NativeAdViewBinder build() {
            return new NativeAdViewBinder(this);
        }
    }
}
