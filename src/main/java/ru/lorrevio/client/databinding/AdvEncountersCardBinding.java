/*
 * Binds the adv_encounters_card layout, whose root is an InterceptTouchConstraintLayout, and
 * exposes its ad container, ad hide group, progress bar and the root itself as cardContainer. The
 * inflate overloads inflate the layout and defer to bind, which checks ad_container, ad_hide_group
 * and progress in that order and throws NullPointerException naming the first one absent.
 * cardContainer needs no lookup, so it can never be the view reported missing.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.v2.view.encounters.widget.InterceptTouchConstraintLayout;

public final class AdvEncountersCardBinding implements ViewBinding {
    @NonNull
    private final InterceptTouchConstraintLayout rootView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final FrameLayout adHideGroup;

    /**
     * Holds the same object as rootView, since bind takes it from the root cast rather than from a
     * child lookup.
     */
    @NonNull
    public final InterceptTouchConstraintLayout cardContainer;

    @NonNull
    public final ProgressBar progress;

    private AdvEncountersCardBinding(@NonNull InterceptTouchConstraintLayout rootView,
            @NonNull FrameLayout adContainer, @NonNull FrameLayout adHideGroup,
            @NonNull InterceptTouchConstraintLayout cardContainer, @NonNull ProgressBar progress) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.adHideGroup = adHideGroup;
        this.cardContainer = cardContainer;
        this.progress = progress;
    }

    @Override
    @NonNull
    public InterceptTouchConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdvEncountersCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdvEncountersCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so bind receives this layout's root; attaching is done
        // explicitly and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.adv_encounters_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdvEncountersCardBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.ad_hide_group;
            FrameLayout adHideGroup = ViewBindings.findChildViewById(rootView, id);
            if (adHideGroup == null) {
                break missingId;
            }

            // Taken from the root itself; this step leaves id unchanged, so a missing progress
            // view is still reported under R.id.progress.
            InterceptTouchConstraintLayout cardContainer = (InterceptTouchConstraintLayout) rootView;

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            // The root argument and cardContainer come from the same kind of cast, so the layout's
            // top view must be an InterceptTouchConstraintLayout or ClassCastException is thrown.
            return new AdvEncountersCardBinding((InterceptTouchConstraintLayout) rootView, adContainer, adHideGroup,
                    cardContainer, progress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
