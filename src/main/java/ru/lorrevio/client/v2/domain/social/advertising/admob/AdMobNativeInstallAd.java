/*
 * Adapts an AdMob app-install ad to the app's native ad model, like the content variant. It uses
 * the app icon as the icon and exposes a star rating when the SDK provides one. bindView runs the
 * shared rendering first, then ties the layout's NativeAppInstallAdView to the ad, which is where
 * click and impression handling is registered.
 */
package ru.lorrevio.client.v2.domain.social.advertising.admob;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import ru.lorrevio.client.R;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.domain.social.advertising.SimpleRenderNativeAd;

public class AdMobNativeInstallAd extends SimpleRenderNativeAd {

	public static final String TAG = "AdMobNativeInstallAd";

	public NativeAppInstallAd installAd;

	public AdMobNativeInstallAd(NativeAppInstallAd installAd) {
		super();
		// Logs before storing the ad, reading the first image and the icon directly.
		// AdMobAdsSource constructs this only after checking that the image list is non-empty.
		LogHelper.i(TAG, String.format("New ad was created. '%s', " +
						"image url=%s, icon url=%s",
						installAd.getHeadline(),
						installAd.getImages().get(0).getUri(),
						installAd.getIcon().getUri()));
		this.installAd = installAd;
	}

	@Nullable
	@Override
	public String getImageUrl() {
		final NativeAd.Image image = installAd.getImages().get(0);
		return image == null ? null : image.getUri().toString();
	}

	@Nullable
	@Override
	public String getIconUrl() {
		final NativeAd.Image image = installAd.getIcon();
		installAd.getStarRating();
		return image == null ? null : image.getUri().toString();
	}

	@Override
	public Rect getImageSize() {
		final NativeAd.Image image = installAd.getImages().get(0);
		return image == null ? null
				: new Rect(
				0, 0, image.getDrawable().getIntrinsicWidth(), image.getDrawable().getIntrinsicHeight());
	}

	@Override
	public String getTitle() {
		return installAd.getHeadline().toString();
	}

	@Override
	public String getDescription() {
		return installAd.getBody().toString();
	}

	@Override
	public String getActionText() {
		return installAd.getCallToAction().toString();
	}

	@Override
	public double getRatingScale() {
		// Star ratings use a fixed 5-point scale, and without a rating both scale and value are 0.
		// For example, a 4.5 rating gives scale 5 and value 4.5.
		return hasRating() ? 5 : 0;
	}

	@Override
	public double getRatingValue() {
		return hasRating() ? installAd.getStarRating().doubleValue() : 0;
	}

	@Override
	public String getAgeRestrictions() {
		return null;
	}

	@Override
    public boolean hasMedia() {
		// Install ads use no media view here, so rendering relies on the image URL.
		return false;
    }

	@Override
	public Float getMediaAspectRatio() {
        final VideoController videoController = installAd.getVideoController();
		return videoController == null ? null : videoController.getAspectRatio();
    }

	@Override
    public boolean hasRating() {
		// A rating exists only when the SDK supplied a star rating; getRatingScale and
		// getRatingValue both branch on this.
		return installAd.getStarRating() != null;
    }

	@Override
	public void registerViewForInteraction(View rootView, Button button) {
		//Регистрация происходит в bindView
	}

	@Override
	public void bindView(Context context, ViewBinder viewBinder) {
		super.bindView(context, viewBinder);

		// Finds the install-ad wrapper by id. Without it, only the plain binding from the base
		// class applies.
		NativeAppInstallAdView adView = viewBinder.rootView.findViewById(R.id.install_ad_view);
		ViewGroup contentBlock = viewBinder.rootView.findViewById(R.id.advertise_content_block);

		if (adView != null) {
			// The content block is registered as the body asset view, while the content variant
			// registers the same block as the advertiser view.
			adView.setBodyView(contentBlock);
			if (viewBinder.button != null) {
				adView.setCallToActionView(viewBinder.button);
			}
			// Called last, so AdMob sees the body and call-to-action views already assigned when
			// it binds the ad.
			adView.setNativeAd(installAd);
		}
	}
}
