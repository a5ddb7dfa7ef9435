/*
 * Binds the ad_hide_group_big_long layout, holding its ad_hide_btn button and ic_close_ad image.
 * Both inflate overloads inflate the layout and pass the root to bind, which looks the two ids up
 * in that order and throws NullPointerException naming the first one absent, so a returned
 * instance has both fields set.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class AdHideGroupBigLongBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button adHideBtn;

    @NonNull
    public final AppCompatImageView icCloseAd;

    private AdHideGroupBigLongBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button adHideBtn, @NonNull AppCompatImageView icCloseAd) {
        this.rootView = rootView;
        this.adHideBtn = adHideBtn;
        this.icCloseAd = icCloseAd;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdHideGroupBigLongBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root is neither attached nor given layout parameters from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdHideGroupBigLongBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the returned view is this layout's root and not
        // parent; when attachToParent is true, parent must be non-null for the explicit addView.
        View root = inflater.inflate(R.layout.ad_hide_group_big_long, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdHideGroupBigLongBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.ad_hide_btn;
            Button adHideBtn = ViewBindings.findChildViewById(rootView, id);
            if (adHideBtn == null) {
                break missingId;
            }

            id = R.id.ic_close_ad;
            AppCompatImageView icCloseAd = ViewBindings.findChildViewById(rootView, id);
            if (icCloseAd == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so the layout's top view must be of that type.
            return new AdHideGroupBigLongBinding((ConstraintLayout) rootView, adHideBtn, icCloseAd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
