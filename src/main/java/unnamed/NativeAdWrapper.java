package unnamed;

import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdAssets;
import com.yandex.mobile.ads.nativeads.NativeAdImage;
import com.yandex.mobile.ads.nativeads.NativeAdMedia;

import ru.lorrevio.client.v2.domain.social.advertising.yandex.YandexNativeAd;

/**
 * The app's ad around a Yandex native ad of the unified kind ({@code YandexAdsSource}): its texts,
 * rating and media come from the ad's assets, read as the content-ad wrapper reads them; the
 * image and icon are shown by the SDK's own binding, so their URLs are null.
 */
public class NativeAdWrapper extends YandexNativeAd {

    private final NativeAdAssets assets;

    public NativeAdWrapper(@NonNull NativeAd nativeAd) {
        super(nativeAd);
        this.assets = nativeAd.getAdAssets();
    }

    public static NativeAdWrapper wrap(@NonNull NativeAd nativeAd) {
        return new NativeAdWrapper(nativeAd);
    }

    @Override
    public String getActionText() {
        return assets.getCallToAction();
    }

    @Override
    public String getAgeRestrictions() {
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
        return image == null ? null : new Rect(0, 0, image.getWidth(), image.getHeight());
    }

    @Nullable
    @Override
    public String getImageUrl() {
        return null;
    }

    @Override
    public Float getMediaAspectRatio() {
        final NativeAdMedia media = assets.getMedia();
        return media == null ? null : media.getAspectRatio();
    }

    @Override
    public double getRatingScale() {
        return hasRating() ? 5 : 0;
    }

    @Override
    public double getRatingValue() {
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
