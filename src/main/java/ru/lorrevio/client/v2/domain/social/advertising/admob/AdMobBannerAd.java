/*
 * Wraps an AdMob AdView as the app's BannerAd, so callers get the view through getAdView. toString
 * returns only the class name, and the constructor uses that name as both the log tag and part of
 * the message.
 */
package ru.lorrevio.client.v2.domain.social.advertising.admob;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdView;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.domain.social.advertising.BannerAd;

public class AdMobBannerAd extends BannerAd {

	public AdView adView;

	public AdMobBannerAd(AdView adView) {
		this.adView = adView;
		LogHelper.d(toString(), "Create new banner: " + toString());
	}

	@Override
	public View getAdView() {
		return adView;
	}

	@Override
	@NonNull
	public String toString() {
		return AdMobBannerAd.class.getSimpleName();
	}
}
