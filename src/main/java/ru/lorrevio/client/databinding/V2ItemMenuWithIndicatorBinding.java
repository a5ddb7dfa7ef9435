/*
 * Binds a menu item layout whose FrameLayout root holds an icon and a separate indicator view.
 * inflate builds the tree from v2_item_menu_with_indicator and goes through bind, which requires
 * both children before it creates the binding. A missing child ends bind with a
 * NullPointerException that names its resource.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class V2ItemMenuWithIndicatorBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView itemIcon;

    /**
     * Declared as plain View, so a view of any type with this ID passes the lookup, and only View
     * methods are available on it without a cast.
     */
    @NonNull
    public final View itemIndicator;

    private V2ItemMenuWithIndicatorBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView itemIcon, @NonNull View itemIndicator) {
        this.rootView = rootView;
        this.itemIcon = itemIcon;
        this.itemIndicator = itemIndicator;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static V2ItemMenuWithIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V2ItemMenuWithIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; addView below does it instead, so bind sees the
        // same root whether or not it was attached.
        View root = inflater.inflate(R.layout.v2_item_menu_with_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static V2ItemMenuWithIndicatorBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block with its ID kept for the error message.
        int id;
        // item_icon is checked before item_indicator, so that order decides which ID the error
        // reports when both are absent.
        missingId: {
            id = R.id.item_icon;
            ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemIcon == null) {
                break missingId;
            }

            id = R.id.item_indicator;
            View itemIndicator = ViewBindings.findChildViewById(rootView, id);
            if (itemIndicator == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException here, after both children
            // were found.
            return new V2ItemMenuWithIndicatorBinding((FrameLayout) rootView, itemIcon,
                    itemIndicator);
        }
        // getResourceName turns the failed id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
