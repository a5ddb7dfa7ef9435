/*
 * Binds a nested photo container, an image view and a progress bar inside an inflated
 * universal_photo_item layout whose root is also a FrameLayout. Instances come only from bind,
 * reached directly or through inflate. bind finds each child by id and throws on the first absent
 * one, so a built binding never holds a null child. References are final and fixed at
 * construction.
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

/** Binding for universal_photo_item, as its adapter uses it. */
public final class UniversalPhotoItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * A FrameLayout found by the id photo_container and kept apart from rootView. Both share a
     * type, but each refers to its own view.
     */
    @NonNull
    public final FrameLayout photoContainer;

    @NonNull
    public final ImageView photoImage;

    @NonNull
    public final ProgressBar progressBar;

    private UniversalPhotoItemBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout photoContainer,
            @NonNull ImageView photoImage,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.photoContainer = photoContainer;
        this.photoImage = photoImage;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UniversalPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UniversalPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. Attaching is done explicitly below when
        // requested.
        View root = inflater.inflate(R.layout.universal_photo_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UniversalPhotoItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run photo_container, photo_image, progress_bar. If only progress_bar is missing,
        // the first two pass, id becomes R.id.progress_bar, and the exception names it.
        missingId: {
            id = R.id.photo_container;
            FrameLayout photoContainer = ViewBindings.findChildViewById(rootView, id);
            if (photoContainer == null) {
                break missingId;
            }

            id = R.id.photo_image;
            ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
            if (photoImage == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Reached only when all three children exist. The cast requires the layout root to be
            // a FrameLayout.
            return new UniversalPhotoItemBinding((FrameLayout) rootView, photoContainer, photoImage, progressBar);
        }
        // Reports the failed lookup by resource name instead of by numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
