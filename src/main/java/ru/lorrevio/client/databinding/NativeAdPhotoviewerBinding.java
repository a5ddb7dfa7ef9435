/*
 * Gives named, typed access to the views of the native_ad_photoviewer layout for code that shows
 * an ad in that screen. bind searches a root view for 20 required ids in a fixed order and builds
 * the binding only if every one is present. Otherwise it throws with the resource name of the
 * first id that was absent. inflate adds the layout to a parent group and binds that group, so the
 * parent becomes the binding's root. Nothing in the binding can be reassigned after construction.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAdView;

import ru.mail.love.R;

/**
 * Each public field is one view found by bind and is never null once the binding exists. Its
 * declared class must match the view in the layout, or bind fails.
 */
public final class NativeAdPhotoviewerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Barrier aboveTitle;

    @NonNull
    public final LinearLayout adDomainGroup;

    @NonNull
    public final Button adInteractionButton;

    @NonNull
    public final ConstraintLayout advertiseContentBlock;

    @NonNull
    public final TextView age;

    @NonNull
    public final TextView description;

    @NonNull
    public final Barrier descriptionBarrier;

    @NonNull
    public final TextView domain;

    @NonNull
    public final ImageView favicon;

    @NonNull
    public final ImageView feedback;

    @NonNull
    public final ImageView icon;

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
    public final TextView sponsor;

    @NonNull
    public final TextView title;

    @NonNull
    public final Barrier titleBarrier;

    @NonNull
    public final TextView warning;

    /**
     * Reachable only through bind, which has already checked every view for null. It copies the
     * references as they are.
     */
    private NativeAdPhotoviewerBinding(
            @NonNull View rootView,
            @NonNull Barrier aboveTitle,
            @NonNull LinearLayout adDomainGroup,
            @NonNull Button adInteractionButton,
            @NonNull ConstraintLayout advertiseContentBlock,
            @NonNull TextView age,
            @NonNull TextView description,
            @NonNull Barrier descriptionBarrier,
            @NonNull TextView domain,
            @NonNull ImageView favicon,
            @NonNull ImageView feedback,
            @NonNull ImageView icon,
            @NonNull ImageView image,
            @NonNull MediaView media,
            @NonNull Barrier mediaBarrier,
            @NonNull NativeAdView nativeAdvertise,
            @NonNull LinearLayout rating,
            @NonNull TextView sponsor,
            @NonNull TextView title,
            @NonNull Barrier titleBarrier,
            @NonNull TextView warning
    ) {
        this.rootView = rootView;
        this.aboveTitle = aboveTitle;
        this.adDomainGroup = adDomainGroup;
        this.adInteractionButton = adInteractionButton;
        this.advertiseContentBlock = advertiseContentBlock;
        this.age = age;
        this.description = description;
        this.descriptionBarrier = descriptionBarrier;
        this.domain = domain;
        this.favicon = favicon;
        this.feedback = feedback;
        this.icon = icon;
        this.image = image;
        this.media = media;
        this.mediaBarrier = mediaBarrier;
        this.nativeAdvertise = nativeAdvertise;
        this.rating = rating;
        this.sponsor = sponsor;
        this.title = title;
        this.titleBarrier = titleBarrier;
        this.warning = warning;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Hands back the root as stored; no view is created or looked up here.
        return rootView;
    }

    @NonNull
    public static NativeAdPhotoviewerBinding bind(@NonNull View rootView) {
        int id;
        // A break from any check leaves this block with id set to the id just tried. For example,
        // if both media and warning are absent, media is reported, because the search never
        // reaches warning.
        missingId: {
            id = R.id.above_title;
            Barrier aboveTitle = ViewBindings.findChildViewById(rootView, id);
            if (aboveTitle == null) {
                break missingId;
            }

            id = R.id.ad_domain_group;
            LinearLayout adDomainGroup = ViewBindings.findChildViewById(rootView, id);
            if (adDomainGroup == null) {
                break missingId;
            }

            id = R.id.ad_interaction_button;
            Button adInteractionButton = ViewBindings.findChildViewById(rootView, id);
            if (adInteractionButton == null) {
                break missingId;
            }

            id = R.id.advertise_content_block;
            // Container views such as this one and adDomainGroup are looked up like leaf views.
            // The search also finds views nested inside them, so their children are found by id
            // too.
            ConstraintLayout advertiseContentBlock = ViewBindings.findChildViewById(rootView, id);
            if (advertiseContentBlock == null) {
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

            id = R.id.description_barrier;
            Barrier descriptionBarrier = ViewBindings.findChildViewById(rootView, id);
            if (descriptionBarrier == null) {
                break missingId;
            }

            id = R.id.domain;
            TextView domain = ViewBindings.findChildViewById(rootView, id);
            if (domain == null) {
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

            // These three ids (icon, image and title) are read from com.facebook.R instead of the
            // app's R. A match still depends only on the integer value, so the layout must use ids
            // with these same values.
            id = com.facebook.R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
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

            id = R.id.sponsor;
            TextView sponsor = ViewBindings.findChildViewById(rootView, id);
            if (sponsor == null) {
                break missingId;
            }

            id = com.facebook.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_barrier;
            Barrier titleBarrier = ViewBindings.findChildViewById(rootView, id);
            if (titleBarrier == null) {
                break missingId;
            }

            id = R.id.warning;
            TextView warning = ViewBindings.findChildViewById(rootView, id);
            if (warning == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order. Many neighbours share a
            // type, such as the several TextViews and Barriers, so reordering them would compile
            // but bind the wrong views.
            return new NativeAdPhotoviewerBinding(rootView, aboveTitle, adDomainGroup,
                    adInteractionButton, advertiseContentBlock, age, description, descriptionBarrier,
                    domain, favicon, feedback, icon, image, media, mediaBarrier, nativeAdvertise,
                    rating, sponsor, title, titleBarrier, warning);
        }
        // getResourceName turns the numeric id into a readable package, type and entry name for
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static NativeAdPhotoviewerBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The annotation does not stop a null at runtime. This check fails early, with the
        // parameter name as the message.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, this overload attaches the inflated views to parent. bind is
        // therefore given parent, not a separate inflated view.
        inflater.inflate(R.layout.native_ad_photoviewer, parent);
        return bind(parent);
    }
}
