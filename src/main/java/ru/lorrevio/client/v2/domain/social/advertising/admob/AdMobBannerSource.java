/*
 * Provides AdMob banners without preloading. loadAds reports success at once and hasLoadedAds is
 * always true. Each getNextAd call builds a new AdView, starts its request and returns it wrapped
 * in an AdMobBannerAd. The view starts hidden and becomes visible only when its ad loads.
 */
package ru.lorrevio.client.v2.domain.social.advertising.admob;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import ru.lorrevio.client.R;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.domain.social.advertising.AdsSource;
import ru.lorrevio.client.v2.domain.social.advertising.IAd;
import ru.lorrevio.client.v2.domain.social.advertising.OnAdsLoadListener;
import ru.lorrevio.client.v2.domain.social.advertising.PlacementType;
import ru.lorrevio.client.v2.domain.social.advertising.SourceType;

public class AdMobBannerSource extends AdsSource {

	public static final String TAG = "AdMobBannerSource";

	@Nullable
	public final String adUnitId;

	public AdMobBannerSource(Context context, PlacementType placementType) {
		super(context, placementType);

		// -1 marks placements with no banner unit. Only CONTACTS and VISITORS set a resource id,
		// and the > 0 check turns every other placement into a null adUnitId.
		int bannerUnitIdId = -1;
		switch (placementType) {
			case CONTACTS:
				bannerUnitIdId = R.string.admob_banner_contacts;
				break;
			case VISITORS:
				bannerUnitIdId = R.string.admob_banner_hitlist;
				break;
		}

		if (bannerUnitIdId > 0) {
			adUnitId = context.getString(bannerUnitIdId);
		} else {
			adUnitId = null;
		}
	}

	@Override
	public IAd getNextAd() {
		LogHelper.d(TAG, "getNextAd");

		// A new view is built on every call, so two callers never share a banner and nothing is
		// reused between calls.
		AdView adView = new AdView(mContext);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(adUnitId);
		// Kept GONE until onAdLoaded, so a banner that fails to load takes no space in the layout.
		adView.setVisibility(View.GONE);


		AdRequest adRequest = new AdRequest.Builder().build();
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				adView.setVisibility(View.VISIBLE);
			}
		});

		adView.loadAd(adRequest);

		return new AdMobBannerAd(adView);
	}

	@Override
	public void destroy() {
		// Nothing is kept: each banner view belongs to the ad that getNextAd returned.
	}

	@Override
	public SourceType getType() {
		return SourceType.ADMOB_BANNER;
	}

	@Override
	public void loadAds(@Nullable OnAdsLoadListener listener) {
		LogHelper.d(TAG, "loadAds");
		if (listener != null) {
			// Notifies synchronously inside loadAds, because there is nothing to wait for.
			listener.onAdsLoaded(this);
		}
	}

	@Override
	public boolean hasLoadedAds() {
		return true;
	}
}
