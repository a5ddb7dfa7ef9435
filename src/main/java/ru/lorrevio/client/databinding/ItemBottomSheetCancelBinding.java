/*
 * Exposes the single cancel text view of an inflated item_bottom_sheet_cancel layout together with
 * its FrameLayout root. inflate builds the view tree and hands the root to bind. bind looks up the
 * child and throws if it is absent, so every instance holds a non-null cancel view.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

/** Binding for item_bottom_sheet_cancel, as its adapter uses it. */
public final class ItemBottomSheetCancelBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView cancel;

    private ItemBottomSheetCancelBinding(@NonNull FrameLayout rootView,
            @NonNull TextView cancel) {
        this.rootView = rootView;
        this.cancel = cancel;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBottomSheetCancelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent supplying layout params. The caller adds the returned
        // root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBottomSheetCancelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_bottom_sheet_cancel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBottomSheetCancelBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // With one required child, the block either returns a finished binding or falls through to
        // the error path with id set to R.id.cancel.
        missingId: {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a FrameLayout.
            return new ItemBottomSheetCancelBinding((FrameLayout) rootView, cancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException that carries its resource name,
        // rather than by returning null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
