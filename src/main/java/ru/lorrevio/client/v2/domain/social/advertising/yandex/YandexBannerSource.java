/*
 * Ad source that makes a new 320x50 Yandex banner view on every getNextAd call. Nothing loads up
 * front: loadAds reports success at once and hasLoadedAds is always true. Each banner starts its
 * own request when it is created and stays hidden until that request succeeds. The block id is
 * resolved once per source from a string resource chosen by placement type. Only the visitors and
 * contacts placements have one, so getNextAd returns null for every other placement.
 */
package ru.lorrevio.client.v2.domain.social.advertising.yandex;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.AdEventListener;
import com.yandex.mobile.ads.AdRequest;
import com.yandex.mobile.ads.AdRequestError;
import com.yandex.mobile.ads.AdSize;
import com.yandex.mobile.ads.AdView;

import ru.lorrevio.client.R;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.domain.social.advertising.AdsSource;
import ru.lorrevio.client.v2.domain.social.advertising.IAd;
import ru.lorrevio.client.v2.domain.social.advertising.OnAdsLoadListener;
import ru.lorrevio.client.v2.domain.social.advertising.PlacementType;
import ru.lorrevio.client.v2.domain.social.advertising.SourceType;

public class YandexBannerSource extends AdsSource {
    /**
     * Null for placements without a banner resource; getNextAd checks this before making any view.
     */
    @Nullable private final String placementId;

    public YandexBannerSource(Context context, PlacementType placementType) {
        super(context, placementType);
        placementId = getPlacementId(context, placementType);
    }

    @Override
    public SourceType getType() {
        return SourceType.YANDEX_BANNER;
    }

    /**
     * Nothing to release: every banner view that getNextAd makes belongs to its caller.
     */
    @Override
    public void destroy() {
    }

    @Nullable
    public String getPlacementId(Context context, PlacementType placementType) {
        switch (placementType) {
            case VISITORS:
                return context.getString(R.string.yandex_ad_banner_hitlist);
            case CONTACTS:
                return context.getString(R.string.yandex_ad_banner_contacts);
        }
        return null;
    }

    @Override
    public boolean hasLoadedAds() {
        // True even when placementId is null, in which case getNextAd still returns null.
        return true;
    }

    @NonNull
    @Override
    public String toString() {
        return YandexBannerSource.class.getSimpleName();
    }

    @Override
    public void loadAds(@Nullable OnAdsLoadListener listener) {
        // No network work happens here; a null listener is simply skipped.
        if (listener != null) {
            listener.onAdsLoaded(this);
        }
    }

    @Nullable
    @Override
    public IAd getNextAd() {
        if (placementId == null) {
            return null;
        }
        // Uses the context kept by the base source, so the view is tied to that context.
        final AdView adView = new AdView(mContext);
        // Only OutOfMemoryError is caught: a banner that cannot be allocated gives null, so the
        // caller gets no ad.
        try {
            adView.setAdSize(AdSize.BANNER_320x50);
            adView.setBlockId(placementId);
            // Make invisible till it is loaded
            adView.setVisibility(View.GONE);

            // Each banner gets its own listener bound to its own view, so a load result only ever
            // reveals the banner it belongs to.
            AdEventListener adEventListener = createAdEventListener(adView);
            adView.setAdEventListener(adEventListener);
            final AdRequest adRequest = buildAdRequest();
            adView.loadAd(adRequest);
            // Returned before loading finishes; the caller can place the view at once, and it
            // becomes visible only when onAdLoaded runs.
            return new YandexBannerAd(adView);
        } catch (OutOfMemoryError e) {
            LogHelper.d(getLogTag(), "Failed to load: " + e.getMessage());
            return null;
        }
    }

    @NonNull
    public AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }

    @NonNull
    private AdEventListener.SimpleAdEventListener createAdEventListener(final AdView adView) {
        return new AdEventListener.SimpleAdEventListener() {
            @Override
            public void onAdLoaded() {
                LogHelper.d(getLogTag(), "AdLoaded");
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                // A failed banner is only logged and stays GONE, so its slot shows nothing.
                LogHelper.d(getLogTag(), "Failed to load: " + adRequestError.toString());
            }
        };
    }

    @NonNull
    protected String getLogTag() {
        return toString();
    }

}
