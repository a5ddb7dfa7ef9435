/*
 * Base for banner ads that expose a single View. It can move that view into a container, first
 * detaching it from any earlier parent.
 */
package ru.lorrevio.client.v2.domain.social.advertising;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

/**
 * Баннер реклама
 */
public abstract class BannerAd implements IAd {

    public BannerAd() {

    }

    @Override
    public AdType getType() {
        return AdType.BANNER;
    }

    public abstract View getAdView();

    public void inflateIntoContainer(@NonNull ViewGroup container) {
        if (container.getChildCount() > 0) {
            View presented = container.getChildAt(0);
            // If the banner is already the container's first child, nothing changes; otherwise the
            // container is emptied first.
            if (presented.equals(getAdView())) {
                return;
            }

            container.removeAllViews();
        }

        // A view can have only one parent, so addView would throw if the banner were still
        // attached elsewhere.
        ViewParent parent = getAdView().getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(getAdView());
        }

        container.addView(getAdView());
    }
}
