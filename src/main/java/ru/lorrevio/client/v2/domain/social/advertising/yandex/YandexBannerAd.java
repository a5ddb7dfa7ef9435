/*
 * Banner ad wrapping a Yandex AdView, which getAdView hands to the UI. toString returns the simple
 * class name, which also serves as the log tag.
 */
package ru.lorrevio.client.v2.domain.social.advertising.yandex;

import android.view.View;

import androidx.annotation.NonNull;

import com.yandex.mobile.ads.AdView;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.domain.social.advertising.BannerAd;

public class YandexBannerAd extends BannerAd {

    private AdView adView;

    public YandexBannerAd(AdView adView) {
        this.adView = adView;
        // Both the tag and the message text come from toString, so each log line shows the class
        // name twice.
        LogHelper.d(toString(), "Create new banner: " + toString());
    }

    @Override
    public View getAdView() {
        return adView;
    }

    @NonNull
    @Override
    public String toString() {
        return YandexBannerAd.class.getSimpleName();
    }
}
