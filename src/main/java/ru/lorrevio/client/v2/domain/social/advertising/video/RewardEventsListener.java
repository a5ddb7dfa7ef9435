/*
 * Receives events from a shown rewarded video: reward earned, closed and opened.
 */
package ru.lorrevio.client.v2.domain.social.advertising.video;

public interface RewardEventsListener {
    void onRewarded();
    void onRewardedVideoAdClosed();
    void onRewardedVideoAdOpened();
}
