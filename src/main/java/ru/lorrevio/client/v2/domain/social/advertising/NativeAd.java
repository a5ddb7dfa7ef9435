/*
 * Defines the common shape of a native ad that the app draws in its own layouts. Subclasses expose
 * the creative's text, image and icon URLs, rating and media data, and implement bindView to push
 * these values into the views held by a ViewBinder. getType is fixed to AdType.NATIVE, so callers
 * can branch on the type without instanceof checks. A free-form tag travels with the ad through
 * getTag and setTag. toString summarizes the ad from the same getters, so its text reflects
 * whatever the subclass returns.
 */
package ru.lorrevio.client.v2.domain.social.advertising;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.yandex.mobile.ads.nativeads.MediaView;

public abstract class NativeAd implements IAd {

    /**
     * Free-form label that getTag and setTag read and write directly; nothing in this class sets
     * it.
     */
    public String tag;

    @Nullable
    public abstract String getImageUrl();
    @Nullable
    public abstract String getIconUrl();
    @Nullable
    public abstract Bitmap getImageBitmap();
    public abstract String getTitle();
    public abstract String getDescription();
    public abstract String getActionText();
    public abstract double getRatingScale();
    public abstract double getRatingValue();
    public abstract String getAgeRestrictions();
    public abstract Rect getImageSize();
    public abstract Float getMediaAspectRatio();

    public abstract boolean hasMedia();
    public abstract boolean hasRating();

    /**
     * SimpleRenderNativeAd.bindView calls this after filling in the action button, and only when
     * the action text is non-null. Subclasses wire click handling here, or leave it empty and
     * register in bindView, as the AdMob ads do.
     */
    public abstract void registerViewForInteraction(View rootView, Button button);


    public abstract void bindView(Context context, ViewBinder viewBinder);

    @Override
    public final AdType getType() {
        return AdType.NATIVE;
    }

    public final String getTag() {
        return tag;
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Plain holder for the views of one ad layout. bindView implementations read these fields, and
     * image, icon and button may be null, which SimpleRenderNativeAd checks before using them.
     */
    public static class ViewBinder {

        public ViewGroup rootView;
        public TextView title;
        public TextView body;
        public TextView age;
        public ImageView image;
        public MediaView media;
        public TextView sponsor;
        public TextView warning;
        public ImageView icon;
        public Button button;


        public ViewBinder(ViewGroup rootView,
                          TextView title,
                          TextView body,
                          TextView age,
                          ImageView image,
                          MediaView media,
                          TextView sponsor,
                          TextView warning,
                          ImageView icon,
                          Button button) {
            this.rootView = rootView;
            this.title = title;
            this.body = body;
            this.age = age;
            this.image = image;
            this.media = media;
            this.sponsor = sponsor;
            this.warning = warning;
            this.icon = icon;
            this.button = button;
        }
    }

    @Override
    public String toString() {
        // The two flags are true only when the URL is non-empty. Example for a subclass Foo with
        // title Sale, an image URL, no icon and action Buy: Foo: 'Sale' (Image/icon available:
        // true/false. Action=[Buy];
        return new StringBuilder()
            .append(getClass().getSimpleName())
            .append(": ")
            .append("'" + getTitle() + "' (")
            .append("Image/icon available: "
                    + !TextUtils.isEmpty(getImageUrl())
                    + "/" + !TextUtils.isEmpty(getIconUrl())
                    + ". "
            )
            .append("Action=[" + getActionText() + "];")
            .toString();
    }
}
