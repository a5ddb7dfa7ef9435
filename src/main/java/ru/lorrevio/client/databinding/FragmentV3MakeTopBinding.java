/*
 * Binds the views of the fragment_v3_make_top layout to typed fields, so callers reach them
 * without doing their own lookups. Both inflate methods end in bind, and a root that is already
 * inflated can be passed to bind directly. bind finds every child by ID and wraps the included
 * progress layout in its own binding. It builds the instance only when every lookup succeeds;
 * otherwise it throws, naming the first ID it could not find.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

/**
 * The constructor is private, so instances come only from bind. Every public field is final and
 * set once, so a binding stays tied to the view tree it was built from.
 */
public final class FragmentV3MakeTopBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout actionOverlay;

    @NonNull
    public final Button activateButton;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final View delimiter;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView errorTv;

    @NonNull
    public final TextView getBtnDescription;

    @NonNull
    public final ImageView image;

    @NonNull
    public final PageProgressAnimBinding pageProgress;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    private FragmentV3MakeTopBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout actionOverlay, @NonNull Button activateButton,
            @NonNull ConstraintLayout content, @NonNull View delimiter,
            @NonNull TextView description, @NonNull TextView errorTv,
            @NonNull TextView getBtnDescription, @NonNull ImageView image,
            @NonNull PageProgressAnimBinding pageProgress, @NonNull TextView title,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.actionOverlay = actionOverlay;
        this.activateButton = activateButton;
        this.content = content;
        this.delimiter = delimiter;
        this.description = description;
        this.errorTv = errorTv;
        this.getBtnDescription = getBtnDescription;
        this.image = image;
        this.pageProgress = pageProgress;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentV3MakeTopBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout_ attributes on the XML root get no layout params
        // generated for them. This form suits callers that set params or attach the view
        // themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentV3MakeTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; the parent is passed only so the root gets matching
        // layout params, and attaching happens separately below.
        View root = inflater.inflate(R.layout.fragment_v3_make_top, parent, false);
        if (attachToParent) {
            // attachToParent set to true with a null parent fails here with a
            // NullPointerException, so a caller asking for attachment must supply a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentV3MakeTopBinding bind(@NonNull View rootView) {
        // Looks up each required view in order; the first missing one is reported by its ID.
        int id;
        // The labeled block lets any failed lookup jump past the constructor call. id always holds
        // the ID tried last, which after a break is the missing one.
        missingId: {
            id = R.id.action_overlay;
            FrameLayout actionOverlay = ViewBindings.findChildViewById(rootView, id);
            if (actionOverlay == null) {
                break missingId;
            }

            id = R.id.activate_button;
            Button activateButton = ViewBindings.findChildViewById(rootView, id);
            if (activateButton == null) {
                break missingId;
            }

            // This ID constant comes from a different R class than the others, so the lookup
            // succeeds only if its value equals the ID the layout gives this view. The same holds
            // for image and title below.
            id = com.facebook.R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.delimiter;
            View delimiter = ViewBindings.findChildViewById(rootView, id);
            if (delimiter == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.error_tv;
            TextView errorTv = ViewBindings.findChildViewById(rootView, id);
            if (errorTv == null) {
                break missingId;
            }

            id = R.id.get_btn_description;
            TextView getBtnDescription = ViewBindings.findChildViewById(rootView, id);
            if (getBtnDescription == null) {
                break missingId;
            }

            id = com.facebook.R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.page_progress;
            View pageProgress = ViewBindings.findChildViewById(rootView, id);
            if (pageProgress == null) {
                break missingId;
            }
            // The included layout's root is found as a plain View and handed to
            // PageProgressAnimBinding.bind, which resolves that layout's own children.
            PageProgressAnimBinding binding_pageProgress = PageProgressAnimBinding.bind(pageProgress);

            id = com.facebook.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast assumes the layout root is a FrameLayout; a root of another type passed to
            // bind throws ClassCastException here.
            return new FragmentV3MakeTopBinding((FrameLayout) rootView, actionOverlay,
                    activateButton, content, delimiter, description, errorTv, getBtnDescription,
                    image, binding_pageProgress, title, toolbar);
        }
        // Example: if delimiter is absent, id still equals R.id.delimiter, getResourceName turns
        // it into a name of the form package:id/delimiter, and the message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
