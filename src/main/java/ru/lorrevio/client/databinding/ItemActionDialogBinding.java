/*
 * Holds the FrameLayout root of an inflated item_action_dialog layout along with its four required
 * child views, so callers reach container, delimiter, icon and title without repeated id lookups.
 * Both inflate overloads inflate the layout and pass the root to bind. bind resolves every child
 * and calls the private constructor only when all four are found. Every field is final and set
 * once, so a binding stays tied to the one view tree it was built from.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

/** Binding for item_action_dialog, as its adapter uses it. */
public final class ItemActionDialogBinding implements ViewBinding {
    /**
     * bind casts the layout root to FrameLayout, so a root of any other type fails with
     * ClassCastException before an instance exists.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final View delimiter;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    private ItemActionDialogBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout container,
            @NonNull View delimiter,
            @NonNull ImageView icon,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.container = container;
        this.delimiter = delimiter;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemActionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment. The root's XML layout parameters then have no
        // container to apply to, and the caller must add the root to a view group itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemActionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params that suit it.
        // Attaching is left to the explicit addView below, so attachToParent alone decides it.
        View root = inflater.inflate(R.layout.item_action_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemActionDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run in field order, and the first null one ends the block with id still holding
        // that id. If both delimiter and title are missing, container passes, id becomes
        // R.id.delimiter, the break fires, and the error names delimiter.
        missingId: {
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.delimiter;
            View delimiter = ViewBindings.findChildViewById(rootView, id);
            if (delimiter == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemActionDialogBinding((FrameLayout) rootView, container, delimiter, icon, title);
        }
        // getResourceName turns the numeric id into its full resource name, which ends in id/ plus
        // the entry name, such as id/title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
