/*
 * Combines several ad sources into one. loadAds loads the registered sources one after another
 * from a queue, and each success or failure moves on to the next; once the queue is empty, the
 * aggregator itself is reported to the listener. getNextAd lets the AdsOrderStrategy choose among
 * all registered sources, and hasLoadedAds is true when any source holds ads. mLoadingNow prevents
 * a second pass while one runs, so a repeat call only replaces the listener.
 */
package ru.lorrevio.client.v2.domain.social.advertising;

import android.content.Context;

import androidx.annotation.Nullable;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

import ru.lorrevio.client.util.LogHelper;

/**
 * Агрегатор рекламных источников
 */
public class AdsAggregator extends AdsSource {
    public static final String TAG = AdsAggregator.class.getSimpleName();

    /**
     * Kept in registration order, which sets both the load order and the order in which the
     * strategy scans them.
     */
    public List<IAdsSource> sources;
    public PlacementType placementType;
    public AdsOrderStrategy orderStrategy;
    public OnAdsLoadListener loadListener;
    /**
     * Stays true until the last queued source has called back, and while it is true loadAds starts
     * no new pass.
     */
    public boolean mLoadingNow = false;
    public int loadedCount;
    /**
     * A copy of sources taken when a pass starts, so sources registered during a pass are not
     * loaded in it.
     */
    public Queue<IAdsSource> pendingSources;

    public AdsAggregator(Context ctx, PlacementType placementType, AdsOrderStrategy orderStrategy) {
        super(ctx, placementType);
        sources = new ArrayList<>();
        this.placementType = placementType;
        this.orderStrategy = orderStrategy;
    }

    @Override
    public void loadAds(@Nullable OnAdsLoadListener callback) {
        LogHelper.d(getLogTag(), "Load ad request. For placement '" + placementType + "'. Loading now: " + mLoadingNow);

        this.loadListener = callback;
        // During a running pass only the listener is replaced, so an earlier caller never receives
        // that pass's result.
        if (mLoadingNow) {
            LogHelper.d(getLogTag(), "Loading in process. Curr: " + loadedCount+"/" + sources.size());
            LogHelper.d(getLogTag(), "Update listener reference and continue to load");
        } else {
            mLoadingNow = true;
            this.loadedCount = 0;

            LogHelper.d(getLogTag(), "Start new load with " + sources.size() + " sources");

            // Create loading queue
            pendingSources = new ArrayDeque<>();
            for (IAdsSource src : sources) {
                pendingSources.add(src);
            }

            // Calls tick(), which pairs with tack() in onLoadEnd to log how long the pass took.
            onLoadStart();

            // With no sources the queue is empty, so this ends the pass at once and calls the
            // listener synchronously.
            loadNextSource();
        }
    }

    /**
     * Добавить рекламный источник
     */
    public void registerSource(IAdsSource source) {
        sources.add(source);
    }

    @Override
    @Nullable
    public IAd getNextAd() {
        // Does not depend on load state; the strategy may pick from sources that loaded in an
        // earlier pass.
        return orderStrategy.getNextAd(placementType, sources);
    }

    @Override
    public boolean hasLoadedAds() {
        for (IAdsSource src : sources) {
            if (src.hasLoadedAds()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public SourceType getType() {
        return SourceType.AGREGATED;
    }

    /**
     * Holds nothing of its own to release: each registered source observes the activity and is
     * destroyed with it.
     */
    @Override
    public void destroy() {
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        for (IAdsSource src : sources) {
            buffer.append(src.getClass().getSimpleName()  + "; ");
        }

        return "AdsAgragator. " + sources.size() + ", AdProviders: " + buffer.toString();
    }

    public final void onLoadStart() {
        LogHelper.v(getLogTag(), " ++++ onLoadStart +++ ");
        tick();
    }

    public final void onLoadEnd() {
        LogHelper.v(getLogTag(), " ++++ onLoadEnd +++ ");
        long res = tack() / 1000L;
        LogHelper.d(getLogTag(), "Advertise aggregation took: " + res + " seconds");

        LogHelper.d(getLogTag(), "All sources loaded for placement '" + placementType + "'. Return result to client.");
        // Cleared before the callback, so a listener can start a new pass from inside onAdsLoaded.
        mLoadingNow = false;
        if (loadListener != null) {
            loadListener.onAdsLoaded(this);
        }
    }

    public final void loadNextSource() {
        // Each source starts only after the previous one has called back, so sources load strictly
        // one at a time.
        IAdsSource source = pendingSources.poll();

        if (null != source) {
            LogHelper.v(getLogTag(), "Load with " + source.getClass().getSimpleName());

            source.loadAds(sourceLoadListener);
        } else {
            onLoadEnd();
        }
    }

    public final void onGroupLoadComplete() {
        // Counts callbacks, successes and failures alike, and is used only in log messages.
        loadedCount++;
        LogHelper.d(getLogTag(), "On group load complete: " + loadedCount + "/"+ sources.size());

        loadNextSource();
    }

    /**
     * Cоберем ответы со всех рекламных источников
     */
    public OnAdsLoadListener sourceLoadListener = new OnAdsLoadListener() {
        @Override
        public void onAdsLoaded(IAdsSource source) {
            LogHelper.d(getLogTag(), "Source " + source.getClass().getSimpleName() + " loaded ad");
            onGroupLoadComplete();
        }

        @Override
        public void onAdsLoadError(IAdsSource source, String placement, int code, String errorDescrription) {
            LogHelper.e(getLogTag(), "Source " + source.getClass().getSimpleName() + " failed to load ad");
            // A failure advances the queue exactly like a success, and the error details are
            // logged only after the next source has been started.
            onGroupLoadComplete();
            LogHelper.e(getLogTag(), String.format("Error while loading ads (placementId=%s; code=%s; message=%s)", placement, String.valueOf(code), errorDescrription));
        }
    };

    public final String getLogTag() {
        return TAG + "#" + this.placementType;
    }
}
