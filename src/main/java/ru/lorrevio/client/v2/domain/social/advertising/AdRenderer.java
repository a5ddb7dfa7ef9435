/*
 * Turns a NativeAd into a view. render inflates a layout, either from the settings or chosen by
 * screen orientation, then the four-argument render finds the child views and resizes the cover
 * image and media view to the recommended width. It then binds them to the ad through
 * NativeAd.ViewBinder and draws a five-star rating row. drawRatingStars converts a rating on any
 * scale into five star images, turning the fraction into a full, half or empty star.
 */
package ru.lorrevio.client.v2.domain.social.advertising;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.nativeads.MediaView;

import ru.lorrevio.client.R;
import ru.lorrevio.client.util.LogHelper;

public class AdRenderer {

    public static final String TAG = AdRenderer.class.getSimpleName();

    /**
     * Appends five star ImageViews to the layout without clearing it first; render clears it
     * before calling this. A null layout draws nothing.
     */
    public static void drawRatingStars(Context ctx, ViewGroup layout, double scale, double rating) {
        if (layout == null) {
            return;
        }

        // Rescales the rating to 0..5; for example, rating 8 on scale 10 gives 4.0.
        double normalized = rating * (5d / scale);

        // Truncation gives the whole stars and the difference gives the remainder: 3.8 becomes 3
        // and 0.8.
        int amounts = (int) normalized;
        double fragment = (normalized - amounts);


        // Преобразуем остаток в n-ную картинку звезды
        if (fragment > 0.7) {
            // A remainder above 0.7 counts as one more full star, so 3.8 draws four full stars and
            // one empty one.
            amounts++;
            fragment = 0;
        }

        // Always draws exactly five images, so a value above 5 still shows only five full stars.
        for (int i = 0; i < 5; i++) {
            ImageView view = new ImageView(ctx);
            if (i <= amounts - 1) {
                view.setImageDrawable(ctx.getResources().getDrawable(R.drawable.rating_star));
            } else {
                // Only the first star that is not full can be a half. A remainder from 0.2 to 0.7
                // gives it, and zeroing the remainder keeps the rest empty: 3.5 draws three full,
                // one half and one empty, while 3.1 draws three full and two empty.
                if (fragment >= 0.2 && fragment <= 0.7) {
                    view.setImageDrawable(ctx.getResources().getDrawable(R.drawable.rating_star_half));
                    fragment = 0;
                } else {
                    view.setImageDrawable(ctx.getResources().getDrawable(R.drawable.rating_star_empty));
                }
            }

            layout.addView(view);
        }
    }

    /**
     * Inflates with no parent, so the returned view gets layout params only when the caller adds
     * it to a container.
     */
    public static View render(@NonNull final Context context, @NonNull NativeAd ad, @Nullable AdRenderSettings settings) {
        final int orientation = context.getResources().getConfiguration().orientation;
        int resource;

        // A layout id of 0 counts as not set, which makes the orientation-based default apply.
        if (settings != null && settings.getLayoutRes() != 0) {
            resource = settings.getLayoutRes();
        } else {
            // Layout depends on the screen orientation.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                resource = R.layout.v2_native_ad_land;
            } else {
                resource = R.layout.v2_native_ad;
            }

        }

        View adView = View.inflate(context, resource, null);

        render(context, ad, adView, settings);

        return adView;
    }

    /**
     * adView must be a ViewGroup that always holds the rating group, and also the image and media
     * views whenever a recommended width is set; the call-to-action button may be absent.
     */
    public static void render(@NonNull final Context context, @NonNull NativeAd ad, @Nullable View adView, @Nullable AdRenderSettings settings) {
        LogHelper.i(TAG, "Render advertise: " + ad + ". Settings: " + settings);

        // Locate the view items.
        Button callToActionView = (Button) adView.findViewById(R.id.ad_interaction_button);

        ViewGroup stars = (ViewGroup) adView.findViewById(R.id.rating);


        ImageView coverImageView = (ImageView) adView.findViewById(R.id.image);
        MediaView mediaView = (MediaView) adView.findViewById(R.id.media);

        // Apply recommended sizes
        if (settings != null && settings.getRecommendedWidth() != AdRenderSettings.NO_RECOMMENDATIONS) {
            // The height follows the ad image's height-to-width ratio. Without an image size the
            // ratio stays 1, which gives a square.
            float aspectkff = 1;

            int withRec = settings.getRecommendedWidth();

            Rect rect = ad.getImageSize();
            if(rect!=null){
                aspectkff = (float)rect.height() / (float)rect.width();
            }

            // Example: width 600 and a 1200x628 image give 600 * 628 / 1200 = 314.
            int heightRec  = Math.round(withRec * aspectkff);

            // Caps the height at 40% of a positive recommended height: with 500 the cap is 200, so
            // 314 becomes 200.
            if (settings.getRecommendedHeight() > 0 && heightRec > settings.getRecommendedHeight() * 0.4) {
                heightRec = (int) Math.round(settings.getRecommendedHeight() * 0.4);
            }

            ViewGroup.LayoutParams layoutParams = coverImageView.getLayoutParams();
            layoutParams.width = withRec;
            layoutParams.height = heightRec;
            coverImageView.setLayoutParams(layoutParams);
            // CENTER_CROP fills the resized box and crops whichever dimension overflows it.
            coverImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        // Sizes the media view the same way, with the height set to width times
        // getMediaAspectRatio; a null ratio falls back to 1.
        if (settings != null && settings.getRecommendedWidth() != AdRenderSettings.NO_RECOMMENDATIONS) {

            int withRec = settings.getRecommendedWidth();
            Float aspectkff = ad.getMediaAspectRatio();
            aspectkff = null == aspectkff ? 1 : aspectkff;

            int heightRec  = Math.round(withRec * aspectkff);

            if (settings.getRecommendedHeight() > 0 && heightRec > settings.getRecommendedHeight() * 0.4) {
                heightRec = (int) Math.round(settings.getRecommendedHeight() * 0.4);
            }

            ViewGroup.LayoutParams layoutParams = mediaView.getLayoutParams();
            layoutParams.width = withRec;
            layoutParams.height = heightRec;
            mediaView.setLayoutParams(layoutParams);
        }

        // The button is registered only when it exists and the settings are either absent or allow
        // interaction.
        boolean registerForInteraction = callToActionView != null && (settings == null || settings.shouldRegisterForInteraction());

        // A button that must not be registered is passed as null, which leaves it out of the
        // binder.
        NativeAd.ViewBinder viewBinder = new NativeAd.ViewBinder(
                (ViewGroup) adView,
                (TextView) adView.findViewById(R.id.title),
                (TextView) adView.findViewById(R.id.body),
                (TextView) adView.findViewById(R.id.age),
                coverImageView,
                mediaView,
                (TextView) adView.findViewById(R.id.sponsor),
                (TextView) adView.findViewById(R.id.warning),
                (ImageView) adView.findViewById(R.id.icon),
                (registerForInteraction ? callToActionView : null)
        );

        ad.bindView(context, viewBinder);

        // Прячем кнопку, если она не зарегистрирована для взаимодействия
        if(callToActionView != null && !registerForInteraction) {
            // INVISIBLE rather than GONE, so the unregistered button still keeps its space in the
            // layout.
            callToActionView.setVisibility(View.INVISIBLE);
        }

        if (ad.hasRating()) {
            // Clears stars left by an earlier render of the same view before drawing new ones.
            stars.removeAllViews();
            stars.setVisibility(View.VISIBLE);

            drawRatingStars(context, stars, ad.getRatingScale(), ad.getRatingValue());
        } else {
            stars.setVisibility(View.GONE);
        }
    }

}
