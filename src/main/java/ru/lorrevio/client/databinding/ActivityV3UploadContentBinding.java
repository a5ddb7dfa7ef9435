/*
 * Wraps the inflated activity_v3_upload_content layout and keeps direct references to its ten
 * required child views, so callers need no repeated id lookups. Both inflate overloads inflate the
 * layout and pass the root to bind, the one place where child views are looked up and checked.
 * bind resolves each id in a fixed order and stops at the first one absent, so a returned instance
 * has every field set. All fields are final and set once in the private constructor, which only
 * bind calls.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class ActivityV3UploadContentBinding implements ViewBinding {
    /**
     * The layout's top-level view, kept private and returned through getRoot, which narrows the
     * ViewBinding return type to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field below holds the child that bind finds under the id with the matching
     * snake_case name, for example closeButton from R.id.close_button, and none is null once
     * construction succeeds.
     */
    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final AppCompatImageView closeForegroundContainer;

    @NonNull
    public final LinearLayoutCompat foregroundContainer;

    @NonNull
    public final FragmentContainerView foregroundFragment;

    @NonNull
    public final FragmentContainerView fullScreenFragment;

    @NonNull
    public final FragmentContainerView informationFragment;

    @NonNull
    public final FragmentContainerView navigationFragment;

    @NonNull
    public final AppCompatImageView settingsButton;

    @NonNull
    public final AppCompatTextView streamDescription;

    @NonNull
    public final Button takePhoto;

    /**
     * Private so that instances come only from bind, which has already checked every argument; the
     * constructor itself does no checks.
     */
    private ActivityV3UploadContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView closeButton, @NonNull AppCompatImageView closeForegroundContainer,
            @NonNull LinearLayoutCompat foregroundContainer, @NonNull FragmentContainerView foregroundFragment,
            @NonNull FragmentContainerView fullScreenFragment, @NonNull FragmentContainerView informationFragment,
            @NonNull FragmentContainerView navigationFragment, @NonNull AppCompatImageView settingsButton,
            @NonNull AppCompatTextView streamDescription, @NonNull Button takePhoto) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.closeForegroundContainer = closeForegroundContainer;
        this.foregroundContainer = foregroundContainer;
        this.foregroundFragment = foregroundFragment;
        this.fullScreenFragment = fullScreenFragment;
        this.informationFragment = informationFragment;
        this.navigationFragment = navigationFragment;
        this.settingsButton = settingsButton;
        this.streamDescription = streamDescription;
        this.takePhoto = takePhoto;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityV3UploadContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // not attached anywhere; the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityV3UploadContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed to the inflater even when attaching, so parent only supplies layout
        // parameters and the returned view is this layout's own top view rather than parent, which
        // bind needs; attaching happens explicitly below.
        View root = inflater.inflate(R.layout.activity_v3_upload_content, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityV3UploadContentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // The block is left early only by break after a null lookup, and on success only through
        // the return, so code after it runs with id still holding the failing id. For example, if
        // close_button and close_foreground_container are found but foreground_container is not,
        // the break leaves id equal to R.id.foreground_container and the remaining checks are
        // skipped.
        missingId: {
            id = R.id.close_button;
            AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.close_foreground_container;
            AppCompatImageView closeForegroundContainer = ViewBindings.findChildViewById(rootView, id);
            if (closeForegroundContainer == null) {
                break missingId;
            }

            id = R.id.foreground_container;
            LinearLayoutCompat foregroundContainer = ViewBindings.findChildViewById(rootView, id);
            if (foregroundContainer == null) {
                break missingId;
            }

            id = R.id.foreground_fragment;
            FragmentContainerView foregroundFragment = ViewBindings.findChildViewById(rootView, id);
            if (foregroundFragment == null) {
                break missingId;
            }

            id = R.id.full_screen_fragment;
            FragmentContainerView fullScreenFragment = ViewBindings.findChildViewById(rootView, id);
            if (fullScreenFragment == null) {
                break missingId;
            }

            id = R.id.information_fragment;
            FragmentContainerView informationFragment = ViewBindings.findChildViewById(rootView, id);
            if (informationFragment == null) {
                break missingId;
            }

            id = R.id.navigation_fragment;
            FragmentContainerView navigationFragment = ViewBindings.findChildViewById(rootView, id);
            if (navigationFragment == null) {
                break missingId;
            }

            id = R.id.settings_button;
            AppCompatImageView settingsButton = ViewBindings.findChildViewById(rootView, id);
            if (settingsButton == null) {
                break missingId;
            }

            id = R.id.stream_description;
            AppCompatTextView streamDescription = ViewBindings.findChildViewById(rootView, id);
            if (streamDescription == null) {
                break missingId;
            }

            id = R.id.take_photo;
            Button takePhoto = ViewBindings.findChildViewById(rootView, id);
            if (takePhoto == null) {
                break missingId;
            }

            // The cast assumes the layout's top view is a ConstraintLayout; any other root type
            // throws ClassCastException instead of the missing-view error.
            return new ActivityV3UploadContentBinding((ConstraintLayout) rootView, closeButton,
                    closeForegroundContainer, foregroundContainer, foregroundFragment, fullScreenFragment,
                    informationFragment, navigationFragment, settingsButton, streamDescription, takePhoto);
        }
        // Turns the numeric id into its full resource name, of the form package:id/entry, so the
        // message names the view, for example ending in id/take_photo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
