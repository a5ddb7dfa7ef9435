/*
 * Maps the system settings answer into ISystemSettings, with nested static classes matching the
 * nested JSON objects for the start screen, geo relocation, boolean promo flags and the featured
 * photo promo. Gson builds the nested objects, and the outer getters unwrap them. Some getters
 * supply a fallback when a block is absent: SEARCH for the start screen, 0 for the featured photo
 * time and a new GamePromoInfo for the game promo. The nested classes keep their data private
 * behind instance getters or static accessors that take the instance.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6;

import ru.lorrevio.client.model.api.ICometUrls;
import ru.lorrevio.client.model.api.StartScreen;
import ru.lorrevio.client.model.api.v6.CometUrls;
import ru.lorrevio.client.model.api.v6.GamePromoInfo;
import ru.lorrevio.client.v2.network.api.data.ISystemSettings;

import com.google.gson.annotations.SerializedName;

public class GetSystemSettingsResponse extends RetrofitResponseApi6 implements ISystemSettings {
	@SerializedName("comet")
	private CometUrls mCometUrls;
	@SerializedName("startScreen")
	private StartScreenSetting mStartScreen;
	@SerializedName("geoRelocation")
	private GeoRelocation mGeoRelocation;

	@SerializedName("promoNewYear2018")
	private BooleanSetting mIsNewYearEnabled;

	@SerializedName("feturedPhotosPromoX3")
	private FeaturedPhotoX3Promo mX3Promo;

	@SerializedName("vipTrialPromo")
	private BooleanSetting mVipTrialPromoAvailable;

	@SerializedName("theGamePromo")
	private GamePromoInfo mGamePromoInfo;

	@Override
	public ICometUrls getCometUrls() {
		return mCometUrls;
	}

	@Override
	public long getFeaturedPhotoX3TimeToEnd() {
		// Time is reported only when the promo block exists and is flagged active; the boxed
		// Boolean and Long are unboxed here. Example: isActive false with secondsLeft 300 gives 0,
		// and isActive true with secondsLeft 300 gives 300.
		if (mX3Promo != null && FeaturedPhotoX3Promo.getActive(mX3Promo)) {
			return FeaturedPhotoX3Promo.getTimeToEnd(mX3Promo);
		} else {
			return 0;
		}
	}

	@Override
	public int getGeoRelocation() {
		// The static accessor reads the private distance of the nested object passed in.
		return GeoRelocation.getDistance(mGeoRelocation);
	}

	@Override
	public StartScreen getStartScreen() {
		if (mStartScreen == null) {
			// An absent start screen block falls back to SEARCH; a block that is present but lacks
			// its inner key yields whatever StartScreenSetting holds, which is null.
			return StartScreen.SEARCH;
		}
		return mStartScreen.getStartScreen();
	}

	@Override
	public boolean isNewYearEnabled() {
        return mIsNewYearEnabled.isEnabled();
	}

	@Override
	public boolean isVipTrialPromoAvailable() {
		// Uses the same BooleanSetting class as the new-year flag, so any of the key spellings
		// BooleanSetting accepts works for this block too.
		return mVipTrialPromoAvailable.isEnabled();
	}

	/** A blank block when the answer holds none (the setting was not asked for). */
	@Override
	public GamePromoInfo getGamePromoInfo() {
		return mGamePromoInfo != null ? mGamePromoInfo : new GamePromoInfo();
	}

	public static class StartScreenSetting {
		@SerializedName("startScreen")
		private StartScreen mStartScreen;
		/**
		 * Private no-arg constructor: instances here are built by Gson through reflection, not by
		 * other code.
		 */
		private StartScreenSetting() {}
		public StartScreen getStartScreen() {
			return mStartScreen;
		}
	}

	public static class BooleanSetting {
		/**
		 * Gson accepts any one of the three key names for this flag, which lets differently shaped
		 * server objects share this class; with none of them present it reads false.
		 */
		@SerializedName(value = "enabled", alternate = {"active", "isEligible"})
		private boolean mIsEnabled;
		public boolean isEnabled() {
			return mIsEnabled;
		}
	}

	public static class FeaturedPhotoX3Promo {
		/**
		 * Boxed types keep an absent key as null rather than false or 0.
		 */
		@SerializedName("isActive")
		private Boolean isActive;
		@SerializedName("secondsLeft")
		private Long timToEnd;
		private FeaturedPhotoX3Promo() {}
		public static Boolean getActive(FeaturedPhotoX3Promo promo) { return promo.isActive; }
		public static Long getTimeToEnd(FeaturedPhotoX3Promo promo) { return promo.timToEnd; }
	}

	public static class GeoRelocation {
		@SerializedName("distance")
		private int distance;
		private GeoRelocation() {}
		public static int getDistance(GeoRelocation relocation) { return relocation.distance; }
	}
}
