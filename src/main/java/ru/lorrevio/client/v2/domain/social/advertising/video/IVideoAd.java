/*
 * Contract for a rewarded video ad. loadAd reports its outcome to a LoadingListener, and showAd
 * reports playback and reward events to a RewardEventsListener. The ad also keeps a reward state
 * that callers read and may set. The RewardState annotation limits that state to the six string
 * constants, and Placement says where the video is shown.
 */
package ru.lorrevio.client.v2.domain.social.advertising.video;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface IVideoAd {

    String STATE_INITIALIZATION = "initialization";
    String STATE_LOADING = "loading";
    String STATE_LOADING_ERROR = "loading_error";
    String STATE_READY_OR_WATCHING = "ready_or_watching";
    String STATE_WAITING_FOR_REWARD = "waiting_for_reward";
    String STATE_REWARDED = "rewarded";

    /**
     * Source retention means only lint-style tooling checks the values, and any string passes at
     * runtime.
     */
    @StringDef({
            STATE_INITIALIZATION
            , STATE_LOADING
            , STATE_LOADING_ERROR
            , STATE_READY_OR_WATCHING
            , STATE_WAITING_FOR_REWARD
            , STATE_REWARDED
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface RewardState {}

    String getRewardState();
    boolean isLoaded();
    void loadAd(LoadingListener listener);
    void onDestroy();
    void onPause();
    void onResume();
    void removeVideoListeners();
    void setRewardState(@RewardState String state);
    void showAd(RewardEventsListener listener);
    enum Placement {CAPTCHA, COINS_SHOWCASE};
}
