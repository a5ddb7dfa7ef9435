/*
 * Contract for ad sources that load ads, hand them out one at a time and observe lifecycle events.
 */
package ru.lorrevio.client.v2.domain.social.advertising;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;

public interface IAdsSource extends LifecycleObserver {

    void loadAds(@Nullable OnAdsLoadListener callback);
    boolean hasLoadedAds();

    boolean destroyed();

    @Nullable
    IAd getNextAd();

    SourceType getType();

}
