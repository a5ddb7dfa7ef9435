// Stand-in for the ad SDK's banner view (an ad service, not rebuilt): with no ad service behind it, each
// load is answered on the main thread with a no-fill error, so the banner stays as the app left it.
package com.yandex.mobile.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AdSize mAdSize;
    private String mBlockId;
    private AdEventListener mAdEventListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize adSize) {
        mAdSize = adSize;
    }

    public void setBlockId(String blockId) {
        mBlockId = blockId;
    }

    public void setAdEventListener(AdEventListener listener) {
        mAdEventListener = listener;
    }

    public void loadAd(AdRequest request) {
        mHandler.post(() -> {
            if (mAdEventListener != null) {
                mAdEventListener.onAdFailedToLoad(
                        new AdRequestError(AdRequestError.CODE_NO_FILL, "No ad for block " + mBlockId));
            }
        });
    }
}
