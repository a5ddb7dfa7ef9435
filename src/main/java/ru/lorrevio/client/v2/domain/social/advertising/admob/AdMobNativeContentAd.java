/*
 * Adapts an AdMob content ad to the app's native ad model. The getters read the headline, body,
 * call to action, first image and logo from the wrapped ad. bindView first lets
 * SimpleRenderNativeAd fill the text and the Glide images. It then attaches the layout's
 * NativeContentAdView to the ad, so AdMob receives the views it tracks. Content ads report no
 * rating, no age text and no media here.
 */
package ru.lorrevio.client.v2.domain.social.advertising.admob;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.List;

import ru.lorrevio.client.R;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.domain.social.advertising.SimpleRenderNativeAd;

public class AdMobNativeContentAd extends SimpleRenderNativeAd {

	public static final String TAG = AdMobNativeInstallAd.class.getSimpleName();

	public NativeContentAd contentAd;

	public AdMobNativeContentAd(NativeContentAd contentAd) {
		this.contentAd = contentAd;

		LogHelper.d(TAG, "Create new AdMobNativeContentAd: " + toString());
	}

	@Override
	public String getImageUrl() {
		// Reads the first image. AdMobAdsSource wraps only content ads whose image list is
		// non-empty, and this index relies on that.
		final NativeAd.Image image = contentAd.getImages().get(0);
		return image == null ? null : image.getUri().toString();
    }

	@Override
	public Rect getImageSize() {
		final NativeAd.Image image = contentAd.getImages().get(0);
		// The size comes from the drawable's intrinsic dimensions, as a rect anchored at 0,0. For
		// example, a 1200x628 drawable gives Rect(0, 0, 1200, 628).
		return image == null ? null
				: new Rect(
				0, 0, image.getDrawable().getIntrinsicWidth(), image.getDrawable().getIntrinsicHeight());
	}

	@Override
	public String getIconUrl() {
		// The advertiser logo serves as the icon. A missing logo gives null, and bindView then
		// hides the icon view.
		final NativeAd.Image image = contentAd.getLogo();
		return image == null ? null : image.getUri().toString();
	}

	@Override
	public String getTitle() {
		// Converted from the SDK's CharSequence; the body and call-to-action getters below do the
		// same.
		return contentAd.getHeadline().toString();
	}

	@Override
	public String getDescription() {
		return contentAd.getBody().toString();
	}

	@Override
	public String getActionText() {
		return contentAd.getCallToAction().toString();
	}

	@Override
	public double getRatingScale() {
		// A scale and value of zero match hasRating returning false.
		return 0;
	}

	@Override
	public double getRatingValue() {
		return 0;
	}

	@Override
	public String getAgeRestrictions() {
		return null;
	}

	@Override
    public boolean hasMedia() {
		return false;
    }

	@Override
	public Float getMediaAspectRatio() {
		final VideoController videoController = contentAd.getVideoController();
		// Null when the ad has no video controller; otherwise the controller's aspect ratio.
		return videoController == null ? null : videoController.getAspectRatio();
	}

	@Override
    public boolean hasRating() {
		return false;
    }

	@Override
	public void registerViewForInteraction(View rootView, Button button) {
		//Регистрация происходит в bindView
	}

	@Override
	public String toString() {
		final List<NativeAd.Image> images = contentAd.getImages();
		final NativeAd.Image iconImage = contentAd.getLogo();
		// Handles a null or empty image list, so the constructor's log line can describe any ad.
		final NativeAd.Image firstImage = images != null && images.size() > 0 ? images.get(0) : null;

		return String.format("AdMobNativeContentAd. '%s', " +
						"image url=%s, icon url=%s",
						contentAd.getHeadline().toString(),
						firstImage == null ? "null" : firstImage.getUri(),
						iconImage == null ? "null" : iconImage.getUri());
	}

	@Override
	public void bindView(Context context, ViewBinder viewBinder) {
		// The base binding runs first and calls the empty registerViewForInteraction; the AdMob
		// view then takes over interaction.
		super.bindView(context, viewBinder);

		// Looks up the AdMob wrapper view and the content block by fixed ids. A layout without
		// content_ad_view gets only the plain binding and no AdMob registration.
		NativeContentAdView adView = viewBinder.rootView.findViewById(R.id.content_ad_view);
		ViewGroup contentBlock = viewBinder.rootView.findViewById(R.id.advertise_content_block);

		if (adView != null) {
			adView.setAdvertiserView(contentBlock);
			if (viewBinder.button != null) {
				adView.setCallToActionView(viewBinder.button);
			}
			// setNativeAd comes last, after the asset views are assigned, so AdMob sees those
			// views when it binds the ad.
			adView.setNativeAd(contentAd);
		}
	}
}
