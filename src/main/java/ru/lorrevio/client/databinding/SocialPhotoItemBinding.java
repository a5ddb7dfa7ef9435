/*
 * Binds the three required child views of an inflated social_photo_item layout under its
 * FrameLayout root: two image views and a progress bar. Both inflate overloads end in bind. bind
 * resolves each child by id and constructs the binding only when all three are present. Every
 * field is final, so a binding always refers to the views of the tree it was created from.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

/** Binding for social_photo_item, as its adapter uses it. */
public final class SocialPhotoItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Found under the id choosen_indicator. Its ImageView type must match the layout's declared
     * class, or bind fails with ClassCastException.
     */
    @NonNull
    public final ImageView choosenIndicator;

    @NonNull
    public final ImageView photo;

    @NonNull
    public final ProgressBar progressBar;

    private SocialPhotoItemBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView choosenIndicator,
            @NonNull ImageView photo,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.choosenIndicator = choosenIndicator;
        this.photo = photo;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SocialPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent providing layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SocialPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes layout params only. addView below runs only when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.social_photo_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SocialPhotoItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run choosen_indicator, photo, progress_bar. If photo is missing, id is
        // R.id.photo at the break, and the error names photo even when progress_bar is missing
        // too.
        missingId: {
            id = R.id.choosen_indicator;
            ImageView choosenIndicator = ViewBindings.findChildViewById(rootView, id);
            if (choosenIndicator == null) {
                break missingId;
            }

            id = R.id.photo;
            ImageView photo = ViewBindings.findChildViewById(rootView, id);
            if (photo == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed. The cast requires a FrameLayout root.
            return new SocialPhotoItemBinding((FrameLayout) rootView, choosenIndicator, photo, progressBar);
        }
        // Turns the failed id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
