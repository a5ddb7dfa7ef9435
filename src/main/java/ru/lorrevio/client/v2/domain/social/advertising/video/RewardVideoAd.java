/*
 * Puts the Google Mobile Ads rewarded video instance behind IVideoAd. The constructor picks the ad
 * block id from a string resource by placement, registers one SDK listener and sets the state to
 * initialization. loadAd stores a loading listener and sends a request; the SDK listener then sets
 * the state to ready_or_watching or loading_error and forwards the result. showAd stores a reward
 * listener and plays the video only if it has loaded. The reward callback sets waiting_for_reward
 * and notifies that listener. onDestroy clears both listeners and the SDK reference, after which
 * loadAd, isLoaded, onPause and onResume would dereference null.
 */
package ru.lorrevio.client.v2.domain.social.advertising.video;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import ru.lorrevio.client.R;
import ru.lorrevio.client.util.LogHelper;

public class RewardVideoAd implements IVideoAd {

    private final static String TAG = RewardVideoAd.class.getSimpleName();

    /**
     * Set in the constructor and nulled by onDestroy; showAd is the only method that checks it for
     * null.
     */
    private RewardedVideoAd rewardedVideoAd;
    private LoadingListener loadingListener;
    private Context context;
    private String adBlockId;
    /**
     * This class sets initialization, loading, loading_error, ready_or_watching and
     * waiting_for_reward itself; rewarded is reached only when a caller calls setRewardState.
     */
    private String rewardState;
    /**
     * Replaced on every showAd call and cleared by removeVideoListeners.
     */
    private RewardEventsListener rewardListener;

    public RewardVideoAd(Context context, Placement placement) {
        this.context = context;
        switch (placement) {
            case COINS_SHOWCASE:
                adBlockId = this.context.getResources().getString(R.string.admob_video_block_id);
                break;
            case CAPTCHA:
                adBlockId = this.context.getResources().getString(R.string.admob_video_captcha_block_id);
                break;
        }
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(context);
        // Registered once for the life of the object. The listener reads loadingListener and
        // rewardListener when each event arrives, so listeners swapped in by later loadAd or
        // showAd calls are the ones notified.
        rewardedVideoAd.setRewardedVideoAdListener(createAdListener());
        setRewardState(IVideoAd.STATE_INITIALIZATION);
    }

    @Override
    public String getRewardState() {
        return rewardState;
    }

    @Override
    public boolean isLoaded() {
        return rewardedVideoAd.isLoaded();
    }

    @Override
    public void loadAd(LoadingListener listener) {
        LogHelper.d(TAG, "Load video ad");
        setRewardState(IVideoAd.STATE_LOADING);
        // Stored before the request is sent so that a quick SDK callback already finds it. A later
        // loadAd replaces it, and only the newest listener hears the result.
        this.loadingListener = listener;
        rewardedVideoAd.loadAd(adBlockId, new AdRequest.Builder().build());
    }

    @Override
    public void onDestroy() {
        LogHelper.d(TAG, "Destroy video ad");
        removeVideoListeners();
        // Detaching stops the SDK from calling back into this object once it is destroyed.
        rewardedVideoAd.setRewardedVideoAdListener(null);
        rewardedVideoAd = null;
    }

    @Override
    public void onPause() {
        LogHelper.d(TAG, "Pause video ad");
        // Pause and resume pass the stored context to the SDK; they are meant to follow the host
        // screen's lifecycle.
        rewardedVideoAd.pause(context);
    }

    @Override
    public void onResume() {
        LogHelper.d(TAG, "Resume video ad");
        rewardedVideoAd.resume(context);
    }

    @Override
    public void removeVideoListeners() {
        loadingListener = null;
        rewardListener = null;
    }

    @Override
    public void setRewardState(@RewardState String state) {
        // The log shows the old and new state, so the constructor's first call logs null ->
        // initialization.
        LogHelper.d(TAG, String.format("Set reward state: %s -> %s", rewardState, state));
        rewardState = state;
    }

    @Override
    public void showAd(RewardEventsListener listener) {
        // Stored even when nothing is shown. In that case no callback ever follows, so callers
        // should check isLoaded first.
        rewardListener = listener;
        if (rewardedVideoAd != null && isLoaded()) {
            LogHelper.d(TAG, "Show rewarded video");
            rewardedVideoAd.show();
        } else {
            LogHelper.d(TAG, "Can't show rewarded video. Ad is null or not loaded");
        }
    }

    private RewardedVideoAdListener createAdListener() {
        return new RewardedVideoAdListener() {
            @Override
            public void onRewarded(RewardItem rewardItem) {
                LogHelper.d(TAG, String.format("Get reward %s: %s", rewardItem.getType(), rewardItem.getAmount()));
                // The state stops at waiting_for_reward; moving on to rewarded is left to the
                // listener's owner. The SDK's reward type and amount are only logged.
                setRewardState(STATE_WAITING_FOR_REWARD);
                if (rewardListener != null) {
                    rewardListener.onRewarded();
                }
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
                LogHelper.d(TAG, "Rewarded video ad left application");
            }

            @Override
            public void onRewardedVideoAdClosed() {
                LogHelper.d(TAG, "Reward video ad closed");
                if (rewardListener != null) {
                    rewardListener.onRewardedVideoAdClosed();
                }
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {
                // The SDK error code is only logged and is not passed to the loading listener.
                LogHelper.d(TAG, "Rewarded video failed to load, error code: " + i);
                setRewardState(STATE_LOADING_ERROR);
                if (loadingListener != null) {
                    loadingListener.onVideoFailedToLoad();
                }
            }

            @Override
            public void onRewardedVideoAdLoaded() {
                LogHelper.d(TAG, "Reward video ad loaded");
                // Marks the ad as ready, the state that showAd expects before it plays.
                setRewardState(STATE_READY_OR_WATCHING);
                if (loadingListener != null) {
                    loadingListener.onVideoLoaded();
                }
            }

            @Override
            public void onRewardedVideoAdOpened() {
                LogHelper.d(TAG, "Reward video ad opened");
                if (rewardListener != null) {
                    rewardListener.onRewardedVideoAdOpened();
                }
            }

            @Override
            public void onRewardedVideoStarted() {
                LogHelper.d(TAG, "Reward video started");
            }

            @Override
            public void onRewardedVideoCompleted() {
                LogHelper.d(TAG, "Reward video ad completed");
            }
        };
    }
}
