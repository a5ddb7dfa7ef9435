/*
 * Drives the captcha flow behind VideoCaptchaActivity. initData asks
 * VideoRewardAdvertisingController for a captcha-placement video ad and loads it. If no ad is
 * created or loading fails, it turns to AdvertisingController for a native ad source.
 * representInitData then shows the video, shows a native ad, or goes straight to requestReward.
 * requestReward reports the view to VideoCaptchaController, and either callback moves state to
 * Rewarded, which clears the API error lock and finishes the activity. The lifecycle hooks pass
 * resume, pause and destroy on to the video ad and release the controllers.
 */
package ru.lorrevio.client.v2.view.captcha.video;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.advertising.AdvertisingController;
import ru.lorrevio.client.v2.controlles.advertising.VideoRewardAdvertisingController;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.captcha.VideoCaptchaController;
import ru.lorrevio.client.v2.domain.social.advertising.IAd;
import ru.lorrevio.client.v2.domain.social.advertising.IAdsSource;
import ru.lorrevio.client.v2.domain.social.advertising.NativeAd;
import ru.lorrevio.client.v2.domain.social.advertising.PlacementType;
import ru.lorrevio.client.v2.domain.social.advertising.video.IVideoAd;
import ru.lorrevio.client.v2.domain.social.advertising.video.LoadingListener;
import ru.lorrevio.client.v2.domain.social.advertising.video.RewardEventsListener;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.view.mediators.ActivityMediator;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;
import ru.lorrevio.client.v3.domain.network.ApiErrorLocker;

public class VideoCaptchaActivityMediator extends ActivityMediator<VideoCaptchaActivity>
        implements ViewMediator.Representer {

    public static final String LOG_TAG = VideoCaptchaActivityMediator.class.getSimpleName();

    @Inject
    public VideoRewardAdvertisingController videoRewardController;

    @Inject
    public VideoCaptchaController videoCaptchaController;

    @Inject
    public AdvertisingController advertisingController;

    /**
     * Null until initData, and stays null if createVideoAd returns null; cleared again in
     * onMediatorDestroy.
     */
    @Nullable
    public IVideoAd videoAd;

    /**
     * closeVideo reads this to avoid finishing while a reward report is pending; reaching Rewarded
     * finishes the view inside applyState.
     */
    public State state = State.Init;
    public ViewMediator.DataPresentAdapter dataPresentAdapter;

    /**
     * Set when the video cannot be created or loaded; representInitData tries the native fallback
     * only when this is true.
     */
    public boolean adFailed = false;

    public enum State {
        Init,
        WaitForReward,
        Rewarded
    }

    public VideoCaptchaActivityMediator() {
    }

    @Override
    public void onMediatorCreate() {
        // Fills the three @Inject controllers, which are null until then, so this must run before
        // initData.
        Injector.getAppComponent().inject(this);
    }

    @Override
    public void onMediatorStart() {
    }

    @Override
    public void onMediatorResume() {
        if (videoAd != null) {
            videoAd.onResume();
        }
    }

    @Override
    public void onMediatorPause() {
        if (videoAd != null) {
            videoAd.onPause();
        }
    }

    @Override
    public void onMediatorStop() {
    }

    @Override
    public void onMediatorDestroy() {

        if (videoAd != null) {
            videoAd.onDestroy();
            videoAd = null;
        }

        // Each controller is nulled after release, so a repeated destroy skips it.
        if (videoCaptchaController != null) {
            videoCaptchaController.unbind(this);
            videoCaptchaController = null;
        }

        if (advertisingController != null) {
            advertisingController.unsubscribe(this);
            advertisingController = null;
        }
    }

    public void onCloseRequested() {
        requestReward();
    }

    /**
     * WaitForReward is set before the call, so a rewarded-video close that arrives meanwhile does
     * not finish the activity. Both callbacks lead to Rewarded, so the screen closes whether the
     * report succeeds or fails.
     */
    public final void requestReward() {
        LogHelper.d(getLogTag(), "onReward");
        applyState(State.WaitForReward);
        videoCaptchaController.videoCaptchaViewed(this, new Callbacks.VideoCaptchaCallback() {
            @Override
            public void onSuccess() {
                applyState(State.Rewarded);
            }

            @Override
            public void onFailed() {
                applyState(State.Rewarded);
            }
        });
    }

    public final void handleVideoLoaded() {
        LogHelper.d(getLogTag(), "rewarded video loaded");
        dataPresentAdapter.onDataInitComplete();
    }

    public final void logVideoOpened() {
        LogHelper.v(getLogTag(), "Video opened");
    }

    public final void closeVideo() {
        LogHelper.d(getLogTag(), "Close video");

        // Example: the user closes the video before onRewarded while state is Init, so the
        // activity finishes here; after onRewarded, state is WaitForReward and finishing is left
        // to applyState.
        if (!state.equals(State.WaitForReward) && mView != null) {
            mView.finish();
        }
    }

    public final void applyState(State newState) {

        LogHelper.d(LOG_TAG, "Set state: " + newState);
        // Only Rewarded has a side effect; other states are just recorded. The assignment after
        // the switch still runs after finish is called.
        switch (newState) {
            case Rewarded:
                // Снимаем блокировку с запросов и закрываем окно!
                ApiErrorLocker.INSTANCE.notifyErrorResolved(543);
                mView.finish();
                break;
        }

        state = newState;
    }

    @Override
    public void initData(ViewMediator.DataPresentAdapter dataPresentAdapter) {
        this.dataPresentAdapter = dataPresentAdapter;

        // A null result takes the same path as a failed load, so the native ad fallback starts.
        videoAd = videoRewardController.createVideoAd(mView, IVideoAd.Placement.CAPTCHA);
        if (videoAd == null) {
            videoLoadingListener.onVideoFailedToLoad();
            return;
        }

        if (!videoAd.isLoaded()) {
            videoAd.loadAd(videoLoadingListener);
        } else {
            // An ad that is already loaded completes init at once, with no listener callback.
            dataPresentAdapter.onDataInitComplete();
        }
    }

    @Override
    public void representInitData() {

        // Order of choice: the loaded video first; then a native ad if the video failed and a
        // source has arrived; otherwise requestReward. If the video is neither loaded nor marked
        // failed, or no source has arrived, nothing happens.
        if (videoAd != null && videoAd.isLoaded()) {
            videoAd.showAd(rewardListener);
            return;
        }

        if (this.adFailed && adsSource != null) {
            IAd ad = adsSource.getNextAd();
            // An empty source or a non-native ad shows nothing, and the captcha is counted as
            // viewed instead.
            if (ad != null && ad instanceof NativeAd) {
                mView.showNativeAd((NativeAd) ad);
            } else {
                requestReward();
            }
        }
    }

    @Override
    public void representInitError(int context) {
        // The context value is ignored; every init error ends in requestReward.
        handleLoadError();
    }

    public final void handleLoadError() {
        LogHelper.d(getLogTag(), "Load error");
        requestReward();
    }

    public final LoadingListener videoLoadingListener = new LoadingListener() {
        @Override
        public void onVideoFailedToLoad() {
            adFailed = true;
            // initListener reports back through dataPresentAdapter, so init either completes or
            // errors in both outcomes.
            advertisingController.
                    checkAvailabilityAndLoadAds(
                            VideoCaptchaActivityMediator.this,
                            PlacementType.CAPTCHA,
                            initListener);
        }

        @Override
        public void onVideoLoaded() {
            handleVideoLoaded();
        }

        @Override
        public void onVideoAllowed(boolean allowed) {

        }

    };

    public final RewardEventsListener rewardListener = new RewardEventsListener() {
        @Override
        public void onRewarded() {
            requestReward();
        }

        @Override
        public void onRewardedVideoAdOpened() {
            logVideoOpened();
        }

        @Override
        public void onRewardedVideoAdClosed() {
            closeVideo();
        }
    };

    /**
     * Set by initListener; stays null if advertising init fails.
     */
    public IAdsSource adsSource = null;

    public final AdvertisingController.OnAdvertisingInitListener initListener
            = new AdvertisingController.OnAdvertisingInitListener() {
        @Override
        public void onAdvertisingInited(IAdsSource source) {
            adsSource = source;
            dataPresentAdapter.onDataInitComplete();
        }

        @Override
        public void onAdvertisingInitError(PlacementType placementType, int errorCode, String errorMessage) {
            // The error details are dropped and 0 is passed as the context, which
            // representInitError ignores.
            dataPresentAdapter.onDataInitError(0);
        }
    };
}
