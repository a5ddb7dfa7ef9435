/*
 * Maps a Yandex content native ad onto the app's NativeAd getters, reading from the asset set
 * taken in the constructor. The age text comes from the assets, while the icon and image URLs are
 * always null. The rating getters return 0 when no rating is present. Unlike the app-install ad,
 * getImageSize returns null when the ad has no image.
 */
package ru.lorrevio.client.v2.domain.social.advertising.yandex;

import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.nativeads.NativeAdAssets;
import com.yandex.mobile.ads.nativeads.NativeAdImage;
import com.yandex.mobile.ads.nativeads.NativeAdMedia;
import com.yandex.mobile.ads.nativeads.NativeContentAd;

import ru.lorrevio.client.util.LogHelper;

/**
 * Обертка нативной content-рекламы от Yandex
 */
public class YandexNativeContentAd extends YandexNativeAd {

    private final static String TAG = YandexNativeContentAd.class.getSimpleName();

    /**
     * Read once in the constructor and shared by every getter below.
     */
    private NativeAdAssets assets;

    public YandexNativeContentAd(@NonNull NativeContentAd nativeAd) {
        super(nativeAd);
        this.assets = nativeAd.getAdAssets();
    }

    public static YandexNativeContentAd create(@NonNull NativeContentAd nativeAd) {
        // Logs the title, or the text null when assets are absent, before wrapping the ad.
        final NativeAdAssets adAssets = nativeAd.getAdAssets();
        final String title = adAssets == null ? "null" : adAssets.getTitle();
        LogHelper.i(TAG, String.format("New ad was created. '%s'", title));
        return new YandexNativeContentAd(nativeAd);
    }

    @Override
    public String getActionText() {
        return assets.getCallToAction();
    }

    @Override
    public String getAgeRestrictions() {
        // The age text is passed on as the assets hold it, with no formatting.
        return assets.getAge();
    }

    @Override
    public String getDescription() {
        return assets.getBody();
    }

    @Nullable
    @Override
    public String getIconUrl() {
        return null;
    }

    @Override
    public Rect getImageSize() {
        final NativeAdImage image = assets.getImage();
        if (image == null) {
            // Null rather than an empty Rect, so callers of this type must check before reading
            // width or height.
            return null;
        }
        return new Rect(0,0, image.getWidth(), image.getHeight());
    }

    @Nullable
    @Override
    public String getImageUrl() {
        return null;
    }

    @Override
    public Float getMediaAspectRatio() {
        final NativeAdMedia media = assets.getMedia();
        // Null when there is no media, otherwise the SDK's ratio as a boxed Float.
        return media == null ? null : media.getAspectRatio();
    }

    @Override
    public double getRatingScale() {
        // Both this and getRatingValue give 0 when the assets have no rating.
        return hasRating() ? 5 : 0;
    }

    @Override
    public double getRatingValue() {
        // The boxed rating is unboxed only after hasRating has confirmed it is not null.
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
