/*
 * Binds the snackbar layout's views. inflate builds the FrameLayout tree from the layout and
 * passes its root to bind, which looks up the background image and then the message text. The
 * first missing view stops the lookup, and its resource name goes into a NullPointerException.
 */
package edna.chatcenter.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edna.chatcenter.ui.R;

/**
 * Holds the views of ecc_snackbar: the notice's background image with its text on top.
 */
public final class EccSnackbarBinding implements ViewBinding {

    @NonNull
    public final ImageView background;

    @NonNull
    public final TextView message;

    @NonNull
    private final FrameLayout rootView;

    private EccSnackbarBinding(@NonNull FrameLayout rootView, @NonNull ImageView background, @NonNull TextView message) {
        this.rootView = rootView;
        this.background = background;
        this.message = message;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EccSnackbarBinding bind(@NonNull View view) {
        // id tracks the lookup in progress: if background is missing the error names background,
        // and if only message is missing it names message.
        int id = R.id.background;
        ImageView background = ViewBindings.findChildViewById(view, id);
        if (background != null) {
            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(view, id);
            if (message != null) {
                // Both views were found; the root must be a FrameLayout, or the cast throws
                // ClassCastException.
                return new EccSnackbarBinding((FrameLayout) view, background, message);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static EccSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EccSnackbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is not attached by the inflater; addView below needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.ecc_snackbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
