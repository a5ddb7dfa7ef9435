/*
 * Binds the adv_photoviewer_rv layout, exposing its ad_hide_group child and the FrameLayout root a
 * second time as adsContainer. The inflate overloads inflate the layout and pass the root to bind,
 * where ad_hide_group is the only looked-up view, so it is the only id the missing-view error can
 * name.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class AdvPhotoviewerRvBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout adHideGroup;

    /**
     * Same object as rootView; bind fills it from the root cast, not from a child lookup.
     */
    @NonNull
    public final FrameLayout adsContainer;

    private AdvPhotoviewerRvBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout adHideGroup, @NonNull FrameLayout adsContainer) {
        this.rootView = rootView;
        this.adHideGroup = adHideGroup;
        this.adsContainer = adsContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdvPhotoviewerRvBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdvPhotoviewerRvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind gets the layout root; a true attachToParent needs a
        // non-null parent for the addView below.
        View root = inflater.inflate(R.layout.adv_photoviewer_rv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdvPhotoviewerRvBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.ad_hide_group;
            FrameLayout adHideGroup = ViewBindings.findChildViewById(rootView, id);
            if (adHideGroup == null) {
                break missingId;
            }

            // The root must be a FrameLayout for this cast to succeed.
            FrameLayout adsContainer = (FrameLayout) rootView;

            return new AdvPhotoviewerRvBinding((FrameLayout) rootView, adHideGroup, adsContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
