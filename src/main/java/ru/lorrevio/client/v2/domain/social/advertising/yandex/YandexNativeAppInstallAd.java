/*
 * Maps a Yandex app-install native ad onto the app's NativeAd getters, reading from the asset set
 * taken in the constructor. The age restriction, icon URL and image URL are always null; the image
 * is reached through the SDK bind or getImageBitmap instead. The rating getters return 0 when the
 * assets carry no rating. When there is no image, the size is an empty Rect rather than null.
 */
package ru.lorrevio.client.v2.domain.social.advertising.yandex;

import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.nativeads.NativeAdAssets;
import com.yandex.mobile.ads.nativeads.NativeAdImage;
import com.yandex.mobile.ads.nativeads.NativeAdMedia;
import com.yandex.mobile.ads.nativeads.NativeAppInstallAd;

import ru.lorrevio.client.util.LogHelper;

/**
 * Обертка нативной install-рекламы от Yandex
 */
public class YandexNativeAppInstallAd extends YandexNativeAd {

    private final static String TAG = YandexNativeAppInstallAd.class.getSimpleName();

    /**
     * Read once from the ad in the constructor; every getter goes through this reference.
     */
    private NativeAdAssets assets;

    public YandexNativeAppInstallAd(@NonNull NativeAppInstallAd nativeAd) {
        super(nativeAd);
        this.assets = nativeAd.getAdAssets();
    }

    public static YandexNativeAppInstallAd create(@NonNull NativeAppInstallAd nativeAd) {
        // Logs the ad's title, writing the text null when the ad has no assets, then wraps the ad.
        final NativeAdAssets adAssets = nativeAd.getAdAssets();
        final String title = adAssets == null ? "null" : adAssets.getTitle();
        LogHelper.i(TAG, String.format("New ad was created. '%s'", title));
        return new YandexNativeAppInstallAd(nativeAd);
    }

    @Override
    public String getActionText() {
        return assets.getCallToAction();
    }

    @Override
    public String getAgeRestrictions() {
        // Always null for app-install ads; the age is not read from the assets here.
        return null;
    }

    @Nullable
    @Override
    public String getIconUrl() {
        return null;
    }

    @Nullable
    @Override
    public String getImageUrl() {
        return null;
    }

    @Override
    public String getDescription() {
        return assets.getBody();
    }

    @Override
    public Rect getImageSize() {
        final NativeAdImage image = assets.getImage();
        if (image == null) {
            // An empty Rect is (0,0,0,0), so callers read width and height 0 instead of having to
            // check for null.
            return new Rect();
        } else {
            return new Rect(0,0, image.getWidth(), image.getHeight());
        }
    }

    @Override
    public Float getMediaAspectRatio() {
        final NativeAdMedia media = assets.getMedia();
        // Null when the ad has no media; otherwise the SDK's aspect ratio, boxed as a Float.
        return media == null ? null : media.getAspectRatio();
    }

    @Override
    public double getRatingScale() {
        // Matches getRatingValue: both give 0 when the assets have no rating.
        return hasRating() ? 5 : 0;
    }

    @Override
    public double getRatingValue() {
        // hasRating checks the boxed rating for null first, so it is unboxed to double only when
        // it exists.
        return hasRating() ? assets.getRating() : 0;
    }

    @Override
    public String getTitle() {
        return assets.getTitle();
    }

    @Override
    public boolean hasMedia() {
        return assets.getMedia() != null;
    }

    @Override
    public boolean hasRating() {
        return assets.getRating() != null;
    }
}
