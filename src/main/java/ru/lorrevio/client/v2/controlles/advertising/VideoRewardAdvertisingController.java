/*
 * Decides whether a rewarded-video offer may be shown, asks the server whether a reward video is
 * allowed, loads the ad and requests the coin reward. getAvailabilityAndLoadVideo starts the
 * allowance request. Its result arrives through RewardAllowanceCallback, and then the ad loads and
 * reports through a RewardVideoLoadedCallback that finds the caller's LoadingListener in
 * rewardCallbacks. getReward sends the reward request, and its RewardRequestCallback refreshes the
 * profile before reporting success. Each result path on the allowance and loading side first
 * checks that the mediator is still bound, and calls unsubscribe when it is not, so a detached
 * view gets no callbacks.
 */
package ru.lorrevio.client.v2.controlles.advertising;

import android.content.Context;

import androidx.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.lorrevio.client.Constants;
import ru.lorrevio.client.store.ProprietarySoftInformation;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.callbacks.CallbackAdapter;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiCallback;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.RewardVideoAllowedCallback;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.RewardVideoLoadedCallback;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.controlles.profile.ProfileController;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.domain.social.advertising.video.IVideoAd;
import ru.lorrevio.client.v2.domain.social.advertising.video.LoadingListener;
import ru.lorrevio.client.v2.network.ApiResponseCallback;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;
import ru.lorrevio.client.v2.network.api.data.IApiData;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.VideoRewardAllowResponse;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

@Singleton
public class VideoRewardAdvertisingController extends BaseController {
    private static final String LOG_TAG = VideoRewardAdvertisingController.class.getSimpleName();

    private final ProfileController profileController;
    private final IAccountGateway accountGateway;
    private final MambaNetworkCallsManager networkCallsManager;
    private final ProprietarySoftInformation softInformation;

    /**
     * Holds, per mediator, each caller's LoadingListener keyed by the RewardVideoLoadedCallback
     * that forwards ad-loading events to it. Entries are added in getAvailabilityAndLoadVideo and
     * looked up in createLoadedCallback.
     */
    private CallbackAdapter<ViewMediator, Callbacks.RewardVideoLoadedCallback, LoadingListener> rewardCallbacks = new CallbackAdapter<>();

    @Inject
    public VideoRewardAdvertisingController(ProfileController profileController,
                                     IAccountGateway accountGateway,
                                     MambaNetworkCallsManager networkCallsManager,
                                     ProprietarySoftInformation softInformation) {
        this.profileController = profileController;
        this.accountGateway = accountGateway;
        this.networkCallsManager = networkCallsManager;
        this.softInformation = softInformation;
    }

    @Nullable
    public IVideoAd createVideoAd(Context context, IVideoAd.Placement placement) {
        // Returns whatever the soft information store builds for this placement, which may be
        // null, so callers must check it before loading.
        return softInformation.createVideoAd(context, placement);
    }

    public void getAvailabilityAndLoadVideo(final ViewMediator mediator, final IVideoAd ad, final LoadingListener listener) {
        // The network result reaches this anonymous callback through RewardAllowanceCallback,
        // which turns a null response or an unresolvable error into false.
        requestAllowance(mediator, new RewardVideoAllowedCallback() {
            @Override
            public void onVideoAllowed(boolean isAllowed) {
                // Checked before the listener is touched, so a view that went away while the
                // request was in flight receives nothing and its registrations are dropped.
                if (!isBounded(mediator)) {
                    LogHelper.d(LOG_TAG, "Mediator isn't bounded, return");
                    unsubscribe(mediator);
                    return;
                }

                // The listener always hears the allowance answer first, and loading follows only
                // when the answer is true.
                listener.onVideoAllowed(isAllowed);
                if (isAllowed) {
                    // An ad that is already loaded is reported at once and nothing is subscribed,
                    // so no entry is left in rewardCallbacks for it.
                    if (ad.isLoaded()) {
                        LogHelper.d(LOG_TAG, "Video already loaded");
                        listener.onVideoLoaded();
                        return;
                    }
                    RewardVideoLoadedCallback loadedCallback = createLoadedCallback(mediator);
                    // Subscribing before loadAd means the listener can be found even if the ad
                    // reports its result before loadAd returns.
                    rewardCallbacks.subscribe(mediator, listener, loadedCallback);

                    // The adapter forwards only load success and failure to loadedCallback. Its
                    // allowance event is ignored because the answer was already delivered above.
                    ad.loadAd(new LoadingListener() {
                        @Override
                        public void onVideoFailedToLoad() {
                            loadedCallback.onVideoFailedToLoad();
                        }

                        @Override
                        public void onVideoAllowed(boolean isVideoAllowed) {
                        }

                        @Override
                        public void onVideoLoaded() {
                            loadedCallback.onVideoLoaded();
                        }
                    });
                }
            }
        });
    }

    public void getReward(final ViewMediator view, final ApiCallback callback) {
        // The response is handled by RewardRequestCallback, which gets the ApiCallback back by
        // type through unbindCallback.
        ApiResponseCallback<IApiData> request = createRewardCallback(view);
        bindAndExecute(view, callback, networkCallsManager.getVideoRewardCoins(request));
    }

    /**
     * В зависимости от бренда отдаем баннер или нет.
     * Если у пользователя есть коины, то также не показываем баннер
     * @return true если нужно показать баннер покупки коинов
     */
    public boolean shouldShowRewardedVideo() {
        // The checks run in the order brand, then balance, then VIP, and the method returns true
        // only when none of them rejects. For example, a supported brand with balance 0 and no VIP
        // gives true, while a balance of 5 returns false before VIP is read.
        if (!isSupportedBrand()) {
            LogHelper.w(LOG_TAG, "Not supportable brand");
            return false;
        }
        // The balance is cast to int before it is compared with zero.
        if ((int) accountGateway.getBalance() > 0) {
            LogHelper.v(LOG_TAG, "User has coins, do not suggest to buy more");
            return false;
        }

        LogHelper.v(LOG_TAG, "Checking whether to suggest user to buy coins...");

        if (accountGateway.hasVip()) {
            LogHelper.v(LOG_TAG, "User has vip status");
            return false;
        }

        return true;
    }

    @Override
    public void unsubscribe(ViewMediator view) {
        // Drops the listeners registered for this view before unbinding it, so a later load event
        // finds no listener and is ignored.
        rewardCallbacks.unsubscribe(view);
        unbind(view);
    }

    private boolean isSupportedBrand() {
        return Constants.BRAND.isMambaBrand();
    }

    private RewardVideoLoadedCallback createLoadedCallback(final ViewMediator mediator) {
        return new RewardVideoLoadedCallback() {
            @Override
            public void onVideoLoaded() {
                if (!isBounded(mediator)) {
                    LogHelper.e(LOG_TAG, "Mediator isn't bounded");
                    unsubscribe(mediator);
                    return;
                }
                // Finds the listener registered against this exact callback. If none is returned,
                // for instance after unsubscribe, the event is dropped silently.
                LoadingListener loadingListener = rewardCallbacks.extractCallback(this);
                if (loadingListener != null) {
                    LogHelper.d(LOG_TAG, "Reward video advertise loaded");
                    loadingListener.onVideoLoaded();
                }
            }

            @Override
            public void onVideoFailedToLoad() {
                if (!isBounded(mediator)) {
                    LogHelper.e(LOG_TAG, "Mediator isn't bounded");
                    unsubscribe(mediator);
                    return;
                }
                LoadingListener loadingListener = rewardCallbacks.extractCallback(this);
                if (loadingListener != null) {
                    LogHelper.i(LOG_TAG, "Failed to load rewarded video");
                    loadingListener.onVideoFailedToLoad();
                }
            }
        };
    }

    private void requestAllowance(ViewMediator mediator, RewardVideoAllowedCallback callback) {
        ApiResponseCallback<VideoRewardAllowResponse> request = createAllowanceCallback(mediator);
        // Passes the allowance callback to bindAndExecute so that RewardAllowanceCallback can
        // retrieve it by type through unbindCallback.
        bindAndExecute(mediator, callback, networkCallsManager.isRewardVideoAllowed(request));
    }

    private ApiResponseCallback<VideoRewardAllowResponse> createAllowanceCallback(final ViewMediator view) {
        return new RewardAllowanceCallback(view);
    }

    private ApiResponseCallback<IApiData> createRewardCallback(final ViewMediator view) {
        return new RewardRequestCallback(view, view);
    }

    private class RewardAllowanceCallback extends ControllerApiResponse<VideoRewardAllowResponse> {

        RewardAllowanceCallback(final ViewMediator view) {
            super(view);
        }

        @Override
        public void onApiResponse(VideoRewardAllowResponse response) {
            // A null callback means there is no one to notify, so the response is ignored.
            final RewardVideoAllowedCallback callback = (RewardVideoAllowedCallback) unbindCallback(this, RewardVideoAllowedCallback.class);
            if (callback == null) return;

            // A missing body counts as not allowed, so the caller always gets a definite answer.
            if (response != null) {
                LogHelper.d(LOG_TAG, "Is rewarded video allowed: " + response.isAllowed());
                callback.onVideoAllowed(response.isAllowed());
            } else {
                LogHelper.d(LOG_TAG, "Empty response data.");
                callback.onVideoAllowed(false);
            }
        }

        @Override
        public void onBeforeErrorResolved(ProcessErrorInfo processErrorInfo) {
            // Only unresolvable errors become a refusal here. Resolvable ones are not reported to
            // the callback by this method.
            if (!processErrorInfo.isResolvable()) {
                final RewardVideoAllowedCallback callback = (RewardVideoAllowedCallback) unbindCallback(this, RewardVideoAllowedCallback.class);
                LogHelper.e(LOG_TAG, "Rewarded video error: " + processErrorInfo.toString());
                if (callback != null) {
                    callback.onVideoAllowed(false);
                }
            }
        }
    }

    private class RewardRequestCallback extends ControllerApiResponse<IApiData> {

        private final ViewMediator capturedMediator;

        RewardRequestCallback(final ViewMediator view,
                              ViewMediator mediator) {
            super(view);
            this.capturedMediator = mediator;
        }

        @Override
        public void onBeforeErrorResolved(ProcessErrorInfo processErrorInfo) {
            // Mirrors the allowance error path: only unresolvable errors reach the caller, as
            // onError with the same error info.
            if (!processErrorInfo.isResolvable()) {
                final ApiCallback callback = (ApiCallback) unbindCallback(this, ApiCallback.class);
                LogHelper.e(LOG_TAG, "Get reward error: " + processErrorInfo.toString());
                if (callback != null) {
                    callback.onError(processErrorInfo);
                }
            }
        }

        @Override
        public void onApiResponse(IApiData response) {
            // The response body is never read, because success alone triggers the profile refresh
            // and the callback.
            final ApiCallback callback = (ApiCallback) unbindCallback(this, ApiCallback.class);
            if (callback == null) return;

            LogHelper.d(LOG_TAG, "Get reward success.");
            // The profile refresh starts before onSuccess, and onSuccess receives null rather than
            // any response data.
            profileController.updateProfile(capturedMediator);
            callback.onSuccess(null);
        }
    }
}
