/*
 * Resolves and holds the 18 views of the native_ad_search layout that code showing a search-screen
 * ad needs. bind searches a given root for each required id in a fixed order and calls the private
 * constructor only when all of them were found. A missing id ends the search with an exception
 * naming that id. inflate places the layout inside a caller's parent and then binds the parent, so
 * getRoot returns that parent.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAdView;

import ru.mail.love.R;

/**
 * All public fields are final and non-null. They are filled once by bind and cannot change
 * afterwards.
 */
public final class NativeAdSearchBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout adDomainGroup;

    @NonNull
    public final Button adInteractionButton;

    @NonNull
    public final TextView age;

    @NonNull
    public final TextView description;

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
    public final FrameLayout imageBlock;

    @NonNull
    public final MediaView media;

    @NonNull
    public final NativeAdView nativeAdvertise;

    @NonNull
    public final LinearLayout rating;

    @NonNull
    public final TextView sponsor;

    @NonNull
    public final LinearLayout sponsorBlock;

    @NonNull
    public final LinearLayout textContainer;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView warning;

    /**
     * Private, so bind is the only way to build an instance. bind guarantees that none of these
     * arguments is null.
     */
    private NativeAdSearchBinding(
            @NonNull View rootView,
            @NonNull LinearLayout adDomainGroup,
            @NonNull Button adInteractionButton,
            @NonNull TextView age,
            @NonNull TextView description,
            @NonNull TextView domain,
            @NonNull ImageView favicon,
            @NonNull ImageView feedback,
            @NonNull ImageView icon,
            @NonNull ImageView image,
            @NonNull FrameLayout imageBlock,
            @NonNull MediaView media,
            @NonNull NativeAdView nativeAdvertise,
            @NonNull LinearLayout rating,
            @NonNull TextView sponsor,
            @NonNull LinearLayout sponsorBlock,
            @NonNull LinearLayout textContainer,
            @NonNull TextView title,
            @NonNull TextView warning
    ) {
        this.rootView = rootView;
        this.adDomainGroup = adDomainGroup;
        this.adInteractionButton = adInteractionButton;
        this.age = age;
        this.description = description;
        this.domain = domain;
        this.favicon = favicon;
        this.feedback = feedback;
        this.icon = icon;
        this.image = image;
        this.imageBlock = imageBlock;
        this.media = media;
        this.nativeAdvertise = nativeAdvertise;
        this.rating = rating;
        this.sponsor = sponsor;
        this.sponsorBlock = sponsorBlock;
        this.textContainer = textContainer;
        this.title = title;
        this.warning = warning;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeAdSearchBinding bind(@NonNull View rootView) {
        int id;
        // The checks break out of this labeled block at the first absent view. Control then skips
        // the return and reaches the exception, and ids later in the list are never tried.
        missingId: {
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

            // icon, image and title use ids from com.facebook.R, not the app's R. Because only the
            // integer value is compared, the layout's views must carry those same id values.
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

            id = R.id.image_block;
            FrameLayout imageBlock = ViewBindings.findChildViewById(rootView, id);
            if (imageBlock == null) {
                break missingId;
            }

            id = R.id.media;
            MediaView media = ViewBindings.findChildViewById(rootView, id);
            if (media == null) {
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

            id = R.id.sponsor_block;
            LinearLayout sponsorBlock = ViewBindings.findChildViewById(rootView, id);
            if (sponsorBlock == null) {
                break missingId;
            }

            id = R.id.text_container;
            LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
            if (textContainer == null) {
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

            // The constructor has many parameters of the same type, such as the LinearLayouts and
            // TextViews. This argument list must therefore match its order exactly, because a swap
            // would not be caught when compiling.
            return new NativeAdSearchBinding(rootView, adDomainGroup, adInteractionButton, age,
                    description, domain, favicon, feedback, icon, image, imageBlock, media,
                    nativeAdvertise, rating, sponsor, sponsorBlock, textContainer, title, warning);
        }
        // id still holds the value that failed, and getResourceName gives its full resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static NativeAdSearchBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull does not check anything at runtime, so a null parent is refused here before
        // inflation starts.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The inflated content is attached to parent, and bind then searches parent. The returned
        // views are children of the caller's group rather than of a new standalone view.
        inflater.inflate(R.layout.native_ad_search, parent);
        return bind(parent);
    }
}
