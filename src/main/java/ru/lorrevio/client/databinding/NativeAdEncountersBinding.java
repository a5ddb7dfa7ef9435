/*
 * Keeps direct references to the views of the native_ad_encounters layout, so a caller can fill in
 * an ad without looking up ids again. The static bind method finds each required child of a given
 * root in a fixed order and passes them all to the private constructor, or throws an exception
 * naming the first id it cannot find. inflate first inflates the layout into a parent and then
 * binds that parent. Every field is final and set once, so a binding does not change after it is
 * created, and getRoot returns the view that bind was given.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAdView;

import ru.mail.love.R;

/**
 * Implements ViewBinding, so generic code can reach the bound hierarchy through getRoot alone.
 * Each public field holds one view of the layout, typed as the class found under its id.
 */
public final class NativeAdEncountersBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Barrier aboveTitle;

    @NonNull
    public final Button adInteractionButton;

    @NonNull
    public final TextView age;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView domain;

    @NonNull
    public final Barrier domainBarrier;

    @NonNull
    public final ImageView favicon;

    @NonNull
    public final ImageView feedback;

    @NonNull
    public final Guideline guidelineLeft;

    @NonNull
    public final Guideline guidelineRight;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final Space iconSpace;

    @NonNull
    public final ImageView image;

    @NonNull
    public final MediaView media;

    @NonNull
    public final Barrier mediaBarrier;

    @NonNull
    public final NativeAdView nativeAdvertise;

    @NonNull
    public final LinearLayout rating;

    @NonNull
    public final Barrier ratingBarrier;

    @NonNull
    public final TextView sponsor;

    @NonNull
    public final Barrier textTopBarrier;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView warning;

    /**
     * Private so that instances come only from bind, which makes sure every argument was found and
     * is non-null. The constructor stores its arguments without checking them.
     */
    private NativeAdEncountersBinding(
            @NonNull View rootView,
            @NonNull Barrier aboveTitle,
            @NonNull Button adInteractionButton,
            @NonNull TextView age,
            @NonNull TextView description,
            @NonNull TextView domain,
            @NonNull Barrier domainBarrier,
            @NonNull ImageView favicon,
            @NonNull ImageView feedback,
            @NonNull Guideline guidelineLeft,
            @NonNull Guideline guidelineRight,
            @NonNull ImageView icon,
            @NonNull Space iconSpace,
            @NonNull ImageView image,
            @NonNull MediaView media,
            @NonNull Barrier mediaBarrier,
            @NonNull NativeAdView nativeAdvertise,
            @NonNull LinearLayout rating,
            @NonNull Barrier ratingBarrier,
            @NonNull TextView sponsor,
            @NonNull Barrier textTopBarrier,
            @NonNull TextView title,
            @NonNull TextView warning
    ) {
        this.rootView = rootView;
        this.aboveTitle = aboveTitle;
        this.adInteractionButton = adInteractionButton;
        this.age = age;
        this.description = description;
        this.domain = domain;
        this.domainBarrier = domainBarrier;
        this.favicon = favicon;
        this.feedback = feedback;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.icon = icon;
        this.iconSpace = iconSpace;
        this.image = image;
        this.media = media;
        this.mediaBarrier = mediaBarrier;
        this.nativeAdvertise = nativeAdvertise;
        this.rating = rating;
        this.ratingBarrier = ratingBarrier;
        this.sponsor = sponsor;
        this.textTopBarrier = textTopBarrier;
        this.title = title;
        this.warning = warning;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeAdEncountersBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block works as an early exit. Any break skips the return and goes straight
        // to the error path, with id still holding the id that was not found. For example, if
        // rating and warning are both absent, the search stops at rating and the message names
        // rating, because later ids are never tried.
        missingId: {
            id = R.id.above_title;
            // A view that has the right id but a different class is cast to the declared type at
            // this assignment. A type mismatch in the layout therefore fails here with
            // ClassCastException, not with the missing-view error.
            Barrier aboveTitle = ViewBindings.findChildViewById(rootView, id);
            if (aboveTitle == null) {
                break missingId;
            }

            id = R.id.ad_interaction_button;
            Button adInteractionButton = ViewBindings.findChildViewById(rootView, id);
            if (adInteractionButton == null) {
                break missingId;
            }

            id = R.id.age;
            TextView age = ViewBindings.findChildViewById(rootView, id);
            if (age == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.domain;
            TextView domain = ViewBindings.findChildViewById(rootView, id);
            if (domain == null) {
                break missingId;
            }

            id = R.id.domain_barrier;
            Barrier domainBarrier = ViewBindings.findChildViewById(rootView, id);
            if (domainBarrier == null) {
                break missingId;
            }

            id = R.id.favicon;
            ImageView favicon = ViewBindings.findChildViewById(rootView, id);
            if (favicon == null) {
                break missingId;
            }

            id = R.id.feedback;
            ImageView feedback = ViewBindings.findChildViewById(rootView, id);
            if (feedback == null) {
                break missingId;
            }

            id = R.id.guideline_left;
            Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (guidelineLeft == null) {
                break missingId;
            }

            id = R.id.guideline_right;
            Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (guidelineRight == null) {
                break missingId;
            }

            // The icon, image and title ids come from the com.facebook.R class, not the app's R.
            // Lookup compares only integer ids, so the layout's view must carry an id with this
            // same value.
            id = com.facebook.R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.icon_space;
            Space iconSpace = ViewBindings.findChildViewById(rootView, id);
            if (iconSpace == null) {
                break missingId;
            }

            id = com.facebook.R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.media;
            MediaView media = ViewBindings.findChildViewById(rootView, id);
            if (media == null) {
                break missingId;
            }

            id = R.id.media_barrier;
            Barrier mediaBarrier = ViewBindings.findChildViewById(rootView, id);
            if (mediaBarrier == null) {
                break missingId;
            }

            id = R.id.native_advertise;
            NativeAdView nativeAdvertise = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdvertise == null) {
                break missingId;
            }

            id = R.id.rating;
            LinearLayout rating = ViewBindings.findChildViewById(rootView, id);
            if (rating == null) {
                break missingId;
            }

            id = R.id.rating_barrier;
            Barrier ratingBarrier = ViewBindings.findChildViewById(rootView, id);
            if (ratingBarrier == null) {
                break missingId;
            }

            id = R.id.sponsor;
            TextView sponsor = ViewBindings.findChildViewById(rootView, id);
            if (sponsor == null) {
                break missingId;
            }

            id = R.id.text_top_barrier;
            Barrier textTopBarrier = ViewBindings.findChildViewById(rootView, id);
            if (textTopBarrier == null) {
                break missingId;
            }

            id = com.facebook.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.warning;
            TextView warning = ViewBindings.findChildViewById(rootView, id);
            if (warning == null) {
                break missingId;
            }

            // The arguments must stay in the constructor's parameter order. Neighbouring
            // parameters often share a type, for example the TextViews age, description and
            // domain, so a swap would still compile but bind the wrong views.
            return new NativeAdEncountersBinding(rootView, aboveTitle, adInteractionButton, age,
                    description, domain, domainBarrier, favicon, feedback, guidelineLeft,
                    guidelineRight, icon, iconSpace, image, media, mediaBarrier, nativeAdvertise,
                    rating, ratingBarrier, sponsor, textTopBarrier, title, warning);
        }
        // Turns the numeric id that failed into its full resource name for the message. Throwing
        // here, instead of passing null on, keeps the @NonNull promise of every field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static NativeAdEncountersBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not enforced at runtime, so a null parent is rejected explicitly before
        // anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated content to parent. That is why bind then
        // runs on parent itself, and the returned views live inside the caller's group.
        inflater.inflate(R.layout.native_ad_encounters, parent);
        return bind(parent);
    }
}
