/*
 * Loads a batch of native ads for one placement through the Yandex Mobile Ads SDK and hands them
 * out in rotation. loadAds resets state, takes the batch size from getAdsCount and sends the first
 * request. Each onAdLoaded callback on the single NativeAdLoader stores the ad and sends the next
 * request until the count reaches zero, then notifies the listener once. A failure after some ads
 * have arrived is reported to the listener as success with those ads, and a failure with none as
 * an error. Subclasses supply the placement id and the request configuration, and getNextAd cycles
 * through the stored ads.
 */
package ru.lorrevio.client.v2.domain.social.advertising.yandex;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener;
import com.yandex.mobile.ads.nativeads.NativeAdLoader;
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import ru.lorrevio.client.v2.domain.social.advertising.AdsSource;
import ru.lorrevio.client.v2.domain.social.advertising.IAd;
import ru.lorrevio.client.v2.domain.social.advertising.PlacementType;
import ru.lorrevio.client.v2.domain.social.advertising.SourceType;

import ru.lorrevio.client.v2.domain.social.advertising.OnAdsLoadListener;
import unnamed.NativeAdWrapper;
import unnamed.IcuLogger;

/**
 * Advertise source based on Yandex Adv.
 */
public abstract class YandexAdsSource extends AdsSource {

    private static final IcuLogger Logger = IcuLogger.INSTANCE;

    /**
     * Every request of a batch goes through this one loader, and requests are chained: the next
     * one is sent only from onLoadSuccess, so at most one request per batch is in flight.
     */
    private final NativeAdLoader mAdsManager;

    /**
     * Ads in arrival order. Emptied by clearResources, which runs at each loadAds, on destroy and
     * when a callback arrives after destruction, so a new batch replaces old ads and never adds to
     * them.
     */
    private final List<NativeAd> mNativeAds                = new ArrayList<>();
    /**
     * Resolved once in the constructor by the subclass and reused for every request and in error
     * reports.
     */
    private final String         mPlacementId;
    private       OnAdsLoadListener mListener;                                   // Listener of loading advertisements.
    /**
     * True from loadAds until checkLoadComplete. getNextAd reads it to avoid starting a second
     * load, and destroy reads it to decide whether to cancel the loader.
     */
    private       Boolean         mOnLoad = false;         // Flag for detecting - is ad's loading is in process.
    protected     PlacementType   mPlacementType;
    /**
     * Decremented once per success. While it stays above zero another request is sent, so a count
     * of 3 yields three chained requests.
     */
    private       int             mAdsCountForLoading = 0; // Number of Ad to load. Depends on PlacementType.
    /**
     * Kept within 0..size-1 by the modulo in getNextAd and rewound to 0 by clearResources.
     */
    private       int             mCurrent            = 0; // Current Ad index

    //+  Constructor
    public YandexAdsSource(Context context, PlacementType placementType) {
        super(context, placementType);
        Logger.info(getLogTag(), "Create new Yandex Ad Source for placement " + placementType);
        mPlacementType = placementType;
        mPlacementId = getPlacementId(context, placementType);
        // The loader is built with the application context, not the context passed in.
        mAdsManager = new NativeAdLoader(context.getApplicationContext());
        // Both SDK callbacks are forwarded through the static propagate helpers to this instance's
        // private handlers.
        mAdsManager.setNativeAdLoadListener(
                new NativeAdLoadListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull @NotNull AdRequestError e) {
                        Logger.info(getLogTag(), "NativeAdLoadListener.onAdFailedToLoad");
                        Logger.info(getLogTag(), "AdRequestError: " + e);
                        propagateLoadError(YandexAdsSource.this, e);
                    }

                    @Override
                    public void onAdLoaded(@NonNull @NotNull NativeAd ad) {
                        Logger.info(getLogTag(), "NativeAdLoadListener.onAdLoaded");
                        propagateLoadSuccess(YandexAdsSource.this, ad);
                    }
                });
        Logger.info(getLogTag(), String.format("Create instance of %s Advertise source. PlacementType=%s", getType(), placementType));
    }
    //-

    /* Yandex specific */
    public abstract NativeAdRequestConfiguration buildAdConfig(String placementId);

    public abstract String getPlacementId(Context context, PlacementType placementType);


    /* Helper */
    public static void propagateLoadError(YandexAdsSource source, AdRequestError exception) {
        source.onLoadError(exception);
    }

    /**
     * Forwards a loaded ad to the given source's private success handler.
     */
    public static void propagateLoadSuccess(YandexAdsSource source, NativeAd ad) {
        source.onLoadSuccess(ad);
    }

    //+ Helper
    private boolean checkDestroyed() {
        if (destroyed()) {
            Logger.warn(getLogTag(), "Source Destroyed, loading cancelled. Abort.");
            clearResources();
            return true;
        }
        return false;
    }

    /**
     * Ends a running load: logs the time since tick() in loadAds, then clears the flag and the
     * listener. It does nothing when no load is running, so it can be called more than once.
     */
    private void checkLoadComplete() {
        Logger.info(getLogTag(), "checkLoadComplete. OnLoad: " + mOnLoad);
        if (!mOnLoad) {
            return;
        }
        // Load completed
        long seconds = tack() / 1000L;
        Logger.info(getLogTag(), "onLoadComplete. Loading took: " + seconds + " s.");
        mOnLoad = false;
        mListener = null;
    }

    /**
     * Ends any running load first, which also drops the listener, then empties the ads and rewinds
     * the rotation index.
     */
    private void clearResources() {
        Logger.info(getLogTag(), "Clear resources");
        checkLoadComplete();
        mListener = null;
        mNativeAds.clear();
        mCurrent = 0;
    }

    private ru.lorrevio.client.v2.domain.social.advertising.NativeAd getWrappedAd(NativeAd ad) {
        return NativeAdWrapper.wrap(ad);
    }

    //+ Yandex Обработчики результата загрузки рекламы.
    private void onLoadError(@NonNull AdRequestError exception) {
        // Handles a failed request, whether it is the first of a batch or a later one in the
        // chain.
        Logger.warn(getLogTag(), "On Ad load error: Code: " + exception.getCode() + ". " + exception.getDescription());
        if (checkDestroyed()) {
            return;
        }
        // A load started from getNextAd has no listener, so there is nothing to notify; the load
        // still ends, so getNextAd can start another.
        if (mListener == null) {
            checkLoadComplete();
            return;
        }
        // Partial batch: with a count of 3, if two ads arrived and the third request fails, the
        // listener gets onAdsLoaded with the two ads and the rest of the batch is abandoned.
        boolean atLeastWeHaveOne = mNativeAds.size() > 0;
        if (atLeastWeHaveOne) {
            Logger.warn(getLogTag(), "Failed to load " + (mNativeAds.size() + 1) + "/" + getAdsCount(mPlacementType) + " ad.");
            Logger.info(getLogTag(), "Return all loaded advertise (" + mNativeAds.size() + ") as success");
            mListener.onAdsLoaded(this);
        } else {
            // Нет в наличии ни одной рекламы. Возращаем ошибку.
            Logger.info(getLogTag(), "Notify Ads Loading Error for placement " + mPlacementId);
            mListener.onAdsLoadError(
                    this,
                    mPlacementId,
                    exception.getCode(),
                    exception.getDescription());
        }
        // Ends the load so getNextAd may start a new one.
        checkLoadComplete();
    }

    /**
     * Handles one loaded ad and either chains the next request or finishes the batch.
     */
    private void onLoadSuccess(NativeAd ad) {
        Logger.info(getLogTag(), String.format("Yandex AppAd was loaded, [left/total]: %s/%s; destroyed: %s",
                mAdsCountForLoading - 1,
                getAdsCount(getPlacementType()),
                destroyed()));
        Logger.info(getLogTag(), "Ad Obj:" + ad);
        if (checkDestroyed()) {
            return;
        }
        // A null ad is not stored but still counts against the batch, because the decrement below
        // always runs.
        if (ad != null) {
            mNativeAds.add(ad);
        }
        mAdsCountForLoading--;

        // Count 3: after the first success it drops to 2 and a second request goes out, and after
        // the third success it reaches 0 and the batch finishes.
        if (mAdsCountForLoading > 0) {
            Logger.info(getLogTag(), "Load one more...");
            mAdsManager.loadAd(buildAdConfig(mPlacementId));
            return;
        }

        // The listener is null when getNextAd started the load. The ads are still kept for later
        // getNextAd calls.
        if (mListener != null) {
            Logger.info(getLogTag(), "Return " + mNativeAds.size() + " ads to the client");
            mListener.onAdsLoaded(this);
        }
        checkLoadComplete();
    }

    @Override
    public void destroy() {
        Logger.info(getLogTag(), String.format("OnDestroy. Cancel Loading. [loaded/total]: %s/%s", mNativeAds.size(), getAdsCount(getPlacementType())));
        // The loader is cancelled only while a load runs. clearResources then ends the load and
        // drops the ads.
        if (mOnLoad) {
            Logger.info(getLogTag(), "There is loading in process, cancel with NativeAdLoader");
            mAdsManager.cancelLoading();
        }

        clearResources();
    }

    @NonNull
    @Override
    public String toString() {
        // Uses this class's simple name, not the subclass name, so every subclass shares the same
        // log tag.
        return YandexAdsSource.class.getSimpleName();
    }

    @NonNull
    public String getLogTag() {
        return "[ADS] " + toString();
    }


    //+  Public
    @Override
    @Nullable
    public IAd getNextAd() {
        Logger.info(getLogTag(), "Get next AD Request...");
        // With nothing loaded, this starts a listener-less load unless one is already running, and
        // returns null. Callers must ask again later.
        if (!hasLoadedAds()) {
            Logger.info(getLogTag(), "Advertisement has not been loaded yet, return null");
            // Try to load AD from here.
            if (!mOnLoad) {
                loadAds(null);
            }
            return null;
        }
        // Returns the ad at the current index, wrapped, then advances it with wrap-around: with 3
        // ads, index 2 becomes 0.
        ru.lorrevio.client.v2.domain.social.advertising.NativeAd promoItem = getWrappedAd(mNativeAds.get(mCurrent)); // Get next Ad
        mCurrent = (++mCurrent) % mNativeAds.size();
        // The logged index has already been advanced.
        Logger.info(getLogTag(), "Return [" + mCurrent + "/" + mNativeAds.size() + "] AD :" + promoItem.toString());
        return promoItem;
    }

    @Override
    public SourceType getType() {
        return SourceType.YANDEX;
    }

    @Override
    public boolean hasLoadedAds() {
        return !mNativeAds.isEmpty();
    }

    @Override
    public void loadAds(@Nullable OnAdsLoadListener listener) {
        Logger.info(getLogTag(), "Load advertise.");
        // Drops the previous ads and listener before the new batch starts.
        clearResources();
        // Starts the timer that checkLoadComplete reads through tack().
        tick();
        mListener = listener;
        mAdsCountForLoading = getAdsCount(getPlacementType());
        Logger.info(getLogTag(), "There is " + mAdsCountForLoading + " Ads to load...");
        // Set before the request goes out, so a getNextAd call in the meantime does not start a
        // second load.
        mOnLoad = true;
        mAdsManager.loadAd(buildAdConfig(mPlacementId));
    }
}
