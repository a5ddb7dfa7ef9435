// Stand-in for the ad SDK's native ad loader (an ad service, not rebuilt): with no ad service behind it,
// each load is answered on the main thread with a no-fill error; cancelLoading drops pending answers.
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequestError;

public class NativeAdLoader {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Context mContext;
    private NativeAdLoadListener mListener;

    public NativeAdLoader(Context context) {
        mContext = context;
    }

    public void setNativeAdLoadListener(NativeAdLoadListener listener) {
        mListener = listener;
    }

    public void loadAd(NativeAdRequestConfiguration configuration) {
        final String adUnitId = configuration.getAdUnitId();
        mHandler.post(() -> {
            if (mListener != null) {
                mListener.onAdFailedToLoad(
                        new AdRequestError(AdRequestError.CODE_NO_FILL, "No ad for unit " + adUnitId));
            }
        });
    }

    public void cancelLoading() {
        mHandler.removeCallbacksAndMessages(null);
    }
}
