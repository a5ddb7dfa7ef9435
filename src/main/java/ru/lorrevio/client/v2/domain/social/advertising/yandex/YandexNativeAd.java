/*
 * Abstract base for Yandex native ads. It holds the SDK ad object that its subclasses read assets
 * from. bindView finds the NativeAdView with id native_advertise in the caller's root view and
 * gives each view from the ViewBinder its slot in an SDK binder. The SDK then fills those views
 * and handles their clicks. Errors during binding are logged rather than thrown, and
 * registerViewForInteraction always throws, so bindView is the only way to wire up clicks.
 */
package ru.lorrevio.client.v2.domain.social.advertising.yandex;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;

import com.yandex.mobile.ads.nativeads.NativeAdException;
import com.yandex.mobile.ads.nativeads.NativeAdMedia;
import com.yandex.mobile.ads.nativeads.NativeAdView;
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder;
import com.yandex.mobile.ads.nativeads.NativeGenericAd;

import ru.lorrevio.client.R;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.domain.social.advertising.NativeAd;

/**
 * Обертки нативной рекламы от Yandex
 */
public abstract class YandexNativeAd extends NativeAd {

    private final static String TAG = YandexNativeAd.class.getSimpleName();

    /**
     * Set once by the constructor. Subclasses keep their own reference to its assets, and the
     * image bitmap here is read from it afresh each time.
     */
    protected NativeGenericAd nativeAd;

    public YandexNativeAd(NativeGenericAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    /**
     * Читает соотношение сторон медиа, если оно есть; результат не используется
     */
    private void prepareMedia() {
        final NativeAdMedia media = nativeAd.getAdAssets().getMedia();
        if (media != null) {
            media.getAspectRatio();
        }
    }

    @Override
    public void bindView(Context context, ViewBinder viewBinder) {
        LogHelper.v(TAG, "Create binder for view " + viewBinder.rootView);

        final NativeAdView adContainer = viewBinder.rootView.findViewById(R.id.native_advertise);

        // Without the container nothing is bound, and the ad's views keep whatever content they
        // had.
        if (adContainer == null) {
            LogHelper.e(TAG, "There is no ad container. Can't create Binder.");
            return;
        }

        final NativeAdViewBinder.Builder viewBinderBuilder = new NativeAdViewBinder.Builder(adContainer);

        viewBinderBuilder.setBodyView(viewBinder.body);
        viewBinderBuilder.setAgeView(viewBinder.age);
        viewBinderBuilder.setSponsoredView(viewBinder.sponsor);
        viewBinderBuilder.setTitleView(viewBinder.title);
        viewBinderBuilder.setWarningView(viewBinder.warning);
        viewBinderBuilder.setCallToActionView(viewBinder.button);
        viewBinderBuilder.setIconView(viewBinder.icon);
        viewBinderBuilder.setMediaView(viewBinder.media);

        // Runs after all views are assigned and before the binder is built.
        prepareMedia();

        try {
            final NativeAdViewBinder binder = viewBinderBuilder.build();
            nativeAd.bindNativeAd(binder);
            LogHelper.i(TAG, "Ad bind complete");
        } catch (NativeAdException e) {
            LogHelper.e(TAG, "Exception while rendering Yandex Native Content Ad", e);
        }
    }

    @Override
    public Bitmap getImageBitmap() {
        // Asks the assets for the image twice and returns null when there is none, so callers must
        // handle a missing bitmap.
        return nativeAd.getAdAssets().getImage() == null
                ? null
                : nativeAd.getAdAssets().getImage().getBitmap();
    }

    @Override
    public void registerViewForInteraction(View clickedView, Button containerFromListener) {
        // Always throws, whatever the arguments, because clicks are wired only through bindView.
        throw new IllegalStateException("Denied to register button for Yandex Native ad outside Bind flow");
    }
}
