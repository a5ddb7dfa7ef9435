/*
 * Drives the coins showcase on top of the shared purchase flow. It tracks the user's balance and,
 * when the showcase is closed, decides whether to open a rewarded video instead. initData starts
 * the video availability check and loading. The LoadingListener callbacks write the reward state
 * on videoAd and report success or error to the data adapter, and closeShowcase later reads that
 * state. videoAllowed and openVideoPending are shared by the listener and closeShowcase, so a
 * close during loading is carried out in onVideoLoaded. Balance listening runs only between
 * onMediatorStart and onMediatorStop.
 */
package ru.lorrevio.client.v2.view.showcase;

import android.app.Activity;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.advertising.VideoRewardAdvertisingController;
import ru.lorrevio.client.v2.controlles.profile.ProfileController;
import ru.lorrevio.client.v2.data.source.local.account.OnSettingChangedListener;
import ru.lorrevio.client.v2.domain.social.advertising.video.IVideoAd;
import ru.lorrevio.client.v2.domain.social.advertising.video.LoadingListener;
import ru.lorrevio.client.v2.injection.component.ApplicationComponent;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.Tariff;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

public class CoinsShowcaseFragmentMediator extends ShowcaseFragmentMediator<CoinsShowcaseFragment>
        implements OnSettingChangedListener, ViewMediator.Representer {

    @Inject
    public Navigator mNavigator;
    @Inject
    public ProfileController profileController;
    @Inject
    public VideoRewardAdvertisingController videoRewardController;

    /**
     * Null when createVideoAd returned null. Every use checks for that, and initData reports a
     * load failure at once in that case.
     */
    @Nullable
    public IVideoAd videoAd;

    /**
     * Balance at the last check. It is seeded in initData and updated on every setting change, so
     * only increases trigger a product refresh.
     */
    public int lastBalance;

    /**
     * Set only by the listener's onVideoAllowed. closeShowcase ANDs it with the current show check
     * and clears it once the video screen opens, so one allowance opens the video at most once.
     */
    public boolean videoAllowed = false;
    /**
     * True when the showcase was closed while the ad was still loading; onVideoLoaded consumes it.
     */
    public boolean openVideoPending = false;
    public ViewMediator.DataPresentAdapter dataAdapter;

    @Override
    public void onMediatorCreate() {
        super.onMediatorCreate();
        // The view and its activity must exist when the mediator is created, because the ad is
        // created against that activity.
        videoAd = videoRewardController.createVideoAd(mView.getActivity(), IVideoAd.Placement.COINS_SHOWCASE);
    }

    @Override
    public void onMediatorDestroy() {
        // Each field is nulled after unbinding, so a second destroy skips it. super runs last,
        // after this class's own teardown.
        if (videoRewardController != null) {
            videoRewardController.unsubscribe(this);
            videoRewardController = null;
        }
        if (profileController != null) {
            profileController.unbind(this);
            profileController = null;
        }
        super.onMediatorDestroy();
    }

    @Override
    public void onMediatorStart() {
        super.onMediatorStart();

        accountGateway.registerUserBalanceListener(this);

        // If start comes before initData, dataAdapter is still null and no progress is shown.
        if (dataAdapter != null && dataAdapter.isWaitingForDataInit()) {
            mView.showMainProgressLoading();
        }
    }

    @Override
    public void onMediatorStop() {
        accountGateway.unregisterListener(this);
        super.onMediatorStop();
    }

    @Override
    public void onPurchaseMade(Tariff tariff, boolean success) {
        super.onPurchaseMade(tariff, success);
        // Reloads the profile after every purchase result, successful or not.
        updateProfile();
    }

    @Override
    public String getProductService() {
        return "topup";
    }

    @Override
    public String getProductType() {
        return "inapp";
    }

    @Override
    public List<Integer> getPromoTypes() {
        return Arrays.asList(10, 0, 2, 12, 1);
    }

    @Override
    public void initData(ViewMediator.DataPresentAdapter dataAdapter) {
        this.dataAdapter = dataAdapter;
        // When rewarded video is not wanted, data init is reported as failed with code 0.
        // representInitError still shows the showcase content.
        if (videoRewardController.shouldShowRewardedVideo()) {
            LoadingListener listener = createLoadingListener();
            if (videoAd == null) {
                listener.onVideoFailedToLoad();
            } else {
                videoRewardController.getAvailabilityAndLoadVideo(this, videoAd, listener);
            }
        } else {
            dataAdapter.onDataInitError(0);
        }
        // The int cast truncates the balance; onSettingChanged uses the same cast, so both values
        // stay comparable.
        lastBalance = (int) accountGateway.getBalance();
    }

    @Override
    public void injectDependencies(ApplicationComponent component) {
        component.inject(this);
    }

    @Override
    public void closeShowcase() {
        Activity activity = mView.getActivity();
        if (activity == null) {
            LogHelper.d(getLogTag(), "Activity is null, return");
            return;
        }

        // Recomputed on each close, because the controller's answer may change after initData.
        boolean shouldShowVideo = videoAd != null && videoRewardController.shouldShowRewardedVideo();

        // Example: videoAllowed true and shouldShowVideo false gives false. It stays false on
        // later closes until onVideoAllowed sets it again.
        videoAllowed &= shouldShowVideo;

        LogHelper.d(getLogTag(), String.format("should show: %s, allowed: %s", shouldShowVideo, videoAllowed));

        if (shouldShowVideo && videoAllowed) {
            // Any reward state other than these three leaves the activity open and does nothing.
            switch (videoAd.getRewardState()) {
                case "loading":
                    LogHelper.d(getLogTag(), "Waiting for video ad finish loading");
                    openVideoPending = true;
                    break;
                case "ready_or_watching":
                    videoAllowed = false;
                    LogHelper.d(getLogTag(), "Open video showcase");
                    mView.openVideoShowcaseFragment();
                    break;
                case "loading_error":
                    LogHelper.d(getLogTag(), "Close showcase due to loading error");
                    activity.finish();
                    break;
            }
        } else {
            activity.finish();
        }
    }

    @Override
    public void onSettingChanged(String name) {
        // Example: lastBalance 100 and a new balance of 150 give diff 50, so products are
        // refreshed. A later drop to 120 gives -30: there is no refresh, and lastBalance becomes
        // 120.
        int newBalance = (int) accountGateway.getBalance();
        int diff = newBalance - lastBalance;
        lastBalance = newBalance;
        if (diff > 0) {
            notifyProductServiceUpdate();
        }
    }

    public void openDiamondsShowcase() {
        mNavigator.openDiamondsShowcase(mView, true);
    }

    public final void updateProfile() {
        profileController.updateProfile(this);
    }

    public final LoadingListener createLoadingListener() {
        return new LoadingListener() {
            @Override
            public void onVideoAllowed(boolean allowed) {
                LogHelper.d(getLogTag(), "Video ad allowed: " + allowed);
                videoAllowed = allowed;
                // A denied video counts as a data init error.
                if (!allowed) {
                    dataAdapter.onDataInitError(0);
                }
            }

            @Override
            public void onVideoFailedToLoad() {
                LogHelper.d(getLogTag(), "Video ad failed to load");
                if (videoAd != null) {
                    // Storing the error state lets a later closeShowcase finish the activity
                    // instead of waiting.
                    videoAd.setRewardState("loading_error");
                }
                dataAdapter.onDataInitError(0);
            }

            @Override
            public void onVideoLoaded() {
                LogHelper.d(getLogTag(), "Video ad loaded");
                if (videoAd != null) {
                    videoAd.setRewardState("ready_or_watching");
                }
                dataAdapter.onDataInitComplete();
                // A close that arrived during loading is completed here, and the video screen
                // opens without another tap.
                if (openVideoPending && videoAd != null) {
                    openVideoPending = false;
                    mView.openVideoShowcaseFragment();
                }
            }
        };
    }

    @Override
    public void representInitData() {
        // The success and error outcomes of data init both end with the showcase content shown.
        mView.showShowcaseContent();
    }

    @Override
    public void representInitError(int errorCode) {
        mView.showShowcaseContent();
    }

}
