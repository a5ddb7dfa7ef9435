/*
 * Loads a batch of AdMob native ads for one placement and hands them out one at a time in
 * rotation. loadAds clears the previous batch and asks the AdLoader for the number of ads set for
 * the placement. Each loaded app-install or content ad arrives through onNativeAdLoaded, and once
 * the callbacks reach the requested count, the listener is told once and then dropped. getNextAd
 * wraps the next stored ad into the app's NativeAd type, cycling through the batch, and starts a
 * fresh load when the batch is empty. handleLoadError reports failures to the same one-shot
 * listener, and destroy releases the stored ads.
 */
package ru.lorrevio.client.v2.domain.social.advertising.admob;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

import java.util.ArrayList;
import java.util.List;

import ru.lorrevio.client.R;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.domain.social.advertising.AdsSource;
import ru.lorrevio.client.v2.domain.social.advertising.OnAdsLoadListener;
import ru.lorrevio.client.v2.domain.social.advertising.PlacementType;
import ru.lorrevio.client.v2.domain.social.advertising.SourceType;

public class AdMobAdsSource extends AdsSource {

	public static final String TAG = "AdMobAdsSource";

	public OnAdsLoadListener loadListener;
	public AdLoader adLoader;
	public String placementId;
	/**
	 * Raw AdMob ads of the current batch. The list is cleared at the start of every load and on
	 * destroy, and getNextAd reads only from it.
	 */
	public List<NativeAd> loadedAds = new ArrayList<>();
	/**
	 * Counts load callbacks, including ones that delivered a null ad, so a batch completes by
	 * number of callbacks rather than by the size of loadedAds.
	 */
	public int loadedCount = 0;
	public int requestedCount = 0;
	/**
	 * Rotation cursor into loadedAds. loadAds does not reset it, so getNextAd brings it back into
	 * range.
	 */
	public int nextAdIndex = 0;
	public final PlacementType placementType;


	public AdMobAdsSource(Context context, PlacementType placementType) {
		super(context, placementType);
		this.placementType = placementType;

		// getPlacementId throws for placements without an AdMob unit, so a source cannot be
		// constructed for them.
		placementId = getPlacementId(context, placementType);
		adLoader = new AdLoader.Builder(context, placementId)
				.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
					@Override
					public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
						onNativeAdLoaded(ad);
					}
				})
				.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
					@Override
					public void onContentAdLoaded(NativeContentAd ad) {
						onNativeAdLoaded(ad);
					}
				})
				.withAdListener(new AdListener() {
					@Override
					public void onAdFailedToLoad(int errorCode) {
						super.onAdFailedToLoad(errorCode);
						handleLoadError(errorCode);
					}
				})
				.withNativeAdOptions(new NativeAdOptions.Builder()
						.setImageOrientation(NativeAdOptions.ORIENTATION_LANDSCAPE)
						.build())
				.build();

		LogHelper.d(TAG, "Create instance of 'AdMob' Advertise source. PlacementType=" + placementType);
	}

	@Override
	public boolean hasLoadedAds() {
		// While the loader is busy, the list may hold a partial batch, so ads count as available
		// only after loading has stopped.
		return adLoader != null && !adLoader.isLoading() && !loadedAds.isEmpty();
	}

	@Override
	public void loadAds(@Nullable OnAdsLoadListener listener) {
		// Pairs with the tack call in checkLoadTime, which divides its result by 1000 for the
		// logged duration.
		tick();
		// Overwriting the field means a caller of an earlier, unfinished load is no longer
		// notified. A null listener, as getNextAd passes, loads without reporting.
		this.loadListener = listener;
		loadedAds.clear();
		requestedCount = getAdsCount(placementType);
		loadedCount = 0;
		LogHelper.d(TAG, String.format("Start loading advertises: %s/%s", loadedCount, requestedCount));
		// Requests requestedCount ads in a single call; onNativeAdLoaded counts the responses
		// against that number.
		adLoader.loadAds(new AdRequest.Builder().build(), requestedCount);
	}

	public final void onNativeAdLoaded(NativeAd ad) {
		// The pre-increment counts this callback before logging, so with 3 requested the logs read
		// 1/3, 2/3 and 3/3.
		LogHelper.d(TAG, String.format("AdMob AppAds was loaded: %s/%s", ++loadedCount, requestedCount));
		if (ad != null) {
			loadedAds.add(ad);
		}
		// The listener fires only when the count reaches requestedCount. With 3 requested, the
		// first two callbacks return here and the third notifies.
		if (loadedCount < requestedCount) {
			return;
		}
		checkLoadTime();

		if(loadListener != null) {
			LogHelper.d(TAG, "Ads loaded.");
			loadListener.onAdsLoaded(this);
			// Cleared after one notification, so later callbacks or errors do not report the same
			// load again.
			loadListener = null;
		}
	}

	@Override
	public void destroy() {
		LogHelper.d(TAG, "Destroy loaded advertises: " + loadedAds.size());
		loadListener = null;
		for (NativeAd ad : loadedAds) {
			// Each raw ad is released through the SDK's destroy before the list is emptied.
			ad.destroy();
		}
		loadedAds.clear();
	}

	public void checkLoadTime() {
		// Integer division truncates, so 2500 becomes 2 in the log.
		long took = tack() / 1000;
		LogHelper.d(TAG, "Advertise loading took: " + took + " seconds");
	}

	@Nullable
	@Override
	public ru.lorrevio.client.v2.domain.social.advertising.NativeAd getNextAd() {
		LogHelper.i(TAG, "Trying to request next advertisement...");
		// Returning null while loading keeps callers from reading a batch that loadAds is still
		// refilling.
		if (adLoader == null || adLoader.isLoading()) {
			LogHelper.i(TAG, "Advertisement has not been loaded yet");
			return null;
		}
		if (loadedAds.isEmpty()) {
			LogHelper.i(TAG, "Getting next native ad was failed");
			// An empty finished batch starts a new load with no listener. This call still returns
			// null, and a later call can pick up the result.
			loadAds(null);
			return null;
		}

		// The list may have become shorter after a reload
		if (nextAdIndex >= loadedAds.size()) {
			nextAdIndex = 0;
		}
		ru.lorrevio.client.v2.domain.social.advertising.NativeAd nextAd =
                convertToAd(loadedAds.get(nextAdIndex));
		// Wraps around at the end: with 3 ads, the index runs 0, 1, 2, 0.
		nextAdIndex = (nextAdIndex + 1) % loadedAds.size();
		return nextAd;
	}

	public final void handleLoadError(int errorCode) {
		LogHelper.d(TAG, "On Ad load error code: " + errorCode);
		checkLoadTime();

		if (loadListener != null) {
			// The description is always the literal text "empty"; only the numeric code carries
			// the reason.
			loadListener.onAdsLoadError(this, placementId, errorCode, "empty");
			loadListener = null;
		}
	}

	public final ru.lorrevio.client.v2.domain.social.advertising.NativeAd convertToAd(NativeAd adMobAd) {
		// Only app-install and content ads that carry at least one image are converted. Any other
		// ad, or one with no images, yields null after logging.
		if (adMobAd instanceof NativeAppInstallAd) {
			final NativeAppInstallAd nativeAppInstallAd = (NativeAppInstallAd) adMobAd;

			final List<NativeAd.Image> images = nativeAppInstallAd.getImages();
			if (images != null && images.size() != 0) {
				return new AdMobNativeInstallAd(nativeAppInstallAd);
			} else {
				LogHelper.e(TAG, "Receive NativeAppInstallAd with empty images");
			}

		} else if (adMobAd instanceof NativeContentAd) {
			final NativeContentAd nativeContentAd = (NativeContentAd) adMobAd;

			final List<NativeAd.Image> images = nativeContentAd.getImages();
			if (images != null && images.size() != 0) {
				return new AdMobNativeContentAd(nativeContentAd);
			} else {
				LogHelper.e(TAG, "Receive NativeContentAd with empty images");
			}
		}

		return null;
	}

	public final String getPlacementId(Context context, PlacementType placementType) {
		// CONTACTS reuses the search unit id. Placements not listed here throw
		// IllegalArgumentException, which the constructor does not catch.
		switch (placementType) {
            case SEARCH:
                return context.getString(R.string.unit_id_search);
            case ENCOUNTERS:
                return context.getString(R.string.unit_id_encounters);
            case CONTACTS:
                return context.getString(R.string.unit_id_search);
            case VISITORS:
                return context.getString(R.string.unit_id_visitors);
            case PHOTO_VIEWER:
                return context.getString(R.string.unit_id_photoview);
			default:
				throw new IllegalArgumentException("Could not find unit id for placement type " + placementType);
		}
	}

	@Override
	public SourceType getType() {
		return SourceType.ADMOB_NATIVE;
	}
}
