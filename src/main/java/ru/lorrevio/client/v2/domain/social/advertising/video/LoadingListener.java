/*
 * Receives the outcome of a load request: failure, whether video is allowed, or success.
 */
package ru.lorrevio.client.v2.domain.social.advertising.video;

public interface LoadingListener {
    void onVideoFailedToLoad();
    void onVideoAllowed(boolean isVideoAllowed);
    void onVideoLoaded();
}
