/*
 * Binds a layout that holds two FrameLayout containers, left and right, under a LinearLayout root.
 * inflate builds the tree from v2_field_container_double and passes it to bind. bind finds both
 * containers by ID and returns a binding only if neither is missing. Otherwise it throws, naming
 * the first missing container.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class V2FieldContainerDoubleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as FrameLayout, a ViewGroup, so callers can add their own views into either container
     * through this field.
     */
    @NonNull
    public final FrameLayout fbFieldContainerLeft;

    @NonNull
    public final FrameLayout fbFieldContainerRight;

    private V2FieldContainerDoubleBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout fbFieldContainerLeft, @NonNull FrameLayout fbFieldContainerRight) {
        this.rootView = rootView;
        this.fbFieldContainerLeft = fbFieldContainerLeft;
        this.fbFieldContainerRight = fbFieldContainerRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static V2FieldContainerDoubleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is left detached; the caller attaches getRoot() later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V2FieldContainerDoubleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, because false is passed; attaching happens only through
        // addView, which throws NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.v2_field_container_double, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static V2FieldContainerDoubleBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block with its ID kept for the error message.
        int id;
        // The left container is looked up first, so if both are missing the message names
        // fb_field_container_left.
        missingId: {
            id = R.id.fb_field_container_left;
            FrameLayout fbFieldContainerLeft = ViewBindings.findChildViewById(rootView, id);
            if (fbFieldContainerLeft == null) {
                break missingId;
            }

            id = R.id.fb_field_container_right;
            FrameLayout fbFieldContainerRight = ViewBindings.findChildViewById(rootView, id);
            if (fbFieldContainerRight == null) {
                break missingId;
            }

            // The root cast comes last; a root of another type than LinearLayout throws
            // ClassCastException after both lookups succeeded.
            return new V2FieldContainerDoubleBinding((LinearLayout) rootView, fbFieldContainerLeft,
                    fbFieldContainerRight);
        }
        // The message names the ID left in id when the block was broken out of.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
