/*
 * Drives the rewarded-video screen's logic for VideoShowcaseFragment. initData has the injected
 * controller create an ad for the COINS_SHOWCASE placement and check its availability and load it.
 * The LoadingListener reports the outcome to the DataPresentAdapter, and representInitData and
 * representInitError then draw it. The ad's reward-state string is the shared state, and
 * applyRewardState maps it to a fragment view. Showing the ad attaches a RewardEventsListener:
 * onRewarded asks the controller for the reward, and closing the ad either finishes or redraws.
 * Resume, pause and destroy are passed on to the ad, and destroy also unbinds from the controller.
 */
package ru.lorrevio.client.v2.view.advertising.video;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.advertising.VideoRewardAdvertisingController;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.domain.social.advertising.video.IVideoAd;
import ru.lorrevio.client.v2.domain.social.advertising.video.LoadingListener;
import ru.lorrevio.client.v2.domain.social.advertising.video.RewardEventsListener;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.view.mediators.FragmentMediator;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

public class VideoShowcaseFragmentMediator extends FragmentMediator<VideoShowcaseFragment> implements ViewMediator.Representer {

    /**
     * Set in initData and null before that, which is why most callbacks check it before use.
     */
    @Nullable
    public IVideoAd rewardedAd;

    /**
     * Filled through Injector in onMediatorCreate and set to null in onMediatorDestroy; initData
     * and getReward use it without a check, so they need it set.
     */
    @Inject
    public VideoRewardAdvertisingController advertisingController;

    /**
     * Received in initData and dropped on destroy; the loading callbacks report their results
     * through it.
     */
    public ViewMediator.DataPresentAdapter dataAdapter;

    @Override
    public void onMediatorCreate() {
        Injector.getAppComponent().inject(this);
    }

    @Override
    public void onMediatorStart() {
        // Before initData the adapter is null and nothing happens; after it, the loader shows only
        // while the adapter still waits for the first data.
        if (dataAdapter != null && dataAdapter.isWaitingForDataInit()) {
            mView.showLoader();
        }
    }

    @Override
    public void onMediatorResume() {
        if (rewardedAd != null) {
            rewardedAd.onResume();
        }

        super.onMediatorResume();
    }

    @Override
    public void onMediatorPause() {
        if (rewardedAd != null) {
            rewardedAd.onPause();
        }

        super.onMediatorPause();
    }

    @Override
    public void onMediatorStop() {
    }

    @Override
    public void onMediatorDestroy() {
        // Destroying the ad comes first, then the adapter is dropped, then the controller binding
        // is released.
        if (rewardedAd != null) {
            rewardedAd.onDestroy();
        }

        dataAdapter = null;

        // Copying to a local and nulling the field makes unbind run at most once, because a
        // repeated destroy finds the field null.
        BaseController controller = advertisingController;
        if (controller != null) {
            controller.unbind(this);
            advertisingController = null;
        }
    }

    @Override
    public void initData(ViewMediator.DataPresentAdapter adapter) {
        this.dataAdapter = adapter;
        // The chained assignment stores the new ad in the field, which the callbacks read later,
        // and in a local for the call below.
        IVideoAd ad = rewardedAd = advertisingController.createVideoAd(mView.getActivity(), IVideoAd.Placement.COINS_SHOWCASE);
        // Passes this as the owner, the same object onMediatorDestroy later gives to unbind.
        advertisingController.getAvailabilityAndLoadVideo(this, ad, createLoadingListener());
    }

    /**
     * Получить слушатель загрузки видео с вознаграждением
     */
    public final LoadingListener createLoadingListener() {
        return new LoadingListener() {
            /**
             * Callback для информации о доступности
             * @param isAvailable Флаг доступности
             */
            @Override
            public void onVideoAllowed(boolean isAvailable) {
                LogHelper.d(getLogTag(), "Rewarded video allowed: " + isAvailable);
                // An available video changes nothing here and waits for onVideoLoaded; an
                // unavailable one reports init error code 0.
                if (!isAvailable) {
                    dataAdapter.onDataInitError(0);
                }
            }
            /**
             * Callback загрузки видео
             */
            @Override
            public void onVideoLoaded() {
                LogHelper.d(getLogTag(), "Rewarded video loaded");
                // The state is set to "ready_or_watching" before completion is signalled, so
                // representInitData then shows the watch button.
                if (rewardedAd != null) {
                    rewardedAd.setRewardState("ready_or_watching");
                    dataAdapter.onDataInitComplete();
                } else {
                    showLoadError();
                }
            }

            /**
             * Callback не успешной загрузки видео
             */
            @Override
            public void onVideoFailedToLoad() {
                LogHelper.d(getLogTag(), "Rewarded video failed to load");
                // Marks the ad as failed and reports the same error code 0 as an unavailable
                // video.
                rewardedAd.setRewardState("loading_error");
                dataAdapter.onDataInitError(0);

            }
        };
    }

    /**
     * Ошибка показа видео
     */
    public final void showLoadError() {
        LogHelper.d(getLogTag(), "Load error");
        // Shows the toast before finishing so the user still sees it when the screen closes.
        mView.showErrorMessage();
        mView.getActivity().finish();
    }

    /**
     * Показать видео с вознаграждением
     */
    public void showRewardedAd() {
        tryShowAd();
    }

    @Override
    public void representInitData() {
        if (rewardedAd != null) {
            // The ad's current state decides the view; with no ad the screen takes the
            // "loading_error" path, which shows the toast and closes.
            applyRewardState(rewardedAd.getRewardState());
        } else {
            applyRewardState("loading_error");
        }
    }

    @Override
    public void representInitError(int errorCode) {
        // Every error code is treated the same way.
        showLoadError();
    }

    /**
     * Запросить начисление вознаграждения
     */
    public final void getReward() {
        LogHelper.d(getLogTag(), "Get reward");
        advertisingController.getReward(this, new Callbacks.ApiCallback() {
            @Override
            public void onSuccess(String result) {
                LogHelper.d(getLogTag(), "Get reward successful");
                // On success the state becomes "rewarded", so a later onAdClosed or
                // applyRewardState keeps the success view.
                if (rewardedAd != null) {
                    rewardedAd.setRewardState("rewarded");
                    mView.showSuccessButton();
                } else {
                    mView.getActivity().finish();
                }
            }

            @Override
            public void onError(ProcessErrorInfo errorInfo) {
                LogHelper.d(getLogTag(), "Get reward failed");
                // Resolvable errors change nothing here and the screen stays as it is; any other
                // error shows the toast and closes.
                if (errorInfo.isResolvable()) {
                    // do nothing
                } else {
                    showLoadError();
                }
            }
        });
    }

    /**
     * Динамическое представление состояния получения вознаграждения, на основе статуса
     */
    public final void applyRewardState(String rewardState) {
        // Maps each state to a view: "initialization", "loading" and "waiting_for_reward" show the
        // loader, and "rewarded" shows success. Any string outside the six cases leaves the screen
        // unchanged.
        switch (rewardState) {
            case "initialization":
            case "loading":
            case "waiting_for_reward":
                mView.showLoader();
                break;
            case "ready_or_watching":
                mView.showWatchVideoButton();
                break;
            case "loading_error":
                showLoadError();
                break;
            case "rewarded":
                mView.showSuccessButton();
                break;
        }
    }

    /**
     * Завершить представление рекламы
     */
    public void finishShowcase() {
        mView.getActivity().finish();
    }

    /**
     * Callback завершения показа видео
     */
    public final void onAdClosed() {
        LogHelper.d(getLogTag(), "Close video");
        // With no ad left there is nothing to redraw, so the screen just closes.
        if (rewardedAd == null) {
            mView.getActivity().finish();
            return;
        }

        // вознаграждение не получено
        if (rewardedAd.getRewardState().equals("ready_or_watching")) {
            // The state is still "ready_or_watching" when no reward arrived while the ad was open,
            // so the user leaves without one.
            mView.getActivity().finish();
            return;
        }

        // Any other state is redrawn; for example "rewarded" shows the success view and
        // "waiting_for_reward" shows the loader.
        applyRewardState(rewardedAd.getRewardState());
    }

    /**
     * Попытаться показать видео с вознаграждением
     */
    public final void tryShowAd() {
        LogHelper.d(getLogTag(), "Try to showAd rewarded video");
        // The loader goes up before the null check, so both buttons are hidden while the ad opens
        // or the error is shown.
        mView.showLoader();
        if (rewardedAd == null) {
            showLoadError();
            return;
        }

        rewardedAd.showAd(createRewardListener());
    }

    /**
     * Получить слушатель событий вознаграждения рекламы
     * @return Слушатель событий показа видео
     */
    public final RewardEventsListener createRewardListener() {
        // Routes closing to onAdClosed and the reward event to getReward; opening is only logged.
        return new RewardEventsListener() {
            @Override
            public void onRewardedVideoAdClosed() {
                VideoShowcaseFragmentMediator.this.onAdClosed();
            }

            @Override
            public void onRewarded() {
                VideoShowcaseFragmentMediator.this.getReward();
            }

            @Override
            public void onRewardedVideoAdOpened() {
                LogHelper.v(getLogTag(), "rewarded video opened");
            }
        };
    }
}
